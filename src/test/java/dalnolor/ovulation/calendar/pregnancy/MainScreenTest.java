package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.day;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.savePeriod;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.calendar.CalendarFragment2;
import app.calendar.DayEntry;
import app.calendar.DayInfoFragment;
import app.calendar.HomeFragment;
import app.util2.AppUtils;
import calendarpager.CalendarPager;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import days.CalendarDay;
import renderer.CalendarRenderer;

/**
 * Jobs 5 and 13, the main screen: after a finished first run the app's start opens MainActivity,
 * which computes the predictions (CalendarDataTask) and shows the Home tab with the day strip, the
 * cycle status and the month view; the tabs switch; the "baby born" sheet saves the birth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {
    private AppDataBase db;

    @Before
    public void newProcess() {
        TestSupport.newProcess();
        db = TestSupport.db();
    }

    // ---------------------------------------------------------------- predictions, Home

    /** The saved period and the lengths of the period setup give the days the code's rules put. */
    @Test
    public void predictionsFollowTheSavedPeriodAndLengths() {
        lengths(4, 30, 13);
        savePeriod(day(-10), 4);
        MainActivity main = TestSupport.startMain().get();

        for (int i = -10; i <= -7; i++) {
            assertEntry(main, day(i), 1, true);
        }
        // One cycle after the saved start, for the period length, then every cycle.
        for (int i = 20; i <= 23; i++) {
            assertEntry(main, day(i), 1, false);
        }
        assertNull(main.eventsMap.get(new CalendarDay(day(24))));
        assertEntry(main, day(50), 1, false);
        // The ovulation day of a predicted cycle: its start plus the luteal length.
        assertEntry(main, day(20 + 13), 3, false);
        assertEntry(main, day(50 + 13), 3, false);
        // The static lists of the other screens: the stored rows and the cycle starts.
        assertEquals(4, MainActivity.selectedDates.size());
        assertEquals(day(-10).getTimeInMillis(), (long) (Long) MainActivity.pendingDates.get(0));
    }

    /** A period of two days between longer ones starts its own cycle, with its ovulation day. */
    @Test
    public void shortPeriodStartsItsOwnCycle() {
        lengths(4, 30, 14);
        savePeriod(day(-70), 5);
        savePeriod(day(-40), 2);
        savePeriod(day(-10), 4);
        MainActivity main = TestSupport.startMain().get();
        assertEntry(main, day(-40 + 14), 3, true);
    }

    /** Home: the strip centred on today, the status of today and the month view coloured. */
    @Test
    public void homeShowsStripStatusAndMonthView() {
        // One cycle (28 days) after this period, the predicted one runs from two days ago.
        savePeriod(day(-30), 5);
        MainActivity main = TestSupport.startMain().get();
        HomeFragment home = main.homeFragment;
        assertSame(home, main.activeFragment);
        assertTrue(home.isVisible());

        // The strip: today in the middle; the predicted period days coloured, the day before not.
        CalendarPager strip = home.calendarController;
        assertEquals(day(0).getTimeInMillis(), strip.selectedDate.getTimeInMillis());
        assertTrue(TestSupport.isDrawable(stripDay(strip, day(-2)).getBackground(), R.drawable.calendar_normal_day));
        assertTrue(TestSupport.isDrawable(stripDay(strip, day(2)).getBackground(), R.drawable.calendar_normal_day));
        assertNull(stripDay(strip, day(-3)).getBackground());

        // The status pages: today is the third day of the (predicted) period and of the cycle.
        assertStatus(home, "3", "days of period", "3", "rd");
        assertEquals(View.GONE, home.pregnancyInfoLayout.getVisibility());
        assertEquals(home.getString(R.string.no_due_date), home.daysText.getText().toString());

        // The month view (CalendarFragment2) in the Home tab colours the same days.
        Fragment month = home.getChildFragmentManager().findFragmentById(R.id.Container);
        assertNotNull(month);
        assertTrue(month.isVisible());
        assertTrue(TestSupport.isDrawable(CalendarFragment2.calendarView.getDayView("dayOfMonthText", day(0)).getBackground(),
                R.drawable.calendar_normal_day));
    }

    /** Picking a day on the strip brings it to the middle and shows its status. */
    @Test
    public void pickingADayOnTheStripUpdatesTheStatus() {
        savePeriod(day(-10), 5);
        MainActivity main = TestSupport.startMain().get();
        HomeFragment home = main.homeFragment;

        TestSupport.click(stripCell(home.calendarController, day(2)));
        TestSupport.idle(2);

        assertEquals(day(2).getTimeInMillis(), home.calendarController.selectedDate.getTimeInMillis());
        assertStatus(home, "16", "days left for next periods", "13", "th");
        assertEquals(main.model.getDateInMillis(), new CalendarDay(day(2)));
    }

    /** On a predicted ovulation day the heart replaces the number. */
    @Test
    public void ovulationDayShowsTheHeart() {
        savePeriod(day(-42), 5);
        MainActivity main = TestSupport.startMain().get();
        DayInfoFragment first = page(main.homeFragment, 0);

        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.day_info_heart).getVisibility());
        assertEquals(View.GONE, first.getView().findViewById(R.id.day_info_number).getVisibility());
        assertEquals("Ovulation: High Fertility", text(first, R.id.title_view));
        assertEquals("High Chance of getting pregnant", text(first, R.id.day_info_line3));
        assertEquals("15", text(page(main.homeFragment, 1), R.id.day_info_number));
    }

    /**
     * A later period moves the predictions: the next period is one cycle after the latest saved
     * start, not after the first one.
     */
    @Test
    public void predictionsStartFromTheLatestPeriod() {
        savePeriod(day(-45), 5);
        savePeriod(day(-12), 5);
        MainActivity main = TestSupport.startMain().get();

        assertEntry(main, day(16), 1, false);
        assertEntry(main, day(20), 1, false);
        // No predicted period next to the saved one, where one cycle after the first start falls.
        assertNull(main.eventsMap.get(new CalendarDay(day(-17))));
        // Today the next day ahead is the ovulation day of the saved cycle (its start + 14).
        assertStatus(main.homeFragment, "2", "days left for ovulation", "13", "th");
    }

    /** The month view's add buttons open the day log (the centre add button's screen) for the day. */
    @Test
    public void monthViewAddButtonOpensTheDayLog() {
        savePeriod(day(-10), 5);
        MainActivity main = TestSupport.startMain().get();
        TestSupport.click(stripCell(main.homeFragment.calendarController, day(-1)));
        TestSupport.idle(2);

        TestSupport.click(main.homeFragment.getView().findViewById(R.id.ivMoodOrNote));
        Intent log = TestSupport.nextStarted(main);
        assertNotNull(log);
        assertEquals(New_AddNoteActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day(-1).getTime()),
                log.getStringExtra("noteDate"));
    }

    /** A day before the first saved period has no cycle yet: the status asks for past dates. */
    @Test
    public void dayBeforeTheFirstPeriodAsksForPastDates() {
        savePeriod(day(-1), 5);
        MainActivity main = TestSupport.startMain().get();
        TestSupport.click(stripCell(main.homeFragment.calendarController, day(-3)));
        TestSupport.idle(2);

        DayInfoFragment first = page(main.homeFragment, 0);
        assertEquals("Add Past Date", text(first, R.id.title_view));
        assertEquals("To Accurate Ovulation Predictions", text(first, R.id.day_info_line3));
        assertEquals("", text(first, R.id.day_info_number));
    }

    /** The first start creates the version row and the day tables the predictions read, once. */
    @Test
    public void firstStartCreatesTheDayTablesOnce() {
        savePeriod(day(-10), 5);
        TestSupport.startMain();
        assertTrue(AppUtils.getUserBoolean("rima_IS_DEFAULT_INSERTED", false));
        assertTrue(AppUtils.getUserBoolean("rima_IS_DB_VERSION_INSERTED", false));
        for (String table : new String[] {"intercourse", "symptoms", "moods", "vaginalDischarge", "rima_contraceptivePill"}) {
            assertEquals(table, 0, count("select count(*) from " + table));
        }
        assertEquals(1, count("select count(*) from dbVersionList"));

        // A second start finds the flags and builds the screen at once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitForMain(again);
        assertEquals(1, count("select count(*) from dbVersionList"));
        assertTrue(again.homeFragment.isVisible());
    }

    // ---------------------------------------------------------------- tabs

    /** Each tab shows its fragment alone and marks its icon and label. */
    @Test
    public void eachTabShowsItsFragment() {
        savePeriod(day(-10), 5);
        MainActivity main = TestSupport.startMain().get();
        int accent = main.getResources().getColor(R.color.accent);
        // Home is shown first, and its tab is the marked one.
        assertNotNull(main.calendarIcon.getColorFilter());
        assertNull(main.statsIcon.getColorFilter());
        Object[][] tabs = {
                {R.id.stats_tab, main.calendarFragment, main.periodLabel},
                {R.id.settings_tab, main.settingsFragment, main.statsLabel},
                {R.id.news_tab, main.statsFragment, main.settingsLabel},
                {R.id.calendar_tab, main.homeFragment, main.calendarLabel},
        };
        for (Object[] tab : tabs) {
            TestSupport.click(main.findViewById((Integer) tab[0]));
            TestSupport.idle(1);
            Fragment shown = (Fragment) tab[1];
            assertSame(shown, main.activeFragment);
            assertTrue(shown.isVisible());
            assertNotNull(shown.getView());
            for (Fragment other : new Fragment[] {main.homeFragment, main.calendarFragment, main.statsFragment, main.settingsFragment}) {
                if (other != shown) {
                    assertFalse(other.getClass().getSimpleName(), other.isVisible());
                }
            }
            assertEquals(accent, ((TextView) tab[2]).getCurrentTextColor());
        }
    }

    // ---------------------------------------------------------------- baby born

    /** In pregnancy mode Home shows the weeks; "baby born" saves the date and ends the pregnancy. */
    @Test
    public void babyBornSavesTheDateAndEndsPregnancy() {
        long lastPeriod = day(-200).getTimeInMillis();
        TestSupport.app().getSharedPreferences("rima_userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("rima_PREGNANCY_MODE", true).putLong("rima_LAST_MENSTRUL_PERIOD", lastPeriod).commit();
        db.ovulationDao().insertData(new OvulationData(UUID.randomUUID().toString(), lastPeriod, 2));
        MainActivity main = TestSupport.startMain().get();
        HomeFragment home = main.homeFragment;
        assertEquals(View.VISIBLE, home.pregnancyInfoLayout.getVisibility());
        assertEquals("28 Week \n4 Days", home.weekText.getText().toString());
        assertEquals("of Pregnancy", home.titleText.getText().toString());
        assertTrue(home.pregnancySwitch.isChecked());
        assertEquals(View.VISIBLE, home.dateCard.getVisibility());
        assertEquals(View.GONE, home.pager.getVisibility());

        TestSupport.click(home.dayText);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TestSupport.click(sheet.findViewById(R.id.exist_txt));
        assertFalse(sheet.isShowing());
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DatePicker");
        ((DatePickerDialog) picker.getDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(1);
        TestSupport.finishWork();

        assertTrue(db.ovulationDao().getExistBornBabyData().isExist);
        assertEquals(day(0).getTimeInMillis(), db.ovulationDao().getExistBornBabyData().getDateInMillis());
        assertFalse(AppUtils.isPregnancyMode());
        assertFalse(home.pregnancySwitch.isChecked());
        assertTrue(home.calendarController.pregnancyInfo.bornBabyExists);
        // The birth day is in the reloaded day entries (a type 3 row becomes a type 5 day).
        assertEntry(main, day(0), 5, true);
    }

    /**
     * Out of pregnancy mode the pregnancy row asks first, then opens the calculator; what it saves
     * turns Home to pregnancy mode when the user comes back.
     */
    @Test
    public void pregnancyRowTurnsPregnancyModeOnThroughTheCalculator() {
        savePeriod(day(-10), 5);
        ActivityController<MainActivity> controller = TestSupport.startMain();
        MainActivity main = controller.get();
        HomeFragment home = main.homeFragment;
        assertFalse(home.pregnancySwitch.isChecked());

        TestSupport.click(home.pregnancyLayout);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TestSupport.click(sheet.findViewById(R.id.now_txt));
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(main).peekNextStartedActivity());

        TestSupport.click(home.pregnancyLayout);
        sheet = ShadowDialog.getLatestDialog();
        TestSupport.click(sheet.findViewById(R.id.exist_txt));
        assertFalse(sheet.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        PregnancyCalculationActivity calculator = TestSupport.launch(next);
        TestSupport.click(calculator.findViewById(R.id.ad_container));
        TestSupport.returnResult(controller, next, calculator);
        TestSupport.finishWork();
        assertTrue(home.pregnancySwitch.isChecked());
        assertTrue(db.ovulationDao().isPregnancyRunning());
        assertEquals(View.VISIBLE, home.pregnancyInfoLayout.getVisibility());
        assertEquals(View.VISIBLE, home.dateCard.getVisibility());
        assertEquals(View.GONE, home.pager.getVisibility());
        assertEntry(main, Calendar.getInstance(), 4, true);
    }

    // ---------------------------------------------------------------- helpers

    /** The lengths the period setup saves. */
    private static void lengths(int period, int cycle, int luteal) {
        TestSupport.app().getSharedPreferences("rima_userPref", Context.MODE_PRIVATE).edit()
                .putInt("rima_PERIOD_LENGTH", period).putInt("rima_CYCLE_LENGTH", cycle)
                .putInt("rima_LUTEAL_PHASE", luteal).commit();
    }

    private int count(String sql) {
        try (Cursor cursor = db.query(new SimpleSQLiteQuery(sql))) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static void assertEntry(MainActivity main, Calendar day, int type, boolean saved) {
        DayEntry entry = (DayEntry) main.eventsMap.get(new CalendarDay(day));
        assertNotNull("no entry on " + day.getTime(), entry);
        assertEquals("type on " + day.getTime(), type, entry.type);
        assertEquals("saved on " + day.getTime(), saved, entry.fromDb);
    }

    private static DayInfoFragment page(HomeFragment home, int index) {
        return (DayInfoFragment) home.adHolder.items.get(index);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static void assertStatus(HomeFragment home, String days, String line, String cycleDay, String suffix) {
        DayInfoFragment first = page(home, 0);
        DayInfoFragment second = page(home, 1);
        assertEquals(days, text(first, R.id.day_info_number));
        assertEquals(line, text(first, R.id.title_view));
        assertEquals(cycleDay, text(second, R.id.day_info_number));
        assertEquals("day of cycle", text(second, R.id.title_view));
        assertEquals(suffix, text(second, R.id.day_info_suffix));
        assertEquals(View.VISIBLE, second.getView().findViewById(R.id.day_info_suffix).getVisibility());
    }

    /** The strip cell of a day (it must be on screen). */
    private static View stripCell(CalendarPager strip, Calendar day) {
        int position = strip.positionFor(day) + strip.itemCount / 2;
        RecyclerView.ViewHolder holder = strip.calendarView.findViewHolderForAdapterPosition(position);
        assertNotNull("the day is not on the strip", holder);
        return holder.itemView;
    }

    /** The day number of a day on the strip (it must be on screen). */
    private static TextView stripDay(CalendarPager strip, Calendar day) {
        return ((CalendarRenderer.DayHolder) strip.calendarView.getChildViewHolder(stripCell(strip, day))).middle;
    }
}
