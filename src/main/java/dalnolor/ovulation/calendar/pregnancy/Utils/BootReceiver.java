/*
 * Checks incoming broadcasts for the boot-completed action but does no work for it or for any
 * other action. A null intent returns at once.
 */
package dalnolor.ovulation.calendar.pregnancy.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (action.equals("android.intent.action.BOOT_COMPLETED")) {
            // Nothing is done on boot.
        }
    }
}
