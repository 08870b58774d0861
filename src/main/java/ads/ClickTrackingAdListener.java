/*
 * Event listener for the retry native loads that PrimaryNativeAdListener (kind 0) and
 * SecondaryNativeAdListener (kind 1) start after a first load fails. It casts the wrapped listener
 * back by kind to read its AdManager, context and placement. A click sets
 * AppOpenManager.skipNextShow when ads are enabled and passes context and placement to g_2.k;
 * failures and impressions are only read.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ClickTrackingAdListener extends AdListener {
    /**
     * Must match the listener's class, or the casts throw ClassCastException: 0 for Primary, any
     * other value for Secondary.
     */
    public final int kind;
    public final AdListener listener;

    public ClickTrackingAdListener(AdListener adListener, int kind) {
        this.kind = kind;
        this.listener = adListener;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                PrimaryNativeAdListener primaryNativeAdListener = (PrimaryNativeAdListener) this.listener;
                if (primaryNativeAdListener.adManager.adsEnabled) {
                    // Keeps the return from the click-through from showing an app-open ad.
                    AppOpenManager.getInstance().skipNextShow = true;
                }
                com.facebook.appevents.g_2.k(primaryNativeAdListener.context, primaryNativeAdListener.placement);
                return;
            default:
                super.onAdClicked();
                SecondaryNativeAdListener secondaryNativeAdListener = (SecondaryNativeAdListener) this.listener;
                if (secondaryNativeAdListener.adManager.adsEnabled) {
                    AppOpenManager.getInstance().skipNextShow = true;
                }
                com.facebook.appevents.g_2.k(secondaryNativeAdListener.context, secondaryNativeAdListener.placement);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                loadAdError.getMessage();
                return;
            default:
                loadAdError.getMessage();
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                ((PrimaryNativeAdListener) this.listener).adManager.getClass();
                return;
            default:
                super.onAdImpression();
                ((SecondaryNativeAdListener) this.listener).adManager.getClass();
                return;
        }
    }
}
