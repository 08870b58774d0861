package adhelper;

import android.support.v4.media.session.a_2;

/**
 * The banner's ad callback wrapper (see banner.AdContainer) under the name BannerAdView uses.
 */
public final class AdContainer extends banner.AdContainer {
    public AdContainer(a_2 callback, int kind) {
        super(callback, kind);
    }
}
