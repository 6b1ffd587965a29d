package com.king.image.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/** Stand-in for the image viewer's screen: shows the first item of c.INSTANCE through its loader. */
public class ImageViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        c.INSTANCE.b.loadImage(this, imageView, c.INSTANCE.a.get(0));
    }
}
