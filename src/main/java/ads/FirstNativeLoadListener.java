/*
 * For a retry load from PrimaryNativeAdListener, stores the native ad in AdConfig.firstNativeAd,
 * replacing any held one. It also attaches a kind 1 PaidEventReporter that reports with the
 * primary listener's context and placement.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;


public final class FirstNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final PrimaryNativeAdListener primaryAdListener;

    public FirstNativeLoadListener(PrimaryNativeAdListener primaryNativeAdListener) {
        this.primaryAdListener = primaryNativeAdListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdConfig.firstNativeAd = nativeAd;
        PrimaryNativeAdListener primaryNativeAdListener = this.primaryAdListener;
        nativeAd.setOnPaidEventListener(new PaidEventReporter(this, primaryNativeAdListener.context, primaryNativeAdListener.placement, nativeAd, 1));
    }
}
