package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the stark ad and event proxy: the ad services are not here, so it shows no ad. */
public class EventStatProxy {
    public static void showAd(Activity activity, ViewGroup container) {
    }
}
