/*
 * Walks a new user's first run through Robolectric activities: each test clicks views, follows the
 * intent the current screen started, and then checks what the app stored in SharedPreferences
 * ("rima_userPref", "language_change") and in the Ovulation table. The helpers pick spinner rows
 * the way a user does and tap calendar days at coordinates computed from MonthView's own fields.
 * Every test except the language test calls languageChosen before startApp, and then expects
 * startApp to return the welcome screen.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static dalnolor.ovulation.calendar.pregnancy.TestSupport.app;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.click;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.follow;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.languageChosen;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.layout;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.nextStarted;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ads.AppOpenManager;
import app.calendarview.MonthView;
import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenPregnancy;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.LastPeriodDateActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WelcomeActivity;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;

/** A new user's first run, from the launcher screen, as the app opens each next screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Runs before each test. Later checks depend on a fresh start: for example, rows() must hold
     * only the rows written by the current test.
     */
    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /**
     * Preferences file where the period set-up stores the three lengths and the pregnancy set-up
     * stores its mode and last-period date; mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences userPrefs() {
        return app().getSharedPreferences("rima_userPref", 0);
    }

    /**
     * Reads every Ovulation row through the app's DAO, sorted by dateInMillis, so the period test
     * can step through them one day at a time.
     */
    private static List<OvulationData> rows() {
        return TestSupport.db().ovulationDao()
                .getAllPeriodDates(new SimpleSQLiteQuery("SELECT * FROM Ovulation ORDER BY dateInMillis"));
    }

    /** Picks a row of a spinner as a user does. */
    private static void pick(Spinner spinner, int position) {
        // Spinner selection listeners are delivered through a posted message, so the main looper
        // is idled to let the app's listener run before the next step reads its result.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a day of the month shown first in the calendar, where the month view draws it. */
    private static void tapDay(RecyclerView calendar, int day) {
        // Lays out the calendar first; without children, findViewByPosition would return null for
        // the first visible month.
        layout(calendar);
        MonthView month = (MonthView) calendar.getLayoutManager().findViewByPosition(
                ((androidx.recyclerview.widget.LinearLayoutManager) calendar.getLayoutManager()).findFirstVisibleItemPosition());
        // Counts the blank cells before day 1: the offset of day 1 from the week start, wrapped by
        // 7 when it is numbered below weekStart. For example, firstDayOffset 1 and weekStart 2
        // give 1 + 7 - 2 = 6, while firstDayOffset 4 and weekStart 1 give 3.
        int offset = (month.firstDayOffset < month.weekStart ? month.firstDayOffset + 7 : month.firstDayOffset) - month.weekStart;
        // Zero-based grid index of the day: day 1 with 3 blank cells is cell 3, and day 10 is cell
        // 12.
        int cell = day - 1 + offset;
        // Centre of the cell's column: with viewWidth 700, cell 3 gives (3 + 0.5) * 700 / 7 = 350.
        float x = (cell % 7 + 0.5f) * month.viewWidth / 7;
        // Centre of the cell's row, measured below the month header: cell 12 with rowHeight 100
        // gives headerHeight + 100 + 50.
        float y = MonthView.headerHeight + (cell / 7) * month.rowHeight + month.rowHeight / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN event and an UP event at the same point, 50 ms apart, make a tap; idling
        // afterwards lets the view's posted click handling run.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's start (MyApplication, then the launcher screen) opens the language screen on
     * a fresh install; the chosen language is saved, applied, and the first run goes on to the mode
     * choice.
     */
    @Test
    public void languageChoiceIsSavedAppliedAndGoesOn() {
        // Confirms the manifest's application class ran, so the launcher screen starts from the
        // app's real start-up.
        assertTrue(app() instanceof MyApplication);
        // setup() creates, starts and resumes the launcher; nextStarted reads the intent it fired
        // instead of launching it.
        Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        LanguageActivity language = TestSupport.launch(next);
        RecyclerView list = language.recyclerView;
        // Seven languages are offered, and on a fresh install the skip button is hidden, so a
        // choice is required.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.GONE, language.findViewById(R.id.tvSkip).getVisibility());
        layout(list);
        // Row 2 is the language the assertions below expect to be stored as "es". The back view
        // then confirms the choice.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        click(language.back);

        // The language file keeps the chosen code under check_language and a chosen flag under
        // checkkk.
        SharedPreferences prefs = app().getSharedPreferences("language_change", 0);
        assertEquals("es", prefs.getString("check_language", ""));
        assertTrue(prefs.getBoolean("checkkk", false));
        // The interstitial was shown on the way: the app-open ad is switched off for it.
        assertFalse(AppOpenManager.getInstance().enabled);
        // Both the JVM default locale and the next screen's resource configuration must have
        // switched, so the choice was applied and not only saved.
        WelcomeActivity welcome = follow(language);
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", welcome.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(language.isFinishing());
    }

    /** The two cards of the mode choice open the two set-ups. */
    @Test
    public void modeCardsOpenTheTwoSetUps() {
        // Stores a chosen language first, so startApp skips the language screen and returns the
        // welcome screen.
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.track_periods_card));
        assertEquals(IntroScreenActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        click(welcome.findViewById(R.id.pregnant_card));
        assertEquals(IntroScreenPregnancy.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    /** Period set-up: the lengths are saved, the ticked days become period rows, Main opens. */
    @Test
    public void periodSetUpSavesLengthsAndPeriodDaysAndOpensMain() {
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.track_periods_card));
        IntroScreenActivity intro = follow(welcome);
        // Spinner positions map to values by fixed starts: period length starts at 1 (position 5
        // is 6), cycle length at 20 (position 10 is 30), and luteal phase at 11 (position 1 is
        // 12).
        pick(intro.monthSpinner, 5);   // 6 days
        pick(intro.cycleSpinner, 10);  // 30 days
        pick(intro.periodSpinner, 1);  // 12 days
        // The title text acts as the next button; tapping it stores the three lengths before
        // opening the last-period screen.
        click(intro.titleText);
        assertEquals(6, userPrefs().getInt("rima_PERIOD_LENGTH", 0));
        assertEquals(30, userPrefs().getInt("rima_CYCLE_LENGTH", 0));
        assertEquals(12, userPrefs().getInt("rima_LUTEAL_PHASE", 0));

        LastPeriodDateActivity lastPeriod = follow(intro);
        // Taps day 1 of the first month shown. The expected dates below assume that this month is
        // the current one.
        tapDay(lastPeriod.calendarView, 1);
        click(lastPeriod.saveBtn);

        List<OvulationData> rows = rows();
        // Period length 6 with day 1 ticked gives six rows, days 1 through 6.
        assertEquals(6, rows.size());
        // The expected first row is local midnight on day 1 of the current month. Each following
        // row must be type 1 and one day later.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (OvulationData row : rows) {
            assertEquals(1, row.getType());
            assertEquals(day.getTimeInMillis(), row.getDateInMillis());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(MainActivity.class.getName(), nextStarted(lastPeriod).getComponent().getClassName());
        assertTrue(lastPeriod.isFinishing());
    }

    /**
     * Pregnancy set-up: pregnancy mode, the last period's date and a type-2 row; Main opens,
     * and the next start goes to it.
     */
    @Test
    public void pregnancySetUpSavesPregnancyAndOpensMain() {
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.pregnant_card));
        IntroScreenPregnancy pregnancy = follow(welcome);
        // Position 3 of the week spinner means three weeks pregnant, which the assertions below
        // turn into 21 days.
        pick(pregnancy.spinnerWeek, 3);
        // The clock is read before the tap, so the app's own reading is at most a moment later
        // than this value.
        long before = System.currentTimeMillis();
        click(pregnancy.textView);

        assertTrue(userPrefs().getBoolean("rima_PREGNANCY_MODE", false));
        long lastPeriod = userPrefs().getLong("rima_LAST_MENSTRUL_PERIOD", 0);
        // Three weeks in milliseconds: 21 * 86,400,000 = 1,814,400,000.
        long weeks3 = 21L * 24 * 60 * 60 * 1000;
        // The stored date must equal the tap time minus three weeks, within one minute to absorb
        // the gap between the two clock reads.
        assertTrue(Math.abs(before - weeks3 - lastPeriod) < 60_000);
        List<OvulationData> rows = rows();
        assertEquals(1, rows.size());
        // Pregnancy set-up writes one row of type 2, dated at the stored last-period date.
        assertEquals(2, rows.get(0).getType());
        assertEquals(lastPeriod, rows.get(0).getDateInMillis());
        MainActivity main = follow(pregnancy);
        assertTrue(pregnancy.isFinishing());
        assertFalse(main.isFinishing());

        // Once a set-up is done, the next start of the app goes straight to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A second launcher run, in the same process, sees the completed set-up and starts Main.
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** Saving the last period without a ticked day asks for one and stays; nothing is stored. */
    @Test
    public void lastPeriodWithoutDaysAsksForADate() {
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.track_periods_card));
        IntroScreenActivity intro = follow(welcome);
        click(intro.titleText);
        LastPeriodDateActivity lastPeriod = follow(intro);
        // Saves with no day tapped on the calendar.
        click(lastPeriod.saveBtn);
        assertEquals("Please Select Date ", ShadowToast.getTextOfLatestToast());
        assertFalse(lastPeriod.isFinishing());
        assertTrue(rows().isEmpty());
        // A null next intent means the screen started nothing.
        assertNull(shadowOf(lastPeriod).getNextStartedActivity());
    }

    /** The period set-up screen opens on the lengths saved before (the default 5/28/14 at first). */
    @Test
    public void periodSetUpShowsTheSavedLengths() {
        languageChosen();
        // commit() writes synchronously, so the values are on disk before the set-up screen reads
        // them in onCreate.
        userPrefs().edit().putInt("rima_PERIOD_LENGTH", 7).putInt("rima_CYCLE_LENGTH", 33).putInt("rima_LUTEAL_PHASE", 15).commit();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.track_periods_card));
        IntroScreenActivity intro = follow(welcome);
        // The same spinner offsets as in the set-up test apply here: cycle 33 - 20 gives position
        // 13, and luteal 15 - 11 gives position 4.
        assertEquals("7", intro.monthSpinner.getSelectedItem().toString());
        assertEquals(13, intro.cycleSpinner.getSelectedItemPosition());
        assertEquals(4, intro.periodSpinner.getSelectedItemPosition());
    }
}
