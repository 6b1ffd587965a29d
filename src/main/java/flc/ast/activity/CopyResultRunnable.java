package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Runs after execute. It leaves selection mode, then shows a message chosen by the flag, which is
 * execute's delete argument.
 */
public final class CopyResultRunnable implements Runnable {
    public final PicRecordActivity activity;
    public final boolean success;

    public CopyResultRunnable(PicRecordActivity picRecordActivity, boolean success) {
        this.activity = picRecordActivity;
        this.success = success;
    }

    @Override
    public final void run() {
        PicRecordActivity picRecordActivity = this.activity;
        picRecordActivity.mDataBinding.tvCancel.performClick();
        ToastUtils.showShort(picRecordActivity.getString(this.success ? 2131820709 : 2131821187));
    }
}
