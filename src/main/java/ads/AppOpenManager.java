/*
 * Shows an app-open ad when the app returns to the foreground. Once registered, its activity
 * callbacks track the current activity and start a fetch whenever a non-ad activity resumes, and
 * its process-lifecycle onResume decides whether to show. Ads are held in two slots, normal and
 * foreground, each with a load time; AppOpenLoadCallback fills them, and an ad counts as usable
 * for four hours. Other ad listeners steer it through isShowingFullScreen, skipNextShow and the
 * excluded-activity list.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;


import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Checked before showing; while true, no app-open ad is shown and a fetch runs instead.
     */
    public static boolean isShowingAd;
    public static volatile AppOpenManager instance;
    public Activity currentActivity;
    /**
     * Must be set before fetchAd runs: it is the load context, and paid reporting reads its
     * application context.
     */
    public Application application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd foregroundAppOpenAd = null;
    /**
     * Zero means never loaded, which isAdAvailable treats as expired.
     */
    public long appOpenAdLoadTime = 0;
    public long foregroundAppOpenAdLoadTime = 0;
    public AppOpenLoadCallback loadCallback;
    /**
     * False stops onResume from showing or fetching.
     */
    public boolean enabled = true;
    /**
     * Set to true by InterstitialFullScreenCallback while an interstitial is on screen, so no
     * app-open ad is shown over it.
     */
    public boolean isShowingFullScreen = false;
    /**
     * Set by ad click handlers so that returning from a click-through shows no app-open ad. The
     * next onResume clears it.
     */
    public boolean skipNextShow = false;
    /**
     * Matched by class name against the current activity; while one of these is current, no ad is
     * shown.
     */
    public final ArrayList<Class<?>> excludedActivities = new ArrayList<>();
    /** The same list under the name the application and the ads start-up use. */
    public final ArrayList<Class<?>> disabledActivities = excludedActivities;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /**
     * Returns without loading if the slot already holds a fresh ad; otherwise each call makes a
     * new load callback.
     */
    public final void fetchAd(boolean foreground) {
        if (isAdAvailable(foreground)) {
            return;
        }
        this.loadCallback = new AppOpenLoadCallback(this, foreground);
        AdRequest adRequest = new AdRequest.Builder().build();
        Objects.toString(adRequest);
        // Foreground loads pass a null ad unit id; normal loads use AdConfig.appOpenAdUnitId.
        AppOpenAd.load(this.application, foreground ? null : AdConfig.appOpenAdUnitId, adRequest, 1, this.loadCallback);
    }

    public final boolean isAdAvailable(boolean foreground) {
        long loadTime = foreground ? this.foregroundAppOpenAdLoadTime : this.appOpenAdLoadTime;
        // A loaded ad is only used within four hours of loading
        boolean notExpired = new Date().getTime() - loadTime < 14400000;
        AppOpenAd appOpenAd = foreground ? this.foregroundAppOpenAd : this.appOpenAd;
        // Example: loaded at t and checked at t + 3 h gives 10,800,000 < 14,400,000, so the ad is
        // available; at exactly t + 4 h it is not.
        boolean available = appOpenAd != null && notExpired;
        return available;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        Objects.toString(activity);
        // Resuming the ad's own activity starts no fetch, so showing an ad does not trigger
        // another load.
        if (activity.getClass().getName().equals(AdActivity.class.getName())) {
            return;
        }
        fetchAd(false);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
        Objects.toString(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    /**
     * Runs on process ON_START. Gates run in order: disabled, interstitial showing, skip flag,
     * excluded activity, then show or fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        if (!this.enabled) {
            return;
        }
        if (this.isShowingFullScreen) {
            return;
        }
        if (this.skipNextShow) {
            // Cleared here, so only one foreground return is skipped per click.
            this.skipNextShow = false;
            return;
        }
        Iterator<Class<?>> it = this.excludedActivities.iterator();
        while (it.hasNext()) {
            // Reads currentActivity, so an activity must have been started or resumed since the
            // last destroy.
            if (it.next().getName().equals(this.currentActivity.getClass().getName())) {
                return;
            }
        }
        this.currentActivity.getClass();
        Objects.toString(ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (!isShowingAd && isAdAvailable(false)) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    AppOpenAd appOpenAd = this.appOpenAd;
                    if (appOpenAd != null) {
                        appOpenAd.setFullScreenContentCallback(new AdCallback(this, 2));
                        this.appOpenAd.show(this.currentActivity);
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached when an ad is already showing or no fresh ad is held. fetchAd returns early
            // itself if a fresh ad exists.
            fetchAd(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }
}
