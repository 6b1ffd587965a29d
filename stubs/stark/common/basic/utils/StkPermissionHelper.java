package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Stand-in for the stark permission helper: asks Android, through utilcode's PermissionUtils,
 * for the permissions behind the asked one, runs the callback once they are granted and shows why
 * they are needed when they are not.
 */
public class StkPermissionHelper {
    private final String[] mPermissions;
    private String mDesc;
    private Callback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    /** Only "stark.permission.ACCESS_IMAGE_VIDEO", the media permissions, is asked for. */
    public static StkPermissionHelper permission(String permission) {
        return new StkPermissionHelper(Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions).callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted) {
                mCallback.onGranted();
            } else {
                ToastUtils.showShort(mDesc);
            }
        }).request();
    }

    public interface Callback {
        void onGranted();
    }
}
