/*
 * Stores a loaded native ad in AdConfig.firstNativeAd, the slot FirstNativeLoadListener also
 * fills, so whichever loads last wins. It also attaches a kind 2 PaidEventReporter with its own
 * context and placement.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;


public final class SecondNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final Context context;
    public final String placement;

    public SecondNativeLoadListener(AdManager adManager, Context context, String placement) {
        this.adManager = adManager;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdConfig.firstNativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new PaidEventReporter(this, this.context, this.placement, nativeAd, 2));
    }
}
