package flc.ast.activity;

import android.graphics.Bitmap;

import colortune.ImageFilterUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Applies filter `position` of the editor's filter list to its picture and shows the result.
 */
public final class FilterTask implements RxUtil.Callback {
    /** Colour matrices of filters 1.. in the order of the filter names: mono, sepia, invert, cool. */
    private static final float[][] FILTERS = {
            {.299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, 0, 0, 0, 1, 0},
            {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            {1, 0, 0, 0, -30, 0, 1, 0, 0, 0, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0}};

    public final EditPicActivity activity;
    public final int position;

    public FilterTask(EditPicActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(Object obj) {
        activity.mDataBinding.ivImage.setImageBitmap((Bitmap) obj);
        activity.dismissDialog();
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(ImageFilterUtil.applyColorMatrix(EditPicActivity.getBitmap(activity), FILTERS[position - 1]));
    }
}
