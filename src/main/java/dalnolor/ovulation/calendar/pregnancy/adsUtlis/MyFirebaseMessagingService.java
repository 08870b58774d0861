package dalnolor.ovulation.calendar.pregnancy.adsUtlis;

import common.NotificationParams;
import common.RemoteMessage;
import common.RemoteNotification;

import notifications.AudioAttributesHelper;
import notifications.BigPictureStyle;
import notifications.NotificationBuilder;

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

import com.facebook.internal.E_2;
import com.google.android.gms.internal.base.a_2;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.net.URL;
import java.util.Objects;

import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.R;

import app.util.collections.ArrayMap;
import collection.SimpleArrayMap;

import channels.ChannelHelper;

/**
 * Posts a notification for every incoming push. Tapping it opens SplashActivity with the payload's
 * "picture" URL and the title as extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Badge count raised by one per message. It lives only as long as this service instance, so it
     * restarts at 0 when the service is recreated.
     */
    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteNotification notification = remoteMessage.notification;
        Bundle data = remoteMessage.data;
        // Check for data and notification payloads
        if (notification == null && NotificationParams.isNotification(data)) {
            // A data-only message whose bundle still carries notification keys gets a notification
            // built from them, so it shows a title and body too.
            remoteMessage.notification = new RemoteNotification(new NotificationParams(data));
        }
        RemoteNotification notification2 = remoteMessage.notification;
        // Init data map
        if (remoteMessage.dataMap == null) {
            // The data map is built once and cached on the message. Only String values are kept.
            ArrayMap data2 = new ArrayMap();
            for (String str : data.keySet()) {
                Object obj = data.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    // Transport keys ("google.", "gcm." prefixes, from, message_type,
                    // collapse_key) are dropped, so the map holds only app-defined fields.
                    if (!(str.startsWith("google.") || str.startsWith("gcm.") || str.equals("from") || str.equals("message_type") || str.equals("collapse_key"))) {
                        data2.put(str, str2);
                    }
                }
            }
            remoteMessage.dataMap = data2;
        }
        SimpleArrayMap data3 = remoteMessage.dataMap;
        // When neither payload yields a notification this throws NullPointerException and nothing
        // is posted.
        Objects.requireNonNull(notification2);

        Bundle bundle = new Bundle();
        bundle.putString("picture", (String) data3.getOrDefault("picture", null));
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        String str3 = (String) notification2.title;
        intent.putExtra("notificationname", str3);
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is used there.
        // Older versions get a one-shot, immutable intent.
        PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Create the NotificationBuilder
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, getString(R.string.default_notification_channel_id));
        Notification notification3 = notificationBuilder.notification;
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(str3);
        String str4 = (String) notification2.body;
        notificationBuilder.contentText = NotificationBuilder.limitLength(str4);
        notificationBuilder.setAutoCancel(true);
        // 2 is RingtoneManager.TYPE_NOTIFICATION.
        notification3.sound = RingtoneManager.getDefaultUri(2);
        notification3.audioStreamType = -1;
        notification3.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4), 5));
        notificationBuilder.contentIntent = activity;
        notificationBuilder.contentInfo = NotificationBuilder.limitLength("Hello");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_statusbar));
        notificationBuilder.color = getResources().getColor(R.color.purple_500);
        notification3.ledARGB = Color.RED;
        notification3.ledOnMS = 1000;
        notification3.ledOffMS = 300;
        // Clearing bit 0 and then setting it always leaves FLAG_SHOW_LIGHTS on. Without it the LED
        // colour and timing above are ignored before API 26.
        notification3.flags = (notification3.flags & (-2)) | 1;
        notificationBuilder.setPriority(2);
        notificationBuilder.number = ++this.notificationCount;
        notification3.icon = R.drawable.ic_statusbar;


        try{
            String stringExtra = (String) data3.getOrDefault("picture", null);
            if (stringExtra != null && !stringExtra.isEmpty()) {
                // The image is downloaded on the calling thread. A malformed or unreachable URL
                // throws IOException, which is caught, and the notification is posted without the
                // picture. If the bytes cannot be decoded, decodeStream returns null and the style
                // gets no large icon.
                Bitmap decodeStream = BitmapFactory.decodeStream(new URL(stringExtra).openConnection().getInputStream());
                BigPictureStyle bigPictureStyle = new BigPictureStyle();
                IconCompat iconCompat = null;
                if (decodeStream != null) {
                    iconCompat = new IconCompat(1);
                    iconCompat.b = decodeStream;
                }
                bigPictureStyle.bigLargeIcon = iconCompat;
                bigPictureStyle.bigContentTitle = NotificationBuilder.limitLength(str4);
                bigPictureStyle.shouldShowSummary = true;
                notificationBuilder.setStyle(bigPictureStyle);
            }
        }catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The channel is rebuilt on every message, but its
        // vibration and light settings only take hold when the channel is first created.
        if (Build.VERSION.SDK_INT >= 26) {
            E_2.o();
            NotificationChannel createChannel = ChannelHelper.createChannel(getString(R.string.default_notification_channel_id));
            a_2.u(createChannel);
            a_2.A(createChannel);
            a_2.B(createChannel);
            a_2.C(createChannel);
            a_2.D(createChannel);
            ChannelHelper.applyChannelSettings(createChannel);
            createChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(createChannel);
        }
        // The ID is always 0, so each push replaces the previous notification instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public final void onNewToken(String str) {
        // Stores the new registration token under "fb" in the "_" preferences file. apply() writes
        // it asynchronously.
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb", str).apply();
    }
}
