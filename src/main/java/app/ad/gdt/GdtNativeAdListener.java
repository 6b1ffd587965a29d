/*
 * Receives native-ad event and video-media callbacks for one GdtMediationAd and relays part of
 * them. Exposure and click share one path: a fresh SparseArray is passed with an event code to
 * a_2.i, then handed to the bridge's mGMAd through apply, and only when mGMAd is set. Video
 * lifecycle callbacks write a log line under the bridge's tag and never reach mGMAd.
 */
package app.ad.gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public final class GdtNativeAdListener implements NativeADEventListener, NativeADMediaListener {
    /**
     * Fixed at construction; supplies both the mGMAd that forwarded events go to and the tag used
     * on every log line.
     */
    public final GdtMediationAd bridge;

    public GdtNativeAdListener(GdtMediationAd bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onADExposed() {
        MediationBaseAdBridge bridge = this.bridge;
        // With no mGMAd attached, the exposure is not reported, and nothing is kept to report it
        // later.
        if (bridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // Exposure passes 1008; onADClicked uses the same call with 1009 and the other
            // arguments unchanged.
            com.bytedance.msdk.adapter.baidu.a_2.i(1008, sparseArray, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADClicked() {
        MediationBaseAdBridge bridge = this.bridge;
        // Same null check and path as onADExposed, so a click before mGMAd is set is lost too.
        if (bridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            com.bytedance.msdk.adapter.baidu.a_2.i(1009, sparseArray, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onVideoInit() {
        MediationApiLog.i(this.bridge.tag,"onVideoInit: ");
    }

    @Override
    public void onVideoLoading() {
        MediationApiLog.i(this.bridge.tag,"onVideoLoading: ");
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(this.bridge.tag,"onVideoReady");
    }

    @Override
    public void onVideoLoaded(int duration) {
        MediationApiLog.i(this.bridge.tag,"onVideoLoaded: ");
    }

    @Override
    public void onVideoError(AdError error) {

    }

    @Override
    public void onVideoStart() {
        MediationApiLog.i(this.bridge.tag,"onVideoStart");
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onVideoClicked() {
        MediationApiLog.i(this.bridge.tag,"onVideoClicked");
    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(this.bridge.tag,"onVideoStop");
    }
}
