/*
 * Reports paid events for native ads: every branch passes the context, the AdValue, the placement
 * and the ad's mediation adapter class name to g_2.m. The kind, fixed by the load listener that
 * creates it, selects which listener class to cast: 0 NativeLoadListener, 1
 * FirstNativeLoadListener, 2 SecondNativeLoadListener, 3 SecondFirstNativeLoadListener, and any
 * other value TertiaryNativeLoadListener, which passes 4.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PaidEventReporter implements OnPaidEventListener {
    public final Context context;
    public final NativeAd ad;
    /**
     * Must match the class of listener, or the cast in onPaidEvent throws ClassCastException.
     */
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;
    /**
     * The ad unit id the load used, which is reported as the placement.
     */
    public final String placement;

    public PaidEventReporter(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener, Context context, String placement, NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.listener = onNativeAdLoadedListener;
        this.context = context;
        this.placement = placement;
        this.ad = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                NativeLoadListener nativeLoadListener = (NativeLoadListener) this.listener;
                nativeLoadListener.getClass();
                adValue.getValueMicros();
                AdManager adManager = nativeLoadListener.adManager;
                adManager.getClass();
                com.facebook.appevents.g_2.m(this.context, adValue, this.placement, this.ad.getResponseInfo().getMediationAdapterClassName());
                return;
            case 1:
                FirstNativeLoadListener firstNativeLoadListener = (FirstNativeLoadListener) this.listener;
                firstNativeLoadListener.getClass();
                adValue.getValueMicros();
                // FirstNativeLoadListener holds no AdManager of its own, so it is reached through
                // the primary listener.
                firstNativeLoadListener.primaryAdListener.adManager.getClass();
                com.facebook.appevents.g_2.m(this.context, adValue, this.placement, this.ad.getResponseInfo().getMediationAdapterClassName());
                return;
            case 2:
                SecondNativeLoadListener secondNativeLoadListener = (SecondNativeLoadListener) this.listener;
                secondNativeLoadListener.getClass();
                adValue.getValueMicros();
                AdManager adManager2 = secondNativeLoadListener.adManager;
                adManager2.getClass();
                com.facebook.appevents.g_2.m(this.context, adValue, this.placement, this.ad.getResponseInfo().getMediationAdapterClassName());
                return;
            case 3:
                SecondFirstNativeLoadListener secondFirstNativeLoadListener = (SecondFirstNativeLoadListener) this.listener;
                secondFirstNativeLoadListener.getClass();
                adValue.getValueMicros();
                // As in kind 1, the AdManager is reached through the wrapped secondary listener.
                secondFirstNativeLoadListener.secondaryAdListener.adManager.getClass();
                com.facebook.appevents.g_2.m(this.context, adValue, this.placement, this.ad.getResponseInfo().getMediationAdapterClassName());
                return;
            // Covers kind 4 from TertiaryNativeLoadListener and any other unmatched value.
            default:
                TertiaryNativeLoadListener tertiaryNativeLoadListener = (TertiaryNativeLoadListener) this.listener;
                tertiaryNativeLoadListener.getClass();
                adValue.getValueMicros();
                tertiaryNativeLoadListener.adManager.getClass();
                com.facebook.appevents.g_2.m(this.context, adValue, this.placement, this.ad.getResponseInfo().getMediationAdapterClassName());
                return;
        }
    }
}
