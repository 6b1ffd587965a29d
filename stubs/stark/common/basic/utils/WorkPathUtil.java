package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

/** Stand-in for the stark work-path helper: new pictures go to the records folder, work/img. */
public class WorkPathUtil {
    public static String generatePngFilePath() {
        return PathUtils.getFilesPathExternalFirst() + "/work/img/" + System.currentTimeMillis() + ".png";
    }
}
