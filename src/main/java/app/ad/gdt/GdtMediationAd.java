package app.ad.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * The bridge for one GDT native ad: GdtNativeAdListener passes its events to the SDK through it.
 */
public class GdtMediationAd extends MediationBaseAdBridge {
}
