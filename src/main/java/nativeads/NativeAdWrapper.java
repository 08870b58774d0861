package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad together with the layout it is shown in.
 */
public final class NativeAdWrapper {
    public final int layoutResId;
    public final NativeAd nativeAd;

    public NativeAdWrapper(int layoutResId, NativeAd nativeAd) {
        this.layoutResId = layoutResId;
        this.nativeAd = nativeAd;
    }
}
