package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import adcallback.AdCompletionCallback;
import callback.AdEventCallback;
import clicks.ClickAction;

/**
 * Process-wide ad settings of the app: the Remote Config values that switch ads on and name the ad
 * units, the ads held between screens, the interstitial counters, and the gates every screen asks
 * before it loads or shows an ad. The screens read the unit ids under several names; syncUnitIds
 * fills them from the Remote Config values.
 */
public class AdConfig {
    // Remote Config values (keys Ads_On, Ads_Redirect, Ads_click, Ads_first_click_inter, ...).
    public static boolean adsEnabled;
    public static String adsRedirect = "";
    public static boolean adIdsSet;
    public static int adsClick;
    public static int adsClickTotal;
    public static int adsFirstClickInter;
    public static String interstitialAll = "";
    public static String interstitialLanguage = "";
    public static String nativeAll = "";
    public static String nativeBannerLanguage = "";
    public static String bannerAll = "";
    public static String appOpenResume = "";
    public static String appOpenSplash = "";

    // Ad unit ids as the screens read them.
    public static String nativeAdId = "";
    public static String bannerAdId = "";
    public static String bannerId = "";
    public static String bannerAdUnitId = "";
    public static String interstitialAdId = "";
    public static String appOpenAdUnitId = "";
    /** The unit id of the screens' own interstitial / banner / rate-dialog native requests. */
    public static String adUnitId = "";
    /** The interstitial placement shown from the main screen's add button. */
    public static String placement = "";

    // Ads kept between screens.
    public static NativeAd nativeAd;
    public static NativeAd firstNativeAd;
    public static NativeAd secondNativeAd;
    public static NativeAd preloadedNativeAd;
    public static NativeAd cachedNativeAd;
    public static NativeAd cachedAd;
    public static InterstitialAd interstitialAd;

    // Interstitial pacing: an interstitial shows once the counter of show requests has passed the
    // interval (AdManager.showInterstitialAd); a dismissed interstitial resets the counter.
    public static int interstitialCounter;
    public static int interstitialInterval;
    public static boolean isInterstitialLoading;
    public static boolean interstitialDisabled;
    public static boolean adBlocked;
    /** Set when the splash screen's ad step (Remote Config, then its app-open ad) has finished. */
    public static boolean loadFinished;
    /** Cleared when a splash screen starts: no splash ad is showing yet. */
    public static boolean isAdShowing;
    /** Cleared when the splash screen's app-open ad failed to load. */
    public static boolean adLoaded;

    protected AdConfig() {
    }

    /**
     * Copies the Remote Config unit ids to the names the screens read, and the click interval to
     * the interstitial pacing.
     */
    public static void syncUnitIds() {
        nativeAdId = nativeAll;
        bannerAdId = bannerAll;
        bannerId = bannerAll;
        bannerAdUnitId = bannerAll;
        interstitialAdId = interstitialAll;
        adUnitId = interstitialAll;
        placement = interstitialAll;
        appOpenAdUnitId = appOpenResume;
        interstitialInterval = Math.max(adsClick, 0);
    }

    // Connectivity gates.

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /** There is nothing to watch when the device has no connectivity service. */
    public static boolean isNetworkCheckDisabled(Context context) {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) == null;
    }

    // Ad gates: ads are switched on by Remote Config and the device is online.

    public static boolean canShowAds(Context context) {
        return adsEnabled && isOnline(context);
    }

    public static boolean shouldShowAds(Context context) {
        return canShowAds(context);
    }

    public static boolean isAdEnabled(Context context) {
        return canShowAds(context);
    }

    public static boolean isEnabled(Context context) {
        return canShowAds(context);
    }

    public static boolean isAvailable(Context context) {
        return canShowAds(context);
    }

    // Interstitial shows: each counts as one show request; the held interstitial is shown when
    // AdManager allows it, and the continuation runs after it is dismissed or not shown.

    public static void show(Activity activity, String placementId, com.google.gson.internal.e_2 next) {
        showThen(activity, placementId, next::p);
    }

    public static void showAd(Activity activity, String unitId, AdCompletionCallback next) {
        showThen(activity, unitId, next::onAdComplete);
    }

    public static void showInterstitial(Activity activity, String unitId, ClickAction next) {
        showThen(activity, unitId, next::onAction);
    }

    /**
     * Shows the held interstitial when ads are on and the app is in the foreground, then runs next
     * exactly once; otherwise runs next at once. A used interstitial is dropped, and the next one is
     * requested so that a later show finds it.
     */
    public static void showThen(Activity activity, String unitId, Runnable next) {
        InterstitialAd ad = interstitialAd;
        boolean allowed = canShowAds(activity) && !adBlocked && unitId != null && !unitId.isEmpty();
        if (!allowed || ad == null
                || !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            next.run();
            if (allowed && ad == null) {
                preloadInterstitial(activity, unitId);
            }
            return;
        }
        interstitialCounter++;
        AdManager.getInstance().showInterstitialAd(activity, ad, new AdEventCallback() {
            private boolean done;

            @Override
            public void onNextAction() {
                if (!done) {
                    done = true;
                    next.run();
                }
            }

            @Override
            public void onAdClosed() {
                interstitialAd = null;
                preloadInterstitial(activity, unitId);
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                interstitialAd = null;
                onNextAction();
            }
        });
    }

    /** Requests an interstitial for unitId unless one is held or loading. */
    public static void preloadInterstitial(Context context, String unitId) {
        if (interstitialAd != null || isInterstitialLoading || unitId == null || unitId.isEmpty()) {
            return;
        }
        isInterstitialLoading = true;
        AdManager.loadInterstitialAd(context, unitId, new AdEventCallback() {
            @Override
            public void onInterstitialLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
