// Stand-in for Google Mobile Ads (play-services-ads): an app-open ad. load() completes at once on the
// main thread; see FullScreenAd for how it "shows".
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.FullScreenAd;
import com.google.android.gms.ads.internal.StandIn;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    protected AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback loadCallback) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.checkUnitId(adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    /**
     * Result of AppOpenAd.load. The SDK types it AdLoadCallback<AppOpenAd>; apps override the
     * erased onAdLoaded(Object), which this stand-in's type argument keeps an override.
     */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<Object> {
    }
}
