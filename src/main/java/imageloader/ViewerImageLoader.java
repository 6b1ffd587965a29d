package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.king.image.imageviewer.ImageLoader;

/**
 * Loads a picture file, given by its path, into the image viewer.
 */
public class ViewerImageLoader implements ImageLoader {

    public ViewerImageLoader(int unused) {
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object data) {
        imageView.setImageBitmap(ImageUtils.getBitmap((String) data, 2048, 2048));
    }
}
