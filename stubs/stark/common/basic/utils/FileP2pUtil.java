package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/** Stand-in for the stark private-to-public copy: copies a file into the public Pictures folder. */
public class FileP2pUtil {
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File source = new File(path);
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), source.getName());
        return FileUtils.copy(source, target) ? Uri.fromFile(target) : null;
    }
}
