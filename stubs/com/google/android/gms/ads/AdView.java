// Stand-in for Google Mobile Ads (play-services-ads): the banner view apps create in code.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
