/*
 * Receives app-open load results and stores the ad with its load time in one of AppOpenManager's
 * two slots, picked by the foreground flag, so isAdAvailable can later judge freshness. Failures
 * are only read.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * True selects the foreground slot; false selects the normal slot.
     */
    public final boolean foreground;
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, boolean foreground) {
        this.manager = appOpenManager;
        this.foreground = foreground;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        AppOpenAd appOpenAd = (AppOpenAd) loadedAd;
        boolean foreground = this.foreground;
        AppOpenManager appOpenManager = this.manager;
        // Example: false fills appOpenAd and appOpenAdLoadTime with paid kind 0; true fills the
        // foreground pair with kind 1.
        if (!foreground) {
            appOpenManager.appOpenAd = appOpenAd;
            appOpenAd.setOnPaidEventListener(new AppOpenPaidEventListener(this, appOpenAd, 0));
            // isAdAvailable counts the four-hour lifetime from this moment.
            appOpenManager.appOpenAdLoadTime = new Date().getTime();
        } else {
            appOpenManager.foregroundAppOpenAd = appOpenAd;
            appOpenAd.setOnPaidEventListener(new AppOpenPaidEventListener(this, appOpenAd, 1));
            appOpenManager.foregroundAppOpenAdLoadTime = new Date().getTime();
        }
    }
}
