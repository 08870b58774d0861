// Stand-in for Google Mobile Ads (play-services-ads): SDK initialisation. Nothing has to be fetched,
// so initialisation completes at once and the listener hears of it on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.StandIn;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            StandIn.post(() -> listener.onInitializationComplete(MobileAds::statusMap));
        }
    }

    public static InitializationStatus getInitializationStatus() {
        return initialized ? MobileAds::statusMap : null;
    }

    private static Map<String, Object> statusMap() {
        return Collections.emptyMap();
    }
}
