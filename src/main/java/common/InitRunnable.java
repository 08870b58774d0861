package common;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import java.util.List;

import ads.AppOpenManager;
import app.ui.InitializationCompleteListener;

/**
 * Start-up work of the ad module that runs on its own thread (kind 29): initialises the ads SDK
 * and registers the activities that never get an app-open ad.
 */
public final class InitRunnable implements Runnable {
    public final int kind;
    public final Application application;
    public final List<Class<?>> excludedClasses;

    public InitRunnable(int kind, Application application, List excludedClasses) {
        this.kind = kind;
        this.application = application;
        this.excludedClasses = excludedClasses;
    }

    @Override
    public void run() {
        MobileAds.initialize(this.application, new InitializationCompleteListener());
        if (this.excludedClasses != null) {
            AppOpenManager manager = AppOpenManager.getInstance();
            synchronized (manager.disabledActivities) {
                for (Class<?> activityClass : this.excludedClasses) {
                    if (!manager.disabledActivities.contains(activityClass)) {
                        manager.disabledActivities.add(activityClass);
                    }
                }
            }
        }
    }
}
