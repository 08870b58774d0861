/*
 * Relays the events of a native load that AdManager.loadNativeAd starts to its AdEventCallback.
 * Clicks also pass the context and placement, which is the ad unit id, to g_2.k. Click and
 * impression check the callback for null, while failure calls it directly, so the callback must be
 * non-null there.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import callback.AdEventCallback;

public final class NativeAdEventListener extends AdListener {
    public final AdEventCallback callback;
    public final Context context;
    public final String placement;
    public final AdManager adManager;

    public NativeAdEventListener(AdManager adManager, AdEventCallback adEventCallback, Context context, String placement) {
        this.adManager = adManager;
        this.callback = adEventCallback;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            adEventCallback.onAdClicked();
        }
        // Reported even when there is no callback.
        com.facebook.appevents.g_2.k(this.context, this.placement);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        this.callback.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.adManager.getClass();
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            adEventCallback.onAdImpression();
        }
    }
}
