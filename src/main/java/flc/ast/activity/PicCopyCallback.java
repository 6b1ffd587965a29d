/*
 * Background job that PicRecordActivity.execute starts once for each selected bean when saving.
 * doBackground passes the context and the bean's file path to FileP2pUtil.copyPrivateVideoToPublic
 * and emits what it returns. Each job runs on its own, and the activity's delayed result toast
 * does not wait for any of them.
 */
package flc.ast.activity;

import flc.ast.bean.PicRecordBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PicCopyCallback implements RxUtil.Callback {
    public final PicRecordActivity activity;
    public final PicRecordBean bean;

    public PicCopyCallback(PicRecordActivity picRecordActivity, PicRecordBean picRecordBean) {
        this.activity = picRecordActivity;
        this.bean = picRecordBean;
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The copy result is emitted to accept, which does nothing with it.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, this.bean.getFilePath()));
    }
}
