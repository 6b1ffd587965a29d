package colortune;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Colour work on a picture's pixels.
 */
public class ImageFilterUtil {

    /**
     * A new bitmap with saturation, then brightness (a factor), then contrast (-1..1, 0 unchanged)
     * applied; null for no picture.
     */
    public static Bitmap applyColorTune(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness, brightness, brightness, 1);
        matrix.postConcat(scale);
        float c = 1 + contrast, t = 128 * (1 - c);
        matrix.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
        return applyColorMatrix(src, matrix.getArray());
    }

    /**
     * A new bitmap whose red, green and blue are the first three rows of the 4x5 colour matrix m
     * applied to each pixel; alpha is kept.
     */
    public static Bitmap applyColorMatrix(Bitmap src, float[] m) {
        int w = src.getWidth(), h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], a = p >>> 24, r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            pixels[i] = a << 24 | channel(m, 0, r, g, b, a) << 16 | channel(m, 5, r, g, b, a) << 8 | channel(m, 10, r, g, b, a);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static int channel(float[] m, int row, int r, int g, int b, int a) {
        return Math.max(0, Math.min(255, Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4])));
    }
}
