/*
 * Reports each paid event of an app-open ad by passing the application context, the AdValue, the
 * ad unit id and the mediation adapter class name to g_2.m. Kind 0 marks the normal slot and kind
 * 1 the foreground slot, as AppOpenLoadCallback sets them; both branches make the same call.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    /**
     * Holds the load callback; the application context is reached through its manager, so
     * AppOpenManager.application must be set when a paid event arrives.
     */
    public final AppOpenLoadCallback appOpenManager;
    public final AppOpenAd ad;
    public final int kind;

    public AppOpenPaidEventListener(AppOpenLoadCallback appOpenLoadCallback, AppOpenAd appOpenAd, int kind) {
        this.kind = kind;
        this.appOpenManager = appOpenLoadCallback;
        this.ad = appOpenAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Both branches report identically; the kind only records which slot the ad came from.
        switch (this.kind) {
            case 0:
                Context applicationContext = this.appOpenManager.manager.application.getApplicationContext();
                AppOpenAd appOpenAd = this.ad;
                com.facebook.appevents.g_2.m(applicationContext, adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName());
                return;
            default:
                Context applicationContext2 = this.appOpenManager.manager.application.getApplicationContext();
                AppOpenAd appOpenAd2 = this.ad;
                com.facebook.appevents.g_2.m(applicationContext2, adValue, appOpenAd2.getAdUnitId(), appOpenAd2.getResponseInfo().getMediationAdapterClassName());
                return;
        }
    }
}
