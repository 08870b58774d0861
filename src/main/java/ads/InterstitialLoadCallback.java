/*
 * Receives an interstitial load result, clears AdConfig.isInterstitialLoading on either outcome,
 * and forwards the ad or the error to an optional AdEventCallback. A loaded ad gets an
 * AdPaidEventHandler with the context for paid events.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import paid.AdPaidEventHandler;
import callback.AdEventCallback;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdEventCallback callback;
    public final Context context;

    /**
     * For a screen's own preload: the loaded interstitial becomes the app's held one
     * (AdConfig.interstitialAd), which the screens show.
     */
    public InterstitialLoadCallback() {
        // MyApplication.instance is read at construction, so it must already be set.
        this(new AdEventCallback() {
            @Override
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                AdConfig.interstitialAd = interstitialAd;
            }
        }, MyApplication.instance);
    }

    public InterstitialLoadCallback(AdEventCallback adEventCallback, Context context) {
        this.callback = adEventCallback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        // Cleared on failure too, so a new load is not held back.
        AdConfig.isInterstitialLoading = false;
        loadAdError.getMessage();
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            adEventCallback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdConfig.isInterstitialLoading = false;
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            // The caller receives the ad before the paid listener is attached.
            adEventCallback.onInterstitialLoaded(interstitialAd);
        }
        interstitialAd.setOnPaidEventListener(new AdPaidEventHandler(15, this.context, interstitialAd));
    }
}
