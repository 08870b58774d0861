/*
 * Handles the splash screen's app-open ad load result. On failure it cancels the launch timer if
 * one exists, moves on through navigateNext and clears AdConfig.adLoaded. On success it stores the
 * ad on the activity and sets AdConfig.loadFinished, leaving the timer running.
 */
package app.ui;

import android.os.CountDownTimer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdConfig;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;

public final class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        SplashActivity splashActivity = this.activity;
        CountDownTimer countDownTimer = splashActivity.launchTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        splashActivity.navigateNext();
        AdConfig.adLoaded = false;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        // The generic load callback delivers the ad as Object, so it is cast back to AppOpenAd
        // before being passed on and stored.
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        super.onAdLoaded(appOpenAd);
        this.activity.appOpenAd = appOpenAd;
        AdConfig.loadFinished = true;
    }
}
