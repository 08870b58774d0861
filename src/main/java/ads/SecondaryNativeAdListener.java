package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Ad listener for a first native load. A failure starts one retry with the same placement and
 * options; the retry sends its ad to SecondFirstNativeLoadListener and its events to a kind 1
 * ClickTrackingAdListener. Clicks set AppOpenManager.skipNextShow when ads are enabled and pass
 * context and placement to g_2.k.
 */
public final class SecondaryNativeAdListener extends AdListener {
    public final AdManager adManager;
    public final Context context;
    public final String placement;
    public final NativeAdOptions options;

    public SecondaryNativeAdListener(AdManager adManager, Context context, String placement, NativeAdOptions nativeAdOptions) {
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
        // The retry's events go to ClickTrackingAdListener, whose failure handler only reads the
        // error, so at most one retry follows a failure.
        AdLoader adLoader = new AdLoader.Builder(this.context, this.placement).forNativeAd(new SecondFirstNativeLoadListener(this)).withAdListener(new ClickTrackingAdListener(this, 1)).withNativeAdOptions(this.options).build();
        this.adManager.getClass();
        adLoader.loadAd(AdManager.createAdRequest());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.adManager.getClass();
    }
}
