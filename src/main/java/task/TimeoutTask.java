package task;

import com.google.android.gms.ads.MobileAds;

/**
 * Background work the splash waits for, within the time DispatchRunnable allows: the ads SDK
 * finishing its initialisation (started by the application), so that the splash ad can be
 * requested. It polls every 50 ms and stops early when interrupted.
 */
public final class TimeoutTask implements Runnable {
    @Override
    public void run() {
        try {
            while (MobileAds.getInitializationStatus() == null) {
                Thread.sleep(50L);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
