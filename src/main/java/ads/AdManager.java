/*
 * Loads Google Mobile Ads interstitial and native ads and decides whether a held interstitial may
 * be shown, reporting outcomes to an AdEventCallback through the listener classes in this package.
 * showInterstitialAd first rolls a one-day window of per-ad-unit show counts kept in the
 * "setting_admod.pref" preferences. It then runs a chain of gates: null ad, 100 shows per unit,
 * the AdConfig counter against its interval, and process and activity resumed. Most gates that
 * decline call onNextAction so the caller can move on. InterstitialFullScreenCallback, attached
 * before the gates, raises the count on show and resets AdConfig.interstitialCounter on dismissal.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import androidx.lifecycle.LifecycleOwner;
import callback.AdEventCallback;

public final class AdManager {
    public static AdManager instance;
    /**
     * When true, a click on an interstitial or a primary or secondary native ad sets
     * AppOpenManager.skipNextShow.
     */
    public boolean adsEnabled;
    public Context context;
    /**
     * When true, dismissal and show-failure callbacks skip onNextAction.
     */
    public boolean loadingBlocked;

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Created on first call with both flags false; later calls return the same object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            AdManager adManager = new AdManager();
            adManager.adsEnabled = false;
            adManager.loadingBlocked = false;
            instance = adManager;
        }
        return instance;
    }

    /**
     * The result goes to InterstitialLoadCallback, which clears AdConfig.isInterstitialLoading and
     * forwards the ad or the error to adEventCallback.
     */
    public static void loadInterstitialAd(Context context, String adUnitId, AdEventCallback adEventCallback) {
        InterstitialAd.load(context, adUnitId, createAdRequest(), new InterstitialLoadCallback(adEventCallback, context));
    }

    public final void loadNativeAd(Context context, String adUnitId, AdEventCallback adEventCallback) {
        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // The ad unit id doubles as the placement for click and paid reporting. NativeLoadListener
        // receives the ad and NativeAdEventListener relays clicks, failures and impressions.
        new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeLoadListener(this, adEventCallback, context, adUnitId)).withAdListener(new NativeAdEventListener(this, adEventCallback, context, adUnitId)).withNativeAdOptions(nativeAdOptions).build().loadAd(createAdRequest());
    }

    public final void showInterstitialAd(Context context, InterstitialAd interstitialAd, AdEventCallback adEventCallback) {
        // On the very first call, records the start of the counting window and marks the first
        // open.
        if (!context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
            context.getSharedPreferences("setting_admod.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
            context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", true).apply();
        } else {
            // Reset the stored per-ad counters once a day has passed
            if (System.currentTimeMillis() - context.getSharedPreferences("setting_admod.pref", 0).getLong("KEY_FIRST_TIME", System.currentTimeMillis()) >= 86400000) {
                // Clear runs before the new start time is stored, because clearing afterwards
                // would also erase that start. Example: a window that started at T is reset by any
                // call at T + 86,400,000 ms (24 hours) or later.
                context.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply();
                context.getSharedPreferences("setting_admod.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
            }
        }
        // A null ad skips straight to the next action, but the window roll above has still run.
        if (interstitialAd == null) {
            adEventCallback.onNextAction();
            return;
        }
        // Attached before the gates, so the callback is already in place whenever show is reached.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, adEventCallback, context, interstitialAd));
        String adUnitId = interstitialAd.getAdUnitId();
        // Shows of this ad unit in the current window, incremented in
        // InterstitialFullScreenCallback.onAdShowedFullScreenContent.
        int showCount = context.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0);
        if (showCount >= 100) {
            adEventCallback.onNextAction();
            return;
        }
        // Example: with an interval of 3, counter values 0 through 3 skip and 4 or more go on to
        // show; dismissal resets the counter to 0.
        if (AdConfig.interstitialCounter <= AdConfig.interstitialInterval) {
            adEventCallback.onNextAction();
            return;
        }
        // While the app process is not resumed, this returns without calling any callback.
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        // context must be a LifecycleOwner here and an Activity for show, or the casts throw
        // ClassCastException.
        Lifecycle lifecycleRegistry = ((LifecycleOwner) context).getLifecycle();
        if (!lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            adEventCallback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "aaaaa"));
            return;
        }
        if (this.loadingBlocked) {
            adEventCallback.onNextAction();
        }
        lifecycleRegistry.getCurrentState().name();
        ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name();
        // Dismissal or failure reaches adEventCallback through InterstitialFullScreenCallback.
        interstitialAd.show((Activity) context);
    }
}
