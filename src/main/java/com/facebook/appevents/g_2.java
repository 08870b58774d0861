package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

import app.settings.Defaults;

/**
 * The app's ad analytics (the build put it under this name): k logs an ad click; m logs the value
 * an ad earned and adds it to the running ad revenue in "dd_ad_pref"
 * (KEY_CURRENT_TOTAL_REVENUE_001_AD). Each time the running total reaches 0.01 (in the ad's
 * currency) a "Total_Revenue_001" event is logged and the total starts again. There is no
 * analytics service here, so events go to the log.
 */
public final class g_2 {
    public static final String TAG = "AdAnalytics";
    public static final String PREFS = "dd_ad_pref";
    public static final String KEY_TOTAL = "KEY_CURRENT_TOTAL_REVENUE_001_AD";
    public static final float THRESHOLD = 0.01f;

    private g_2() {
    }

    public static void k(Context context, String adUnitId) {
        Log.i(TAG, "ad_click unit=" + adUnitId);
    }

    public static void m(Context context, AdValue adValue, String adUnitId, String mediationAdapterClassName) {
        float value = adValue.getValueMicros() / 1_000_000f;
        Log.i(TAG, "ad_impression_revenue unit=" + adUnitId + " adapter=" + mediationAdapterClassName
                + " value=" + value + " " + adValue.getCurrencyCode() + " precision=" + adValue.getPrecisionType());
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        float total = prefs.getFloat(KEY_TOTAL, 0f) + value;
        if (total >= THRESHOLD) {
            Log.i(TAG, "Total_Revenue_001 value=" + total + " " + adValue.getCurrencyCode());
            total = 0f;
        }
        prefs.edit().putFloat(KEY_TOTAL, total).apply();
        Defaults.sharedScale = total;
    }
}
