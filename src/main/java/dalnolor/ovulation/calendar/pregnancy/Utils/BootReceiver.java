package dalnolor.ovulation.calendar.pregnancy.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents are ignored; on boot completion the daily tip alarm is set again.
        if (intent == null) return;
        String action = intent.getAction();
        if (action.equals("android.intent.action.BOOT_COMPLETED")) {
            // Alarms do not survive a reboot.
            AlarmReceiver.schedule(context);
        }
    }
}
