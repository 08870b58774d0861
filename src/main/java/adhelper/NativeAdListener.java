package adhelper;

import android.app.Activity;
import android.support.v4.media.session.a_2;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Result of a native ad load (see nativead.NativeAdLoadCallback) under the name NativeAdView uses.
 */
public final class NativeAdListener extends nativead.NativeAdLoadCallback {
    public NativeAdListener(AdHelper adHelper, a_2 callback, int layoutResId, Activity activity, FrameLayout adContainer, ShimmerFrameLayout loadingLayout) {
        super(adHelper, callback, layoutResId, activity, adContainer, loadingLayout);
    }
}
