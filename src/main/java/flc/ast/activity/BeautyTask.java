/*
 * Runs as an RxUtil job: doBackground builds the processed bitmap and emits it, and accept shows
 * it in ivImage and dismisses the editor's dialog. Each run reads the bitmap from
 * EditPicActivity.getBitmap and both stored values, then works on plain pixel arrays.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Smooths the editor's picture by the smooth value (blending each pixel toward the mean of its 3x3
 * neighbourhood) and lightens it by the whiten value (toward white), both 0..500, then shows it.
 */
public final class BeautyTask implements RxUtil.Callback {
    public final EditPicActivity activity;

    public BeautyTask(EditPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        activity.mDataBinding.ivImage.setImageBitmap((Bitmap) obj);
        activity.dismissDialog();
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        Bitmap src = EditPicActivity.getBitmap(activity);
        // Dividing by 500 turns the smooth value into a blend factor from 0 to 1. For example, 250
        // gives 0.5, so a channel of 100 with a neighbourhood mean of 140 becomes 120.
        float smooth = EditPicActivity.getSmoothValue(activity) / 500f;
        // Dividing by 1000 caps the whiten factor at 0.5. For example, 500 moves the 120 above
        // halfway to white: 120 + 135 * 0.5 = 187.5, which rounds to 188.
        float whiten = EditPicActivity.getSkinValue(activity) / 1000f;
        int w = src.getWidth(), h = src.getHeight();
        // Neighbours are read from in and results written to out, so every pixel is smoothed from
        // the original values and never from already-smoothed ones.
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Alpha is copied unchanged; only the three colour bytes are rebuilt.
                int p = in[y * w + x], result = p & 0xFF000000;
                // The shifts 0, 8 and 16 select blue, green and red in turn.
                for (int shift = 0; shift <= 16; shift += 8) {
                    int sum = 0, count = 0;
                    // The window is clipped at the borders, so a corner pixel averages 4 pixels
                    // and an edge pixel 6, instead of 9.
                    for (int yy = Math.max(0, y - 1); yy <= Math.min(h - 1, y + 1); yy++) {
                        for (int xx = Math.max(0, x - 1); xx <= Math.min(w - 1, x + 1); xx++) {
                            sum += (in[yy * w + xx] >> shift) & 255;
                            count++;
                        }
                    }
                    float v = (p >> shift) & 255;
                    v += (sum / (float) count - v) * smooth;
                    v += (255 - v) * whiten;
                    // Both steps only blend between values inside 0..255, so the rounded result
                    // never spills into the neighbouring channel's bits.
                    result |= Math.round(v) << shift;
                }
                out[y * w + x] = result;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
        observableEmitter.onNext(bitmap);
    }
}
