/*
 * For a retry load from SecondaryNativeAdListener, stores the native ad in AdConfig.secondNativeAd
 * and attaches a kind 3 PaidEventReporter with the secondary listener's context and placement.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;


public final class SecondFirstNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final SecondaryNativeAdListener secondaryAdListener;

    public SecondFirstNativeLoadListener(SecondaryNativeAdListener secondaryNativeAdListener) {
        this.secondaryAdListener = secondaryNativeAdListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdConfig.secondNativeAd = nativeAd;
        SecondaryNativeAdListener secondaryNativeAdListener = this.secondaryAdListener;
        nativeAd.setOnPaidEventListener(new PaidEventReporter(this, secondaryNativeAdListener.context, secondaryNativeAdListener.placement, nativeAd, 3));
    }
}
