package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once the media permission is granted, copies the marked pictures to public storage.
 */
public final class CopyPermissionCallback implements StkPermissionHelper.Callback {
    public final PicRecordActivity activity;

    public CopyPermissionCallback(PicRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PicRecordActivity.executeCopy(activity);
    }
}
