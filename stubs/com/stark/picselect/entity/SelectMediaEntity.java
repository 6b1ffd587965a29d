package com.stark.picselect.entity;

/** Stand-in for the picture selector's media entry: the path of one picture. */
public class SelectMediaEntity {
    private final String mPath;

    public SelectMediaEntity(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
