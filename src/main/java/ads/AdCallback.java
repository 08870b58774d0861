package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication;

/**
 * Full-screen ad events of three callers; the kind picks the target's type:
 * 0 a "what comes next" step (com.google.gson.internal.e_2) after the held interstitial
 *   (AdConfig.interstitialAd): once the ad is gone, drop it, request the next one as
 *   AdConfig.showThen does, and run the step;
 * 1 SplashActivity: leave the splash once its app-open ad is gone;
 * 2 AppOpenManager: track the showing app-open ad and fetch the next one when it is gone.
 * "Gone" is dismissed, or failed to show.
 */
public class AdCallback extends FullScreenContentCallback {
    public final Object target;
    public final int kind;

    public AdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (this.kind == 2) {
            AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adGone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adGone();
    }

    private void adGone() {
        switch (this.kind) {
            case 0:
                AdConfig.interstitialAd = null;
                AdConfig.preloadInterstitial(MyApplication.instance, AdConfig.adUnitId);
                ((com.google.gson.internal.e_2) this.target).p();
                return;
            case 1:
                ((SplashActivity) this.target).navigateNext();
                return;
            default:
                AppOpenManager manager = (AppOpenManager) this.target;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.fetchAd(false);
        }
    }
}
