/*
 * Follows one interstitial that AdManager.showInterstitialAd shows. On show, it marks a
 * full-screen ad as showing for AppOpenManager and adds one to the ad unit's count for the current
 * window. On dismissal, it clears that mark and resets AdConfig.interstitialCounter to 0,
 * restarting the interval gate. Dismissal and show failure call onNextAction unless
 * AdManager.loadingBlocked is set, and clicks set skipNextShow when ads are enabled.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.AdEventCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdEventCallback callback;
    public final Context context;
    public final InterstitialAd ad;
    public final AdManager adManager;

    public InterstitialFullScreenCallback(AdManager adManager, AdEventCallback adEventCallback, Context context, InterstitialAd interstitialAd) {
        this.adManager = adManager;
        this.callback = adEventCallback;
        this.context = context;
        this.ad = interstitialAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.adManager.adsEnabled) {
            AppOpenManager.getInstance().skipNextShow = true;
        }
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            adEventCallback.onAdClicked();
        }
        String adUnitId = this.ad.getAdUnitId();
        com.facebook.appevents.g_2.k(this.context, adUnitId);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The next interstitial now waits until the counter again exceeds
        // AdConfig.interstitialInterval.
        AdConfig.interstitialCounter = 0;
        AppOpenManager.getInstance().isShowingFullScreen = false;
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            // onNextAction runs before onAdClosed.
            if (!this.adManager.loadingBlocked) {
                adEventCallback.onNextAction();
            }
            adEventCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        adError.getMessage();
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            adEventCallback.onAdFailedToShow(adError);
            // A failure leaves isShowingFullScreen and the interval counter unchanged.
            if (!this.adManager.loadingBlocked) {
                adEventCallback.onNextAction();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AppOpenManager.getInstance().isShowingFullScreen = true;
        // One more show of this ad unit today; AdManager.showInterstitialAd stops at 100.
        String adUnitId = this.ad.getAdUnitId();
        android.content.SharedPreferences counts = this.context.getSharedPreferences("setting_admod.pref", 0);
        // Example: a stored 99 becomes 100, and the next showInterstitialAd call for this unit
        // declines.
        counts.edit().putInt(adUnitId, counts.getInt(adUnitId, 0) + 1).apply();
    }
}
