/*
 * Relays a banner AdView's events to an AdContainer callback and swaps the shimmer placeholder for
 * the ad container. On load the shimmer hides and the container shows; on failure both hide.
 * Clicks are also passed with the placement to g_2.k, and a loaded banner gets an
 * AdPaidEventHandler for paid events.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import paid.AdPaidEventHandler;
import callback.AdEventCallback;
import banner.AdContainer;

public final class BannerAdListener extends AdListener {
    public final AdEventCallback callback;
    public final FrameLayout container;
    public final FrameLayout shimmerLayout;
    public final AdView adView;
    public final AdManager adManager;
    public final String placement;

    public BannerAdListener(AdManager adManager, AdContainer adContainer, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, AdView adView, String placement) {
        this.adManager = adManager;
        // The AdContainer serves as the callback. Click and impression check it for null, while
        // load and failure call it directly.
        this.callback = adContainer;
        this.container = frameLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.adView = adView;
        this.placement = placement;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            adEventCallback.onAdClicked();
        }
        com.facebook.appevents.g_2.k(this.adManager.context, this.placement);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onAdFailedToLoad(loadAdError);
        // GONE rather than INVISIBLE, so a failed slot takes no layout space.
        this.container.setVisibility(View.GONE);
        this.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdEventCallback adEventCallback = this.callback;
        if (adEventCallback != null) {
            adEventCallback.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        this.callback.onAdLoaded();
        BaseAdView adView = this.adView;
        adView.getResponseInfo().getMediationAdapterClassName();
        this.shimmerLayout.setVisibility(View.GONE);
        this.container.setVisibility(View.VISIBLE);
        if (adView != null) {
            // Attached only after a successful load, so paid events go through AdPaidEventHandler
            // with this listener and view.
            adView.setOnPaidEventListener(new AdPaidEventHandler(16, this, adView));
        }
    }
}
