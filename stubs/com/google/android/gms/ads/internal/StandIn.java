// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves. Shared helpers of the stand-in: every ad "network" step is done locally and reported on the
// main thread, as the real SDK reports its callbacks.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;

public final class StandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final String ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";

    private StandIn() {
    }

    /** Runs the step on the main looper, after the caller's current code has finished. */
    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** The error the SDK reports for a request without a usable ad unit id, else null. */
    public static LoadAdError checkUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", DOMAIN);
        }
        return null;
    }

    /** A placeholder ad earns nothing: its paid event carries a value of 0. */
    public static AdValue placeholderValue() {
        return new AdValue(AdValue.PrecisionType.UNKNOWN, "USD", 0L);
    }
}
