package com.king.image.imageviewer;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the image viewer's loader: puts one item of the viewer's data into an ImageView. */
public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data);
}
