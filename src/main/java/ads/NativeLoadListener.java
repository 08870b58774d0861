/*
 * Hands a native ad loaded by AdManager.loadNativeAd to the caller's AdEventCallback, then
 * attaches a kind 0 PaidEventReporter with the context and placement. The callback must be
 * non-null.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import callback.AdEventCallback;

public final class NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdEventCallback callback;
    public final Context context;
    public final String placement;
    public final AdManager adManager;

    public NativeLoadListener(AdManager adManager, AdEventCallback adEventCallback, Context context, String placement) {
        this.adManager = adManager;
        this.callback = adEventCallback;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.callback.onNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(new PaidEventReporter(this, this.context, this.placement, nativeAd, 0));
    }
}
