package stark.common.basic.utils;

import android.os.SystemClock;

/** Stand-in for the stark fast-click guard: a click within 500 ms of the last one taken is fast. */
public class FastClickUtil {
    private static long sLastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < 500) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
