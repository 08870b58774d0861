package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;

/** What the Reports tests share: a new database, saved period days, the Reports tab, dates. */
final class ReportsSupport {
    private static int ids;

    private ReportsSupport() {
    }

    /** A new Room database in the new application's data folder (the app keeps it in a static). */
    static void newDatabase() throws Exception {
        java.lang.reflect.Field instance = AppDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Local midnight the given number of days ago. */
    static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, -days);
        return c;
    }

    /** The day as the day log passes it ("thedate", "noteDate"). */
    static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(daysAgo(days).getTime());
    }

    /** The day as the charts label it. */
    static String label(int days) {
        return new SimpleDateFormat("dd MMM").format(daysAgo(days).getTime());
    }

    /** The day as the cycle lists show it (the default date format). */
    static String listDate(int days) {
        return new SimpleDateFormat("dd MMM yyyy").format(daysAgo(days).getTime());
    }

    /** Saves period days (type 1) as the calendar does: one row per day, at local midnight. */
    static void periodDays(int... daysAgo) {
        AppDataBase db = AppDataBase.getAppDatabase(TestSupport.app());
        for (int days : daysAgo) {
            db.ovulationDao().insertData(new OvulationData("period-" + (ids++), daysAgo(days).getTimeInMillis(), 1));
        }
    }

    /** Saves a period of the given length that started the given number of days ago. */
    static void period(int startedDaysAgo, int length) {
        for (int i = 0; i < length; i++) {
            periodDays(startedDaysAgo - i);
        }
    }

    /** Saves a period of the given length that started on the given day (month 0-based). */
    static void periodFrom(int year, int month, int day, int length) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        AppDataBase db = AppDataBase.getAppDatabase(TestSupport.app());
        for (int i = 0; i < length; i++) {
            db.ovulationDao().insertData(new OvulationData("period-" + (ids++), c.getTimeInMillis(), 1));
            c.add(Calendar.DATE, 1);
        }
    }

    /** Starts the main screen after a finished first run and opens its Reports tab. */
    static ActivityController<MainActivity> reportsTab() {
        TestSupport.firstRunDone();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The tabs' fragments are added once the saved days are loaded in the background.
        // (a real thread: wait up to 30 s of real time on a busy machine)
        TestSupport.idle(1);
        long until = System.currentTimeMillis() + 30000;
        while ((main.get().settingsFragment == null || !main.get().settingsFragment.isAdded())
                && System.currentTimeMillis() < until) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestSupport.click(main.get().settingsTab);
        assertTrue("the Reports tab is not shown", main.get().settingsFragment.isVisible());
        return main;
    }
}
