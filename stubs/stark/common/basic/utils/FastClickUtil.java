package stark.common.basic.utils;

import android.os.SystemClock;

/** Stand-in for the stark fast-click guard: a click within 500 ms of the last one taken is fast. */
public class FastClickUtil {
    private static long sLastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - sLastClickTime;
        // A clock that went back (a new process clock) starts afresh.
        if (elapsed >= 0 && elapsed < 500) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
