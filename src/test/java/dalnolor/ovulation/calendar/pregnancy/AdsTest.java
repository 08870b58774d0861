package dalnolor.ovulation.calendar.pregnancy;

import static dalnolor.ovulation.calendar.pregnancy.TestSupport.app;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.click;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.follow;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.idle;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdCallback;
import ads.AdConfig;
import ads.AppOpenManager;
import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenPregnancy;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WelcomeActivity;

/**
 * The app's own ad code as the first run and a later start call it, with the ads
 * stand-in and the Remote Config defaults (ads on, placeholder unit ids).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /** The ad view a banner area shows once its banner has loaded. */
    private static AdView banner(View area) {
        FrameLayout frame = area.findViewById(R.id.ad_frame);
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals(View.GONE, area.findViewById(R.id.shimmer_layout).getVisibility());
        return (AdView) frame.getChildAt(0);
    }

    /**
     * The splash app-open ad, the native ad of Language, the interstitial and the set-up banners;
     * the interstitial used on Language is replaced, so the Home date card shows the next one.
     */
    @Test
    public void firstRunScreensShowTheirAds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent language = nextStarted(splash);
        AppOpenAd splashAd = splash.appOpenAd;
        assertNotNull("the splash screen loaded no app-open ad", splashAd);
        assertTrue(splashAd.getFullScreenContentCallback() instanceof AdCallback);

        LanguageActivity languageScreen = TestSupport.launch(language);
        idle(1);
        assertEquals(View.VISIBLE, languageScreen.findViewById(R.id.rl_banner_small).getVisibility());
        ViewGroup nativeAd = ((dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.nativeAds.NativeAdView)
                languageScreen.findViewById(R.id.nativeAdView)).adContainer;
        assertNotNull(((com.google.android.gms.ads.nativead.NativeAdView) nativeAd.getChildAt(0)).getNativeAd());
        assertNotNull(AdConfig.interstitialAd);

        click(languageScreen.back);
        WelcomeActivity welcome = follow(languageScreen);
        click(welcome.findViewById(R.id.track_periods_card));
        IntroScreenActivity intro = follow(welcome);
        idle(1);
        assertEquals("placeholder-banner-all", banner(intro.findViewById(R.id.adLayout)).getAdUnitId());

        click(welcome.findViewById(R.id.pregnant_card));
        IntroScreenPregnancy pregnancy = follow(welcome);
        idle(1);
        assertEquals("placeholder-banner-all", banner(pregnancy.findViewById(R.id.rl_banner_small)).getAdUnitId());

        click(pregnancy.textView);
        MainActivity main = follow(pregnancy);
        TestSupport.waitForMain(main);
        idle(1);
        SharedPreferences counts = app().getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE);
        int shown = counts.getInt(AdConfig.interstitialAdId, 0);
        click(main.homeFragment.dateCard);
        assertEquals(shown + 1, counts.getInt(AdConfig.interstitialAdId, 0));
    }

    /** Coming back to the app after it went to the background shows the app-open ad. */
    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        TestSupport.firstRunDone();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = nextStarted(splash.get());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // The main screen now covers the splash screen, as Android would have it.
        splash.pause().stop();
        TestSupport.waitForMain(controller.get());
        idle(1);
        AppOpenManager manager = AppOpenManager.getInstance();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull("no app-open ad was loaded on the main screen", loaded);
        assertEquals("placeholder-appopen-resume", loaded.getAdUnitId());

        controller.pause().stop();
        idle(1);
        controller.restart().resume();
        idle(1);
        assertTrue(loaded.getFullScreenContentCallback() instanceof AdCallback);
        assertNotSame("the shown ad was not replaced by a new one", loaded, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    /**
     * An ad unit shows at most 100 interstitials a day (setting_admod.pref): each show is counted,
     * at 100 the show is skipped and the screen goes on, and a day later the counts start again.
     */
    @Test
    public void interstitialShowsStopAtTheDailyCap() {
        TestSupport.languageChosen();
        WelcomeActivity welcome = TestSupport.startApp();
        String unit = AdConfig.interstitialAdId;
        SharedPreferences counts = app().getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE);
        int[] goneOn = {0};

        AdConfig.preloadInterstitial(welcome, unit);
        idle(0);
        AdConfig.showThen(welcome, unit, () -> goneOn[0]++);
        idle(0);
        assertEquals(1, goneOn[0]);
        assertEquals(1, counts.getInt(unit, 0));

        counts.edit().putInt(unit, 100).commit();
        idle(0);
        AdConfig.showThen(welcome, unit, () -> goneOn[0]++);
        idle(0);
        assertEquals(2, goneOn[0]);
        assertEquals(100, counts.getInt(unit, 0));

        counts.edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis() - 86_400_000L - 1).commit();
        AdConfig.showThen(welcome, unit, () -> goneOn[0]++);
        idle(0);
        assertEquals(3, goneOn[0]);
        assertEquals(1, counts.getInt(unit, 0));
    }

    /** Without a network no ad is requested: the ad areas are hidden and every step goes on. */
    @Test
    public void offlineFirstRunHasNoAds() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LanguageActivity language = TestSupport.startApp();
        assertEquals(View.GONE, language.findViewById(R.id.rl_banner_small).getVisibility());
        click(language.back);
        WelcomeActivity welcome = follow(language);
        assertTrue(AppOpenManager.getInstance().enabled);
        click(welcome.findViewById(R.id.track_periods_card));
        IntroScreenActivity intro = follow(welcome);
        assertEquals(View.GONE, intro.findViewById(R.id.adLayout).getVisibility());
    }
}
