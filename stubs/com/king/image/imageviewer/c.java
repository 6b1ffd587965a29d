package com.king.image.imageviewer;

import java.util.List;

/** Stand-in for the image viewer's shared set-up: the data to show (a) and the loader (b). */
public final class c {
    public static final c INSTANCE = new c();
    public List<?> a;
    public ImageLoader b;
}
