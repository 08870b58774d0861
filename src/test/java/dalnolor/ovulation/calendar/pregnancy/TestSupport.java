package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Small helpers the tests share: run the main looper, follow the screens the app opens. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for the given seconds of clock time, letting background threads work. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to the given seconds of clock time) until the activity starts another one. */
    public static Intent nextStarted(Activity activity, int seconds) {
        for (int i = 0; i <= seconds; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(1);
        }
        return null;
    }

    /** Starts the activity that the intent names, as the system would, and returns it resumed. */
    public static <T extends Activity> T launch(Intent intent) {
        assertNotNull("no screen was opened", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the activity started last (waiting up to 10 s) and returns it. */
    public static <T extends Activity> T follow(Activity activity) {
        return launch(nextStarted(activity, 10));
    }

    /** Clicks a view as a user would and lets the main looper run. */
    public static void click(View view) {
        assertNotNull("nothing to click", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The state after a finished first run: English chosen, the period set-up done. */
    public static void firstRunDone() {
        app().getSharedPreferences("language_change", Context.MODE_PRIVATE).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
        app().getSharedPreferences("rima_userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("rima_IS_FIRST_TIME_LAUNCH", false).commit();
    }

    /**
     * The state a new process of the app starts in. Robolectric runs all tests in one process and
     * gives each test a new application with empty files; what the app keeps for the whole process
     * is set back here: the Room database object (it would still use the file of an earlier test),
     * the ad state (ads held, app-open ad switched off, counters), where the language screen was
     * opened from (a_2.b), and the content providers are
     * started for this application (see startProviders). Call it first, in a @Before.
     */
    public static void newProcess() {
        try {
            Field database = dalnolor.ovulation.calendar.pregnancy.database.AppDataBase.class.getDeclaredField("instance");
            database.setAccessible(true);
            if (database.get(null) != null) {
                ((dalnolor.ovulation.calendar.pregnancy.database.AppDataBase) database.get(null)).close();
                database.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ads.AppOpenManager appOpen = ads.AppOpenManager.getInstance();
        appOpen.enabled = true;
        appOpen.isShowingFullScreen = false;
        appOpen.skipNextShow = false;
        appOpen.appOpenAd = null;
        appOpen.appOpenAdLoadTime = 0;
        ads.AppOpenManager.isShowingAd = false;
        ads.AdConfig.adsEnabled = false;
        ads.AdConfig.interstitialAd = null;
        ads.AdConfig.isInterstitialLoading = false;
        ads.AdConfig.interstitialCounter = 0;
        ads.AdConfig.preloadedNativeAd = null;
        ads.AdConfig.loadFinished = false;
        android.support.v4.media.session.a_2.b = 0;
        startProviders();
    }

    /**
     * Starts the content providers of the manifest for the test's application, as Android does when
     * the app's process starts (Robolectric does not): androidx.startup's InitializationProvider,
     * which starts ProcessLifecycleOwner (the app's ad code reads the process state). Robolectric
     * runs all tests in one process, so what an earlier test's providers started is first set back
     * to a new process's state: androidx.startup forgets its components and ProcessLifecycleOwner
     * its counts of started and resumed screens, then follows this test's application.
     */
    public static void startProviders() {
        try {
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            Object owner = ProcessLifecycleOwner.get();
            for (String name : new String[] {"startedCounter", "resumedCounter"}) {
                Field field = owner.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.setInt(owner, 0);
            }
            for (String name : new String[] {"pauseSent", "stopSent"}) {
                Field field = owner.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.setBoolean(owner, true);
            }
            ProviderInfo[] providers = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                        provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
