package dalnolor.ovulation.calendar.pregnancy;

import static dalnolor.ovulation.calendar.pregnancy.TestSupport.app;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.click;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.follow;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.nextStarted;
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
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;

/** A new user's first run, from the launcher screen, as the app opens each next screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /** Starts the app (its launcher screen) and opens the screen it goes to. */
    private static <T extends android.app.Activity> T startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return follow(splash);
    }

    /** The state after the language screen: a language chosen, nothing else set up. */
    private static void languageChosen() {
        app().getSharedPreferences("language_change", 0).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
    }

    private static SharedPreferences userPrefs() {
        return app().getSharedPreferences("rima_userPref", 0);
    }

    private static List<OvulationData> rows() {
        return AppDataBase.getAppDatabase(app()).ovulationDao()
                .getAllPeriodDates(new SimpleSQLiteQuery("SELECT * FROM Ovulation ORDER BY dateInMillis"));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Picks a row of a spinner as a user does. */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a day of the month shown first in the calendar, where the month view draws it. */
    private static void tapDay(RecyclerView calendar, int day) {
        layout(calendar);
        MonthView month = (MonthView) calendar.getLayoutManager().findViewByPosition(
                ((androidx.recyclerview.widget.LinearLayoutManager) calendar.getLayoutManager()).findFirstVisibleItemPosition());
        int offset = (month.firstDayOffset < month.weekStart ? month.firstDayOffset + 7 : month.firstDayOffset) - month.weekStart;
        int cell = day - 1 + offset;
        float x = (cell % 7 + 0.5f) * month.viewWidth / 7;
        float y = MonthView.headerHeight + (cell / 7) * month.rowHeight + month.rowHeight / 2f;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 1: the chosen language is saved, applied, and the first run goes on to the mode choice. */
    @Test
    public void languageChoiceIsSavedAppliedAndGoesOn() {
        LanguageActivity language = startApp();
        RecyclerView list = language.recyclerView;
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.GONE, language.findViewById(R.id.tvSkip).getVisibility());
        layout(list);
        click(list.findViewHolderForAdapterPosition(2).itemView);
        click(language.back);

        SharedPreferences prefs = app().getSharedPreferences("language_change", 0);
        assertEquals("es", prefs.getString("check_language", ""));
        assertTrue(prefs.getBoolean("checkkk", false));
        // The interstitial was shown on the way: the app-open ad is switched off for it.
        assertFalse(AppOpenManager.getInstance().enabled);
        WelcomeActivity welcome = follow(language);
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", welcome.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(language.isFinishing());
    }

    /** Job 2: the two cards of the mode choice open the two set-ups. */
    @Test
    public void modeCardsOpenTheTwoSetUps() {
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.track_periods_card));
        assertEquals(IntroScreenActivity.class.getName(), nextStarted(welcome, 0).getComponent().getClassName());
        click(welcome.findViewById(R.id.pregnant_card));
        assertEquals(IntroScreenPregnancy.class.getName(), nextStarted(welcome, 0).getComponent().getClassName());
    }

    /** Job 3: period set-up: the lengths are saved, the ticked days become period rows, Main opens. */
    @Test
    public void periodSetUpSavesLengthsAndPeriodDaysAndOpensMain() {
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.track_periods_card));
        IntroScreenActivity intro = follow(welcome);
        pick(intro.monthSpinner, 5);   // 6 days
        pick(intro.cycleSpinner, 10);  // 30 days
        pick(intro.periodSpinner, 1);  // 12 days
        click(intro.titleText);
        assertEquals(6, userPrefs().getInt("rima_PERIOD_LENGTH", 0));
        assertEquals(30, userPrefs().getInt("rima_CYCLE_LENGTH", 0));
        assertEquals(12, userPrefs().getInt("rima_LUTEAL_PHASE", 0));

        LastPeriodDateActivity lastPeriod = follow(intro);
        tapDay(lastPeriod.calendarView, 1);
        click(lastPeriod.saveBtn);

        List<OvulationData> rows = rows();
        assertEquals(6, rows.size());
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
        assertEquals(MainActivity.class.getName(), nextStarted(lastPeriod, 0).getComponent().getClassName());
        assertTrue(lastPeriod.isFinishing());
    }

    /** Job 4: pregnancy set-up: pregnancy mode, the last period's date and a type-2 row; Main opens. */
    @Test
    public void pregnancySetUpSavesPregnancyAndOpensMain() {
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.pregnant_card));
        IntroScreenPregnancy pregnancy = follow(welcome);
        pick(pregnancy.spinnerWeek, 3);
        long before = System.currentTimeMillis();
        click(pregnancy.textView);

        assertTrue(userPrefs().getBoolean("rima_PREGNANCY_MODE", false));
        long lastPeriod = userPrefs().getLong("rima_LAST_MENSTRUL_PERIOD", 0);
        long weeks3 = 21L * 24 * 60 * 60 * 1000;
        assertTrue(Math.abs(before - weeks3 - lastPeriod) < 60_000);
        List<OvulationData> rows = rows();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getType());
        assertEquals(lastPeriod, rows.get(0).getDateInMillis());
        assertEquals(MainActivity.class.getName(), nextStarted(pregnancy, 0).getComponent().getClassName());
        assertTrue(pregnancy.isFinishing());
    }

    /** Job 5: once a set-up is done, the next start of the app goes straight to the main screen. */
    @Test
    public void nextStartAfterSetUpOpensMain() {
        languageChosen();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.pregnant_card));
        IntroScreenPregnancy pregnancy = follow(welcome);
        click(pregnancy.textView);
        MainActivity main = follow(pregnancy);
        assertFalse(main.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash, 10).getComponent().getClassName());
    }

    /** From the settings the language screen can be skipped, and a new choice rebuilds Main. */
    @Test
    public void languageFromSettingsSkipsOrRestartsMain() {
        languageChosen();
        // The settings screen marks where the language screen is opened from, then opens it.
        android.support.v4.media.session.a_2.b = 1;
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        View skip = language.findViewById(R.id.tvSkip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        click(skip);
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());

        language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        layout(language.recyclerView);
        click(language.recyclerView.findViewHolderForAdapterPosition(3).itemView);
        click(language.back);
        Intent main = nextStarted(language, 2);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("fr", app().getSharedPreferences("language_change", 0).getString("check_language", ""));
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
        click(lastPeriod.saveBtn);
        assertEquals("Please Select Date ", ShadowToast.getTextOfLatestToast());
        assertFalse(lastPeriod.isFinishing());
        assertTrue(rows().isEmpty());
        assertNull(shadowOf(lastPeriod).getNextStartedActivity());
    }

    /** The period set-up screen opens on the lengths saved before (the default 5/28/14 at first). */
    @Test
    public void periodSetUpShowsTheSavedLengths() {
        languageChosen();
        userPrefs().edit().putInt("rima_PERIOD_LENGTH", 7).putInt("rima_CYCLE_LENGTH", 33).putInt("rima_LUTEAL_PHASE", 15).commit();
        WelcomeActivity welcome = startApp();
        click(welcome.findViewById(R.id.track_periods_card));
        IntroScreenActivity intro = follow(welcome);
        assertEquals("7", intro.monthSpinner.getSelectedItem().toString());
        assertEquals(13, intro.cycleSpinner.getSelectedItemPosition());
        assertEquals(4, intro.periodSpinner.getSelectedItemPosition());
    }
}
