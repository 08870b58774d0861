package banner;

import android.support.v4.media.session.a_2;

import com.google.android.gms.ads.LoadAdError;

import callback.AdEventCallback;

/**
 * Passes a banner's failed load on to the screen's ad callback (which hides the banner area).
 */
public class AdContainer extends AdEventCallback {
    public final a_2 callback;
    public final int kind;

    public AdContainer(a_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.callback != null) {
            this.callback.k(loadAdError);
        }
    }
}
