package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.robolectric.android.controller.ActivityController;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

/** What the Reports tests share: saved period days, the Reports tab, dates as the reports show them. */
final class ReportsSupport {
    private ReportsSupport() {
    }

    /** The day as the day log passes it ("thedate", "noteDate"). */
    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(TestSupport.day(-daysAgo).getTime());
    }

    /** The day as the charts label it. */
    static String label(int daysAgo) {
        return new SimpleDateFormat("dd MMM").format(TestSupport.day(-daysAgo).getTime());
    }

    /** The day as the cycle lists show it (the default date format). */
    static String listDate(int daysAgo) {
        return new SimpleDateFormat("dd MMM yyyy").format(TestSupport.day(-daysAgo).getTime());
    }

    /** Saves single period days, the given numbers of days ago. */
    static void periodDays(int... daysAgo) {
        for (int days : daysAgo) {
            TestSupport.savePeriod(TestSupport.day(-days), 1);
        }
    }

    /** Saves a period of the given length that started the given number of days ago. */
    static void period(int startedDaysAgo, int length) {
        TestSupport.savePeriod(TestSupport.day(-startedDaysAgo), length);
    }

    /** Saves a period of the given length that started on the given day (month 0-based). */
    static void periodFrom(int year, int month, int day, int length) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, day);
        TestSupport.savePeriod(first, length);
    }

    /** Starts the app after a finished first run and opens the main screen's Reports tab. */
    static ActivityController<MainActivity> reportsTab() {
        ActivityController<MainActivity> main = TestSupport.startMain();
        TestSupport.click(main.get().settingsTab);
        assertTrue("the Reports tab is not shown", main.get().settingsFragment.isVisible());
        return main;
    }
}
