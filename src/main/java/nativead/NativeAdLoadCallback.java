package nativead;

import android.app.Activity;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import adhelper.AdHelper;
import callback.AdEventCallback;
import dalnolor.ovulation.calendar.pregnancy.R;
import nativeads.NativeAdWrapper;

/**
 * Result of a native ad load for one ad frame: a loaded ad is shown in the frame (in the given
 * layout, or the default native layout); a failed load hides the frame and the shimmer and tells
 * the screen's ad callback, if any.
 */
public class NativeAdLoadCallback extends AdEventCallback {
    public final AdHelper adHelper;
    public final a_2 callback;
    public final int layoutResId;
    public final Activity activity;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout loadingLayout;

    public NativeAdLoadCallback(AdHelper adHelper, a_2 callback, int layoutResId, Activity activity, FrameLayout adContainer, ShimmerFrameLayout loadingLayout) {
        this.adHelper = adHelper;
        this.callback = callback;
        this.layoutResId = layoutResId;
        this.activity = activity;
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
    }

    public NativeAdLoadCallback(AdHelper adHelper, Activity activity, FrameLayout adContainer, ShimmerFrameLayout loadingLayout) {
        this(adHelper, null, R.layout.default_native_ad, activity, adContainer, loadingLayout);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdHelper.populateAdView(this.activity, new NativeAdWrapper(this.layoutResId, nativeAd), this.adContainer, this.loadingLayout);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.loadingLayout != null) {
            this.loadingLayout.stopShimmer();
            this.loadingLayout.setVisibility(View.GONE);
        }
        if (this.adContainer != null) {
            this.adContainer.setVisibility(View.GONE);
        }
        if (this.callback != null) {
            this.callback.k(loadAdError);
        }
    }
}
