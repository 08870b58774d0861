/*
 * Ad listener for a first native load. A failure starts one retry with the same placement and
 * options; the retry sends its ad to FirstNativeLoadListener and its events to a kind 0
 * ClickTrackingAdListener. Clicks set AppOpenManager.skipNextShow when ads are enabled and pass
 * context and placement to g_2.k.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class PrimaryNativeAdListener extends AdListener {
    public final AdManager adManager;
    public final Context context;
    public final String placement;
    public final NativeAdOptions options;

    public PrimaryNativeAdListener(AdManager adManager, Context context, String placement, NativeAdOptions nativeAdOptions) {
        this.adManager = adManager;
        this.context = context;
        this.placement = placement;
        this.options = nativeAdOptions;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.adManager.adsEnabled) {
            AppOpenManager.getInstance().skipNextShow = true;
        }
        com.facebook.appevents.g_2.k(this.context, this.placement);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        // The retry's events go to ClickTrackingAdListener, not back to this listener, and that
        // listener only reads the error. A failed retry therefore starts no further load.
        AdLoader adLoader = new AdLoader.Builder(this.context, this.placement).forNativeAd(new FirstNativeLoadListener(this)).withAdListener(new ClickTrackingAdListener(this, 0)).withNativeAdOptions(this.options).build();
        this.adManager.getClass();
        adLoader.loadAd(AdManager.createAdRequest());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.adManager.getClass();
    }
}
