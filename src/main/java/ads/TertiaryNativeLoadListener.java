/*
 * Stores a loaded native ad in AdConfig.secondNativeAd, the slot SecondFirstNativeLoadListener
 * also fills, so the later load replaces the earlier one. It attaches a kind 4 PaidEventReporter,
 * which lands in that reporter's default branch.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;


public final class TertiaryNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final Context context;
    public final String placement;

    public TertiaryNativeLoadListener(AdManager adManager, Context context, String placement) {
        this.adManager = adManager;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdConfig.secondNativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new PaidEventReporter(this, this.context, this.placement, nativeAd, 4));
    }
}
