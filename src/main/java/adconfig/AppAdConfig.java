package adconfig;

import android.content.Context;

import java.util.List;

/**
 * Start-up settings of the app's ad module, filled by MyApplication: whether ads are on, the
 * activities that never get an app-open ad, whether the app-open manager is started, and the
 * application context.
 */
public final class AppAdConfig {
    public boolean adsEnabled;
    public List<Class<?>> classesExcluded;
    public boolean initializeAppOpenManager;
    public Context context;
}
