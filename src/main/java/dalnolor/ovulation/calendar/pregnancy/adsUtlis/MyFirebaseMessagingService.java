/*
 * Turns each incoming push message that carries a notification payload into a high-priority
 * notification that opens SplashActivity. The message's "picture" data value rides along in the
 * launch intent and, when it is non-empty, is also downloaded as a URL and shown as an expanded
 * big-picture image. The channel is created just before posting, and onNewToken keeps the latest
 * registration token in private preferences.
 */
package dalnolor.ovulation.calendar.pregnancy.adsUtlis;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.R;

import java.util.Map;


public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Counts messages posted by this service instance and feeds the badge number; it starts again
     * at zero whenever the service object is recreated.
     */
    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Check for data and notification payloads
        RemoteMessage.Notification notification2 = notification;
        // Init data map
        Map<String, String> data3 = remoteMessage.getData();
        // When there is no notification payload nothing is posted.
        if (notification2 == null) {
            // Data-only messages end here, so their data map is never used.
            return;
        }

        Bundle bundle = new Bundle();
        // getOrDefault yields null when the key is absent, so the extra is then present but null.
        bundle.putString("picture", (String) data3.getOrDefault("picture", null));
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        String str3 = notification2.getTitle();
        intent.putExtra("notificationname", str3);
        // From API 31 a mutability flag must be given, and that branch uses FLAG_MUTABLE, while
        // older versions get an immutable one-shot intent. Request code 0 with FLAG_UPDATE_CURRENT
        // means a newer notification rewrites the extras of the pending intent held by an earlier
        // one.
        PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Create the NotificationBuilder
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id));
        notificationBuilder.setContentTitle(str3);
        String str4 = notification2.getBody();
        notificationBuilder.setContentText(str4);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(2));
        notificationBuilder.setContentIntent(activity);
        notificationBuilder.setContentInfo("Hello");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_statusbar));
        notificationBuilder.setColor(getResources().getColor(R.color.purple_500));
        notificationBuilder.setLights(Color.RED, 1000, 300);
        notificationBuilder.setPriority(2);
        // Pre-increment, so the first message shows 1 and the second shows 2.
        notificationBuilder.setNumber(++this.notificationCount);
        notificationBuilder.setSmallIcon(R.drawable.ic_statusbar);


        try{
            // Re-read here so that a missing or empty picture skips the style and the plain text
            // notification is still posted.
            String stringExtra = (String) data3.getOrDefault("picture", null);
            if (stringExtra != null && !stringExtra.isEmpty()) {
                Bitmap decodeStream;
                // The download runs synchronously inside this callback, and try-with-resources
                // closes the stream once decoding ends.
                try (InputStream pictureStream = new URL(stringExtra).openConnection().getInputStream()) {
                    decodeStream = BitmapFactory.decodeStream(pictureStream);
                }
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                IconCompat iconCompat = null;
                if (decodeStream != null) {
                    iconCompat = IconCompat.createWithBitmap(decodeStream);
                }
                bigPictureStyle.bigPicture(decodeStream);
                bigPictureStyle.setBigContentTitle(str4);
                bigPictureStyle.setSummaryText(str4);
                notificationBuilder.setStyle(bigPictureStyle);
            }
        }catch (IOException e) {
            // A bad URL or failed download only prints the trace, and the notification is still
            // posted without the picture.
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26, and this id matches the one given to the builder, so the
        // notification lands in it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel createChannel = new NotificationChannel(getString(R.string.default_notification_channel_id), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            createChannel.enableLights(true);
            createChannel.setLightColor(Color.RED);
            createChannel.enableVibration(true);
            createChannel.setShowBadge(true);
            createChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(createChannel);
        }
        // The fixed id 0 makes each new notification replace the one currently shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public final void onNewToken(String str) {
        // The token is stored under key "fb" in the preferences file "_", and apply writes it
        // asynchronously over any earlier token.
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb", str).apply();
    }
}
