/*
 * Checks that the alarm broadcast posts a tip chosen by the stored pregnancy-mode preference, and
 * that tapping it opens a screen showing that tip from the matching list. It also checks that the
 * push service turns FCM messages into notifications, with a picture fetched over HTTP from a
 * local content server. One server is started for the whole class and shared by every test, and
 * each test first resets the app through TestSupport. The helpers post a notification, read it
 * back from the NotificationManager shadow, and follow its content intent into the activity it
 * opens.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.List;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.NotificationInfoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.Utils.AlarmReceiver;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.MyFirebaseMessagingService;
import dalnolor.ovulation.calendar.pregnancy.model.NotificationDataModel;
import server.ContentServer;
import util.AppUtils;

/**
 * Tip notifications (AlarmReceiver, reached through its manifest registration, then
 * NotificationInfoActivity) and push notifications (MyFirebaseMessagingService, with the picture
 * from the stand-in content server).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Shared by all tests in the class; the push tests build their picture URLs from its base URL,
     * so it must be running before any of them.
     */
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from the setting file that ContentServer names, not from a fixed number
        // here.
        server = new ContentServer().start(ContentServer.settingPort(Paths.get(ContentServer.SETTING_FILE)));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Sends the alarm broadcast as AlarmManager would and returns the tip it posted (id 101). */
    private static Notification alarmFires() {
        TestSupport.app().sendBroadcast(new Intent(TestSupport.app(), AlarmReceiver.class));
        // Lets the queued broadcast be handled before the lookup below, which expects the receiver
        // to have posted under id 101 on the named channel.
        TestSupport.idle(0);
        Notification tip = shadowOf(notifications()).getNotification(101);
        assertNotNull("the alarm posted no tip", tip);
        assertEquals("com.example.period.calendar", tip.getChannelId());
        return tip;
    }

    /** Taps the notification: opens the screen its content intent names. */
    private static NotificationInfoActivity open(Notification tip, int mode, List<NotificationDataModel> list) {
        // The content intent is a PendingIntent; its shadow hands back the wrapped Intent, so the
        // test can check it and launch it without firing it.
        Intent tap = shadowOf(tip.contentIntent).getSavedIntent();
        assertEquals(NotificationInfoActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(mode, tap.getIntExtra("mode", -1));
        // pos is an index into the tip list, so it must fall inside the list; for example, pos 3
        // means the notification text must equal list.get(3).getTitle(), and the opened screen
        // must show that same entry.
        int pos = tap.getIntExtra("pos", -1);
        assertTrue(pos >= 0 && pos < list.size());
        assertEquals(list.get(pos).getTitle(), tip.extras.getString(Notification.EXTRA_TEXT));
        NotificationInfoActivity screen = TestSupport.launch(tap);
        assertEquals(list.get(pos).getTitle(), ((TextView) screen.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(list.get(pos).getDetail(), ((TextView) screen.findViewById(R.id.textViewDetail)).getText().toString());
        return screen;
    }

    /** Period mode: a period FAQ is posted; its screen shows it and its back button opens Main. */
    @Test
    public void periodModeTipOpensItsFaqAndGoesBackToMain() {
        TestSupport.firstRunDone();
        Notification tip = alarmFires();
        assertEquals("Period & Pregnancy Tracker", tip.extras.getString(Notification.EXTRA_TITLE));
        // Mode 0 pairs with the period FAQ list; the pregnancy test below pairs mode 1 with the
        // tips list.
        NotificationInfoActivity screen = open(tip, 0, AppUtils.getPeriodFaqs());

        TestSupport.click(screen.findViewById(R.id.imageViewBack));
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pregnancy mode: a pregnancy tip is posted (mode 1), and its screen reads the tips list. */
    @Test
    public void pregnancyModeTipOpensThePregnancyTip() {
        TestSupport.firstRunDone();
        // commit() writes synchronously, so the receiver reads pregnancy mode as true when the
        // alarm fires on the next line.
        TestSupport.app().getSharedPreferences("rima_userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("rima_PREGNANCY_MODE", true).commit();
        Notification tip = alarmFires();
        assertEquals("Enjoy your pregnancy journey..", tip.extras.getString(Notification.EXTRA_TITLE));
        open(tip, 1, AppUtils.getPregnancyTips());
    }

    private static RemoteMessage push(String picture, boolean withNotification) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            // How FCM delivers a message with a notification part.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "New tips");
            bundle.putString("gcm.n.body", "Read what is new this week");
        }
        // The picture URL rides in the data payload in both cases, so only the notification part
        // differs between the two kinds of message.
        bundle.putString("picture", picture);
        return new RemoteMessage(bundle);
    }

    /** A push with a picture: title, body and the server's picture; a tap opens SplashActivity. */
    @Test
    public void pushWithPictureOpensSplash() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        String picture = server.baseUrl() + "info_cycle.png";
        service.onMessageReceived(push(picture, true));

        // The push service posts under id 0, unlike the alarm's 101.
        Notification posted = shadowOf(notifications()).getNotification(0);
        assertNotNull("no push notification", posted);
        assertEquals(TestSupport.app().getString(R.string.default_notification_channel_id), posted.getChannelId());
        assertEquals("New tips", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read what is new this week", posted.extras.getString(Notification.EXTRA_TEXT));
        Bitmap big = (Bitmap) posted.extras.get(Notification.EXTRA_PICTURE);
        assertNotNull("the picture was not shown", big);
        // The width checks that the bitmap really came from decoding the server's file.
        assertEquals(240, big.getWidth());

        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The picture URL and the title travel with the tap into SplashActivity as extras.
        assertEquals(picture, tap.getStringExtra("picture"));
        assertEquals("New tips", tap.getStringExtra("notificationname"));
        SplashActivity splash = TestSupport.launch(tap);
        assertFalse(splash.isFinishing());
    }

    /**
     * Error paths: a picture the server does not have is left out of a notification that is still
     * posted; a data-only message (no notification part) posts nothing; a new token is kept in the "_" preferences.
     */
    @Test
    public void pushErrorPathsAndToken() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push(server.baseUrl() + "no_such_picture.png", true));
        Notification posted = shadowOf(notifications()).getNotification(0);
        assertNotNull("a missing picture must not stop the notification", posted);
        // The failed download leaves EXTRA_PICTURE unset, while the title and body are still
        // posted.
        assertNull(posted.extras.get(Notification.EXTRA_PICTURE));

        // Clears the first notification so that the size check below counts only what the
        // data-only message would post.
        notifications().cancelAll();
        service.onMessageReceived(push(server.baseUrl() + "info_cycle.png", false));
        assertEquals(0, shadowOf(notifications()).size());

        service.onNewToken("token-1");
        // The token is read back from the "_" preferences file under the key "fb".
        assertEquals("token-1", TestSupport.app().getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb", null));
    }
}
