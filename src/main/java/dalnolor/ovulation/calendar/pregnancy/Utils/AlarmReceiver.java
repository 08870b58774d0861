/*
 * Posts a tip notification each time this broadcast arrives. onReceive picks the pregnancy tip
 * list or the period FAQ list by mode, chooses one entry at random, and shows its title as the
 * text under a fixed heading. Tapping the notification opens NotificationInfoActivity with the
 * chosen index and mode as extras.
 */
package dalnolor.ovulation.calendar.pregnancy.Utils;

import androidx.core.app.NotificationCompat;


import util.AppUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.util.ArrayList;
import java.util.Random;

import dalnolor.ovulation.calendar.pregnancy.Activity.NotificationInfoActivity;
import dalnolor.ovulation.calendar.pregnancy.model.NotificationDataModel;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Each onReceive call overwrites these fields before reading them.
     */
    public String title = "";
    public int position, mode = 0;
    public String message;
    public ArrayList notificationList;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String NOTIFICATION_CHANNEL_ID = "com.example.period.calendar";

        // Pregnancy mode pairs the tip list with mode 1; any other case pairs the FAQ list with
        // mode 0. The activity receives that mode value.
        if (app.util2.AppUtils.isPregnancyMode()) {
            notificationList = AppUtils.getPregnancyTips();
            message = "Enjoy your pregnancy journey..";
            // nextInt needs a positive bound, so an empty list throws here; a list of 12 gives an
            // index from 0 to 11.
            position = new Random().nextInt(notificationList.size());
            title = ((NotificationDataModel) notificationList.get(position)).getTitle();
            mode = 1;
        } else {
            notificationList = AppUtils.getPeriodFaqs();
            message = "Period & Pregnancy Tracker";
            position = new Random().nextInt(notificationList.size());
            title = ((NotificationDataModel) notificationList.get(position)).getTitle();
            mode=0;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder;
        // Notification channels exist from Android O on. Registering an existing channel ID again
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Tips", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(title);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        }

        Intent notifyIntent = new Intent(context, NotificationInfoActivity.class);
        notifyIntent.putExtra("pos", position);
        notifyIntent.putExtra("mode", mode);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // With request code 0 and FLAG_UPDATE_CURRENT, the same PendingIntent is reused, and its
        // extras are replaced by the newest pos and mode.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, flag);

        builder.setContentIntent(pendingIntent);

        builder.setSmallIcon(2131231073);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), 2131231180);
        builder.setLargeIcon(largeIcon);

        builder.setAutoCancel(false);
        builder.setContentTitle(message);
        builder.setPriority(1);
        builder.setContentText(title);

        // The fixed ID 101 makes each tip notification replace the earlier one instead of stacking
        // a new one.
        notificationManager.notify(101, builder.build());
    }
}
