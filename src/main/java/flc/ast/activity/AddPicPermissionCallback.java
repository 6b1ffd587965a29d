package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once the media permission is granted, opens the picture picker.
 */
public final class AddPicPermissionCallback implements StkPermissionHelper.Callback {
    public final PicRecordActivity activity;

    public AddPicPermissionCallback(PicRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startActivity(SelectPicActivity.class);
    }
}
