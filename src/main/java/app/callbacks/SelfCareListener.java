package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.a_2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import ads.AdConfig;
import app.ui.PregnancyCalculationClickListener;
import app.ui.SplashAdLoadCallback;
import app.ui2.ContentAdapter2;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sheet.SetCardsActionSheet;

/**
 * Listeners of several screens (the build merged them under this name); the kind picks the role
 * and the type of target:
 * 20 LanguageActivity - the language list's listener; the row click handler reads target;
 * 21 PregnancyCalculationActivity - the card picked in SetCardsActionSheet: set the dates by that
 *    method, as tapping the method's row does;
 * 22 SplashActivity - Remote Config has been fetched: take the ad settings, then load the splash
 *    app-open ad or let the splash go on;
 * 27 ContentAdapter2 - a self-care category was tapped: open it in WorkOutActivity.
 */
public class SelfCareListener implements OnCompleteListener<Boolean>, SetCardsActionSheet.ActionListener, Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public SelfCareListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 21. */
    @Override
    public void onCardAction(int method) {
        PregnancyCalculationActivity activity = (PregnancyCalculationActivity) this.target;
        if (method >= 1 && method <= 3) {
            new PregnancyCalculationClickListener(activity, method).onClick(activity.previewText);
        }
    }

    /** Kind 22: the Remote Config fetch of the splash screen has completed. */
    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        SplashActivity activity = (SplashActivity) this.target;
        if (task.isSuccessful()) {
            applyRemoteConfig(activity.remoteConfig);
        }
        if (AdConfig.adsEnabled && !AdConfig.appOpenSplash.isEmpty() && AdConfig.isOnline(activity)) {
            // The ad's load callback sets loadFinished (or goes on by itself on failure).
            AppOpenAd.load(activity, AdConfig.appOpenSplash, new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new SplashAdLoadCallback(activity));
        } else {
            AdConfig.loadFinished = true;
        }
    }

    /** Kind 27. */
    @Override
    public Unit invoke(Object item) {
        Context context = ((ContentAdapter2) this.target).context;
        Intent intent = new Intent(context, WorkOutActivity.class);
        intent.putExtra("workOut", new Gson().toJson(item));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Copies the Remote Config values into AdConfig (as the application's own fetch does) and
     * the help address into a_2.a. Ads switched off clear the ad unit ids.
     */
    public static void applyRemoteConfig(FirebaseRemoteConfig config) {
        a_2.a = config.getString("FAQ");
        AdConfig.adsEnabled = config.getBoolean("Ads_On");
        AdConfig.adsRedirect = config.getString("Ads_Redirect");
        if (!AdConfig.adsRedirect.isEmpty()) {
            AdConfig.interstitialAll = "";
            AdConfig.nativeAll = "";
            AdConfig.bannerAll = "";
            AdConfig.appOpenResume = "";
            AdConfig.appOpenSplash = "";
            AdConfig.adIdsSet = false;
        }
        if (AdConfig.adsEnabled) {
            AdConfig.adsClickTotal = (int) config.getLong("Ads_click");
            AdConfig.adsFirstClickInter = (int) config.getLong("Ads_first_click_inter");
            AdConfig.adsClick = AdConfig.adsClickTotal - AdConfig.adsFirstClickInter;
            AdConfig.nativeBannerLanguage = config.getString("Native_Banner_Language");
            AdConfig.interstitialAll = config.getString("Interstitial_All");
            AdConfig.interstitialLanguage = config.getString("Interstitial_Language");
            AdConfig.nativeAll = config.getString("Native_All");
            AdConfig.bannerAll = config.getString("Banner_All");
            AdConfig.appOpenResume = config.getString("Appopen_Resume");
            AdConfig.appOpenSplash = config.getString("Appopen_Splash");
            AdConfig.adIdsSet = true;
        } else {
            AdConfig.interstitialAll = "";
            AdConfig.nativeAll = "";
            AdConfig.bannerAll = "";
            AdConfig.appOpenResume = "";
            AdConfig.appOpenSplash = "";
            AdConfig.adIdsSet = false;
        }
        AdConfig.syncUnitIds();
    }
}
