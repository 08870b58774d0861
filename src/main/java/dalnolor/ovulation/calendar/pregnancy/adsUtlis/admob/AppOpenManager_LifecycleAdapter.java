/*
 * Forwards process lifecycle events to AppOpenManager: start goes to its onResume, stop to onStop
 * and pause to onPause, and every other event is ignored. When a MethodCallsLogger is supplied,
 * each call runs only if the logger approves it, which keeps a method from being called twice for
 * the same event.
 */
package dalnolor.ovulation.calendar.pregnancy.adsUtlis.admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ads.AppOpenManager;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for ON_ANY are skipped entirely; only the specific events below are handled.
        if (onAny) {
            return;
        }
        // ON_START is routed to onResume, not to an onStart method.
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}
