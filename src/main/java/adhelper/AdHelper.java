package adhelper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAdWrapper;

/**
 * Puts loaded native ads on screen: the ad's layout goes into a NativeAdView that replaces the
 * content of the ad frame, and the loading shimmer is stopped and hidden.
 */
public class AdHelper {
    public static AdHelper instance;

    public static synchronized AdHelper getInstance() {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    public static void populateAdView(Activity activity, NativeAdWrapper wrapper, FrameLayout adContainer, ShimmerFrameLayout loadingLayout) {
        if (activity.isFinishing() || adContainer == null) {
            wrapper.nativeAd.destroy();
            return;
        }
        NativeAdView adView = new NativeAdView(activity);
        View content = LayoutInflater.from(activity).inflate(wrapper.layoutResId, adView, false);
        adView.addView(content);
        adView.setNativeAd(wrapper.nativeAd);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
        if (loadingLayout != null) {
            loadingLayout.stopShimmer();
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
