package paid;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.BannerAdListener;

/**
 * Reports the value an ad earned to the app's ad-revenue log (com.facebook.appevents.g_2.m).
 * Kind 15: owner is a Context, ad an InterstitialAd; kind 16: owner is the BannerAdListener,
 * ad its banner view.
 */
public final class AdPaidEventHandler implements OnPaidEventListener {
    public final int kind;
    public final Object owner;
    public final Object ad;

    public AdPaidEventHandler(int kind, Object owner, Object ad) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 15: {
                InterstitialAd interstitialAd = (InterstitialAd) this.ad;
                com.facebook.appevents.g_2.m((Context) this.owner, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName());
                return;
            }
            default: {
                BannerAdListener listener = (BannerAdListener) this.owner;
                BaseAdView adView = (BaseAdView) this.ad;
                com.facebook.appevents.g_2.m(adView.getContext(), adValue, listener.placement, adView.getResponseInfo().getMediationAdapterClassName());
            }
        }
    }
}
