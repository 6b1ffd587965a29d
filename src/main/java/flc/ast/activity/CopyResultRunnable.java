/*
 * Ends picture selection mode by simulating a tap on the record screen's cancel button, then shows
 * a toast saying either deleted or saved to album, depending on delete.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

public final class CopyResultRunnable implements Runnable {
    public final PicRecordActivity activity;
    public final boolean delete;

    public CopyResultRunnable(PicRecordActivity picRecordActivity, boolean delete) {
        this.activity = picRecordActivity;
        this.delete = delete;
    }

    @Override
    public final void run() {
        activity.mDataBinding.tvCancel.performClick();
        ToastUtils.showShort(activity.getString(this.delete ? R.string.deleted : R.string.saved_to_album));
    }
}
