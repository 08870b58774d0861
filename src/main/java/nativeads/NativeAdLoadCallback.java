package nativeads;

import android.app.Activity;
import android.support.v4.media.session.a_2;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import adhelper.AdHelper;

/**
 * Result of a native ad load (see nativead.NativeAdLoadCallback) under the name this package's
 * callers use.
 */
public final class NativeAdLoadCallback extends nativead.NativeAdLoadCallback {
    public NativeAdLoadCallback(AdHelper adHelper, a_2 callback, int layoutResId, Activity activity, FrameLayout adContainer, ShimmerFrameLayout loadingLayout) {
        super(adHelper, callback, layoutResId, activity, adContainer, loadingLayout);
    }

    public NativeAdLoadCallback(AdHelper adHelper, Activity activity, FrameLayout adContainer, ShimmerFrameLayout loadingLayout) {
        super(adHelper, activity, adContainer, loadingLayout);
    }
}
