package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Small helpers the tests share: run the main looper, follow the screens the app opens. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for the given seconds of clock time, letting background threads work. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to the given seconds of clock time) until the activity starts another one. */
    public static Intent nextStarted(Activity activity, int seconds) {
        for (int i = 0; i <= seconds; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(1);
        }
        return null;
    }

    /** Starts the activity that the intent names, as the system would, and returns it resumed. */
    public static <T extends Activity> T launch(Intent intent) {
        assertNotNull("no screen was opened", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the activity started last (waiting up to 10 s) and returns it. */
    public static <T extends Activity> T follow(Activity activity) {
        return launch(nextStarted(activity, 10));
    }

    /** Clicks a view as a user would and lets the main looper run. */
    public static void click(View view) {
        assertNotNull("nothing to click", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The state after a finished first run: English chosen, the period set-up done. */
    public static void firstRunDone() {
        app().getSharedPreferences("language_change", Context.MODE_PRIVATE).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
        app().getSharedPreferences("rima_userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("rima_IS_FIRST_TIME_LAUNCH", false).commit();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
