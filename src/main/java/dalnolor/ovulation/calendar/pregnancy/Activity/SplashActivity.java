/*
 * Starts the app by applying the saved language. When online it hands off to a background load
 * path; otherwise it goes straight to the next screen. loadRemoteConfig starts the launch timer
 * and fetches Firebase Remote Config with defaults and a zero fetch interval, and a
 * SelfCareListener handles completion. navigateNext cancels the timer and picks the language,
 * welcome or main screen from two stored flags.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import dispatch.DispatchRunnable;

import ads.AdConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;


import app.callbacks.SelfCareListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.Window;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.Tasks;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.ActivityCountdownTimer;
import app.ui.SplashAdLoadCallback;

import async.TaskWrapper;

import task.TimeoutTask;

import app.util2.AppUtils;

import dalnolor.ovulation.calendar.pregnancy.R;

public class SplashActivity extends AppCompatActivity {

    public AppOpenAd appOpenAd = null;
    public boolean isFirstLaunch;
    public final AtomicBoolean launchStarted = new AtomicBoolean(false);
    public ActivityCountdownTimer launchTimer;
    public FirebaseRemoteConfig remoteConfig;
    public SplashAdLoadCallback adCallback = null;

    public boolean hasLanguageSet = false;

    public TaskWrapper taskWrapper;
    public SharedPreferences languagePrefs;

    public SharedPreferences.Editor languageEditor;

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task, then System.exit ends the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        w.addFlags(1 << 31);
        w.clearFlags(1 << 26);//TRANSLUCENT_STATUS

        w.setStatusBarColor(getResources().getColor(R.color.splash_status_bar));
        // This preferences file holds the chosen language code and a flag for whether a language
        // was chosen. The flag defaults to false, which sends a new install to the language
        // screen.
        languagePrefs = getSharedPreferences("language_change", MODE_PRIVATE);
        String savedLanguage =languagePrefs.getString("check_language","");
        hasLanguageSet =languagePrefs.getBoolean("checkkk",false);
        languageEditor = languagePrefs.edit();

        a_2.o(SplashActivity.this, savedLanguage);

        setContentView(R.layout.activity_splash);

        // Defaults to true, so a user with no stored value counts as launching for the first time.
        isFirstLaunch = AppUtils.getUserBoolean("rima_IS_FIRST_TIME_LAUNCH", true);

        // Clears the shared ad flags left from any earlier run before loading begins.
        AdConfig.isAdShowing = false;
        AdConfig.loadFinished = false;

        launchTimer = new ActivityCountdownTimer(SplashActivity.this);

        // When offline, no load work is started and navigation happens at once.
        if(AdConfig.isOnline(SplashActivity.this)) {
            TaskWrapper loadManager = new TaskWrapper(
                    new com.google.gson.internal.e_2(
                            this, 19));
            TimeoutTask timeoutRunnable = new TimeoutTask();
            Future<?> loadFuture = ((ExecutorService) loadManager.executor).submit(timeoutRunnable);
            new Thread(new DispatchRunnable(26,  loadManager, loadFuture)).start();
        }
        else
        {
            navigateNext();
        }
    }


    public void loadRemoteConfig() {
        launchTimer.start();

        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        // A zero minimum interval makes each fetch go to the server instead of reusing cached
        // values.
        settings.setMinimumFetchIntervalInSeconds(0);
        FirebaseRemoteConfigSettings config = settings.build();

        // The settings are applied on the config executor before the fetch starts. Completion is
        // handled on this activity.
        // apply the defaults and settings on the config executor
        Tasks.whenAll(remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults),
                remoteConfig.setConfigSettingsAsync(config))
                .continueWithTask(settingsTask -> remoteConfig.fetchAndActivate())
                .addOnCompleteListener(SplashActivity.this, new SelfCareListener(SplashActivity.this, 22));
    }


    public void navigateNext() {
        // The launch timer is cancelled before any screen is started.
        launchTimer.cancel();
        // Without a chosen language, the language screen comes first whatever isFirstLaunch holds.
        // Otherwise first launches go to the welcome screen and later ones to the main screen.
        if (hasLanguageSet) {

            if (isFirstLaunch) {
                startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }

        } else {
            a_2.b = 10;
            startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
        }
    }


}
