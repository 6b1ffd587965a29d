/*
 * RxUtil job: doBackground emits EditPicActivity.getBitmap and accept puts it into ivImage. Unlike
 * the beauty task, it dismisses no dialog, so it cannot close one opened before it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Shows the editor's picture once it is ready.
 */
public final class LoadPictureTask implements RxUtil.Callback {
    public final EditPicActivity activity;

    public LoadPictureTask(EditPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        activity.mDataBinding.ivImage.setImageBitmap((Bitmap) obj);
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(EditPicActivity.getBitmap(activity));
    }
}
