/*
 * Sets up the process at start: ad configuration, the app-open ad manager, a WebView data folder
 * per process and a receiver for network changes. onCreate first calls initialize, which runs the
 * framework onCreate and records the install time. It then builds an enabled ad config, starts ad
 * setup on a background thread, hooks AppOpenManager into activity and process lifecycles, and
 * registers the receiver unless the network check is off. fetchRemoteConfig is a separate entry
 * point that loads defaults, allows fetching at any time and activates fetched values.
 */
package dalnolor.ovulation.calendar.pregnancy.adsUtlis.application;

import ads.AdConfig;

import adconfig.AppAdConfig;

import app.wrapper.TypedWrapper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;



import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.facebook.internal.d_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.R;

import ads.AdManager;
import ads.AppOpenManager;

import app.settings.Defaults;

import adhelper.AdHelper;

import common.InitRunnable;
import common.ReceiverCompat;

import androidx.multidex.MultiDex;

public class MyApplication extends Application implements Configuration.Provider {
    /**
     * Set in onCreate right after initialize, so it is null until the application is created.
     */
    public static MyApplication instance;
    public AppAdConfig adConfig;

    public FirebaseRemoteConfig remoteConfig;

    public d_2 networkReceiver;


    /**
     * A zero minimum interval lets every call reach the server instead of reusing a cached fetch.
     * Defaults come from the XML resource until fetched values are activated, and the completion
     * goes to a TypedWrapper built from this application.
     */
    public static void fetchRemoteConfig(MyApplication application) {
        application.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings remoteConfigSettings = settingsBuilder.build();
        application.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfig config = application.remoteConfig;
        config.setConfigSettingsAsync(remoteConfigSettings);
        application.remoteConfig.fetchAndActivate().addOnCompleteListener(new TypedWrapper(application, 2));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Below API 21 the runtime does not load extra dex files by itself, so MultiDex is
        // installed here; if application info cannot be read, installation is skipped.
        if (Build.VERSION.SDK_INT < 21) {
            ApplicationInfo applicationInfo = null;
            try {
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException unused) {
                }
                if (applicationInfo != null) {
                    MultiDex.install(this);
                }
            } catch (Exception e) {
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    public final void initialize() {
        // The framework onCreate runs here, so onCreate must not call super itself or it would run
        // twice.
        super.onCreate();
        new ArrayList<>();
        AppAdConfig appAdConfig = new AppAdConfig();
        appAdConfig.adsEnabled = false;
        appAdConfig.classesExcluded = new ArrayList<>();
        appAdConfig.initializeAppOpenManager = false;
        appAdConfig.context = this;
        adConfig = appAdConfig;

        // Remember the first install time
        if (getSharedPreferences("dd_ad_pref", MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0L) == 0L) {
            getSharedPreferences("dd_ad_pref", MODE_PRIVATE).edit().putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).apply();
        }
        // Restores the saved float into a shared static, defaulting to 0 when nothing is stored.
        Defaults.sharedScale = getSharedPreferences("dd_ad_pref", MODE_PRIVATE).getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0F);
    }


    @Override
    public final void onCreate() {
        initialize();
        instance = this;
        // SplashActivity and LanguageActivity are added to the app-open manager's disabled set.
        AppOpenManager.getInstance().disabledActivities.add(SplashActivity.class);
        AppOpenManager.getInstance().disabledActivities.add(LanguageActivity.class);

        AdManager.getInstance();
        int packageName_loadWebViewData = Build.VERSION.SDK_INT;
        // Each process needs its own WebView data directory
        if (packageName_loadWebViewData >= 28) {
            String packName = Application.getProcessName();
            if (!instance.getPackageName().equals(packName)) {
                // From API 28 two processes may not share a WebView data directory, so each
                // process other than the main one, whose name equals the package name, gets its
                // own suffix.
                WebView.setDataDirectorySuffix(packName);
            }
        }

        AppAdConfig appAdConfig = new AppAdConfig();
        appAdConfig.adsEnabled = false;
        appAdConfig.classesExcluded = new ArrayList<>();
        appAdConfig.initializeAppOpenManager = false;
        appAdConfig.adsEnabled = true;
        appAdConfig.context = this;
        // This second config replaces the one built in initialize; its flags end with ads enabled
        // and the app-open manager turned on.
        this.adConfig = appAdConfig;
        NativeAd cachedNativeAd = AdConfig.nativeAd;
        appAdConfig.initializeAppOpenManager = true;

        AdHelper.getInstance();
        AppAdConfig config = this.adConfig;
        if (config == null) {
            throw new RuntimeException("cant not set AdConfig null");
        }
        Defaults.adsEnabled = config.adsEnabled;
        AdManager adManager = AdManager.getInstance();
        ArrayList excludedClasses = (ArrayList) config.classesExcluded;
        // The excluded-classes list is empty here, and setup with it runs on a new thread so
        // onCreate returns without waiting.
        new Thread(new InitRunnable(29, this, excludedClasses)).start();
        adManager.context = this;
        if (config.initializeAppOpenManager) {
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            // The manager is bound to the application taken from the config and observes both
            // activity callbacks and the process lifecycle.
            appOpenManager.isShowingAd = false;
            (appOpenManager.application = (Application) config.context).registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        }
        AdManager.getInstance().adsEnabled = true;
        AdManager.getInstance().loadingBlocked = false;

        if (!AdConfig.isNetworkCheckDisabled(instance)) {
            Context context = instance;
            try {
                networkReceiver = new d_2(this, 2);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // From API 33 registration goes through ReceiverCompat; older versions call
                // registerReceiver on the context directly.
                if (packageName_loadWebViewData >= 33) {
                    ReceiverCompat.registerReceiver(context, networkReceiver, filter);
                } else {
                    context.registerReceiver(networkReceiver, filter);
                }
            } catch (Exception e) {
            }
        }
    }

    /** WorkManager (not used by the app's own code) runs with its default settings. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
