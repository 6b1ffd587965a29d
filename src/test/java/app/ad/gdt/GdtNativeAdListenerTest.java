/*
 * Checks that the listener forwards exposure and click events to the bridge's mGMAd receiver, one
 * SparseArray per event in call order, while video start only writes a log line under the ad's
 * tag.
 */
package app.ad.gdt;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does the ad SDK's part: hands a bridge to the listener and fires its events. */
@RunWith(RobolectricTestRunner.class)
public class GdtNativeAdListenerTest {

    @Test
    public void exposureAndClickReachTheBridge() {
        GdtMediationAd ad = new GdtMediationAd();
        List<SparseArray<Object>> received = new ArrayList<>();
        // received::add fits the Function because List.add returns a boolean, which serves as the
        // Object result.
        ad.mGMAd = received::add;
        GdtNativeAdListener listener = new GdtNativeAdListener(ad);

        listener.onADExposed();
        listener.onADClicked();
        listener.onVideoStart();

        assertEquals(2, received.size());
        assertEquals(1008, received.get(0).get(-99999987));
        assertEquals(1009, received.get(1).get(-99999987));
        assertEquals(Void.class, received.get(1).get(-99999985));
        assertEquals("onVideoStart", ShadowLog.getLogsForTag(ad.tag).get(0).msg);

        // With no receiver, both events must be dropped without throwing, so the count stays at
        // two.
        ad.mGMAd = null;
        listener.onADExposed();
        listener.onADClicked();
        assertEquals(2, received.size());
    }
}
