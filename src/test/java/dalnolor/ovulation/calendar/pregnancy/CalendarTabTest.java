package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.day;
import static dalnolor.ovulation.calendar.pregnancy.TestSupport.savePeriod;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.calendar.CalendarFragment;
import app.calendar.ChartReportFragment;
import app.calendar.CycleSummaryFragment;
import app.calendar.DayEntry;
import app.calendar.HomeFragment;
import app.calendarview.MonthView;
import app.calendar2.DateFormats;
import app.ui2.TabPagerAdapter;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.Utils.CustomCalendarView;
import dalnolor.ovulation.calendar.pregnancy.Utils.DayView;
import dalnolor.ovulation.calendar.pregnancy.Utils.IconView;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;
import days.CalendarDay;

/**
 * The Calendar tab: after a finished first run with saved period days, MainActivity is
 * started and its Calendar tab is opened as the user does. The month grid colours each day by its
 * entry, moves between months, lists a tapped day's logged items (the add button logs that day),
 * and its edit mode (the ZCalenderView month list, opened by its own button or by Home's
 * "Calculate") adds and removes period days in Room, after which the predictions are computed
 * again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarTabTest {
    private AppDataBase db;

    @Before
    public void newProcess() {
        TestSupport.newProcess();
        db = TestSupport.db();
    }

    // ---------------------------------------------------------------- the month grid

    /** Every day of the shown months has the look of its entry: saved and predicted days, notes. */
    @Test
    public void monthGridColoursEachDayByItsEntry() {
        Calendar start = day(-20);
        savePeriod(start, 5);
        OvulationData noted = new OvulationData("note", day(-2).getTimeInMillis(), 0);
        noted.setNote("cramps");
        db.ovulationDao().insertData(noted);
        MainActivity main = openCalendarTab();
        CalendarFragment tab = main.calendarFragment;
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.normal_calendar_container).getVisibility());

        // The saved days, the next predicted period (start + 28) and the ovulation day are shown.
        List<Integer> seen = new ArrayList<>();
        showMonth(start);
        for (int month = 0; month < 3; month++) {
            seen.addAll(checkShownMonth(tab));
            TestSupport.click(CalendarFragment.calendarView.findViewById(R.id.next_month));
        }
        assertTrue("no saved period day shown", seen.contains(R.drawable.calendar_normal_today));
        assertTrue("no predicted period day shown", seen.contains(R.drawable.calendar_normal_day));
        assertTrue("no ovulation or fertile day shown", seen.contains(R.drawable.calendar_ovulation_today)
                || seen.contains(R.drawable.calendar_ovulation_day));
        DayEntry predicted = tab.getEventForDay(new CalendarDay(plus(start, 28)));
        assertEquals(1, predicted.type);
        assertFalse(predicted.fromDb);

        // The day with a note carries the notes icon, a plain day none.
        showMonth(day(-2));
        assertNotNull(icon(day(-2)).getDrawable());
        assertTrue(TestSupport.isDrawable(icon(day(-2)).getDrawable(), R.drawable.ic_notes));
        Calendar plain = plus(day(-2), day(-2).get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 1);
        assertNull(icon(plain).getDrawable());
    }

    /** Next and previous move one month, across the year; the grid starts in the right column. */
    @Test
    public void monthNavigationShowsTheRightMonth() {
        savePeriod(day(-20), 5);
        MainActivity main = openCalendarTab();
        CustomCalendarView grid = CalendarFragment.calendarView;
        TextView title = grid.findViewById(R.id.month_title);
        Calendar month = day(0);
        assertEquals(DateFormats.monthYearFormat.format(month.getTime()), title.getText().toString());

        for (int i = 0; i < 13; i++) {
            TestSupport.click(grid.findViewById(R.id.next_month));
        }
        month.add(Calendar.MONTH, 13);
        assertMonthShown(grid, month);
        for (int i = 0; i < 14; i++) {
            TestSupport.click(grid.findViewById(R.id.previous_month));
        }
        month.add(Calendar.MONTH, -14);
        assertMonthShown(grid, month);
        // Changing the month drops the chosen day and hides its notes.
        assertEquals(0L, main.model.getDateInMillis().timeInMillis);
        assertEquals(View.GONE, main.calendarFragment.notesRecyclerView.getVisibility());
    }

    /** Tapping a day lists what was logged for it, in the grid's order; an empty day lists nothing. */
    @Test
    public void tappingADayListsItsLoggedItems() {
        savePeriod(day(-20), 5);
        Calendar logged = otherDayThisMonth(0);
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(logged.getTime());
        DBHelper notes = new DBHelper(TestSupport.app());
        notes.insertdate(key);
        notes.updatemood(2, 1, key);
        notes.updatesymptom6(1, key);
        notes.updatedischarge(3, 1, key);
        notes.updateconddata(2, key);
        notes.updateorgasmdata(1, key);
        notes.updatetestmonitor(1, 2, 3, key);
        MainActivity main = openCalendarTab();
        CalendarFragment tab = main.calendarFragment;

        tapDay(logged);
        assertEquals(key, tab.selectedDateLabel.getText().toString());
        assertEquals(View.VISIBLE, tab.notesRecyclerView.getVisibility());
        assertEquals(List.of("Happy", "Headache", "Creamy", "Condom", "Yes", "Positive", "Negative", "Peak"),
                shownNames(tab.notesRecyclerView));

        // A day without logged items empties the grid; the label keeps the last logged date.
        tapDay(otherDayThisMonth(1));
        assertEquals(0, tab.notesRecyclerView.getAdapter().getItemCount());
        assertEquals(key, tab.selectedDateLabel.getText().toString());
    }

    /** The day picked on the grid is the day that the add button opens the day log for. */
    @Test
    public void addButtonLogsThePickedDay() {
        savePeriod(day(-20), 5);
        Calendar picked = otherDayThisMonth(0);
        MainActivity main = openCalendarTab();
        tapDay(picked);
        TestSupport.click(main.addButton);
        New_AddNoteActivity log = TestSupport.follow(main);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.getTime()), log.selectedDate);
    }

    // ---------------------------------------------------------------- edit mode

    /**
     * The edit button opens the month list with the saved days picked; tapping a saved day removes
     * it, tapping the day after the period adds it; Save stores the change in Room and the
     * predictions follow it on the Calendar, Home and Reports tabs. The loads that the save starts
     * are held until it is over, as a slow worker thread would be: each saved day is counted once.
     */
    @Test
    public void editModeAddsAndRemovesPeriodDays() {
        Calendar first = day(-40);
        savePeriod(first, 5);
        MainActivity main = openCalendarTab();
        CalendarFragment tab = main.calendarFragment;
        assertEquals(new CalendarDay(plus(first, 28)), predictedStart(tab, first));

        TestSupport.click(tab.enablePregnancyButton);
        assertTrue(tab.pregnancyMode);
        assertEquals(View.VISIBLE, tab.editControlsPanel.getVisibility());
        assertEquals(View.GONE, tab.normalCalendarContainer.getVisibility());
        assertEquals(View.GONE, main.addButton.getVisibility());
        assertEquals(5, tab.zCalenderView.getSelectedDaysList().size());

        tapEditDay(tab.zCalenderView, first);
        tapEditDay(tab.zCalenderView, plus(first, 5));
        List<Runnable> loads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        TestSupport.click(tab.saveButton);
        ShadowPausedAsyncTask.reset();
        loads.forEach(AsyncTask.SERIAL_EXECUTOR::execute);
        finishLoading();

        assertEquals(List.of(plus(first, 1), plus(first, 2), plus(first, 3), plus(first, 4), plus(first, 5)),
                periodRows());
        assertFalse(tab.pregnancyMode);
        assertEquals(View.GONE, tab.editControlsPanel.getVisibility());
        assertEquals(View.VISIBLE, tab.normalCalendarContainer.getVisibility());
        assertEquals(View.VISIBLE, main.addButton.getVisibility());
        // The next period is now predicted a day later, on every calendar.
        assertEquals(new CalendarDay(plus(first, 29)), predictedStart(tab, first));
        assertEquals(1, homeEntry(main, plus(first, 33)).type);
        assertFalse(homeEntry(main, plus(first, 28)).type == 1);
        // The month grid shows the new saved day and no longer the removed one.
        showMonth(plus(first, 5));
        assertTrue(TestSupport.isDrawable(dayCell(plus(first, 5)).getBackground(), R.drawable.calendar_normal_today));
        showMonth(first);
        assertFalse(TestSupport.isDrawable(dayCell(first).getBackground(), R.drawable.calendar_normal_today));
        TestSupport.click(main.settingsTab);
        CycleSummaryFragment reports = main.settingsFragment;
        reports.tabLayout.getTabAt(1).select();
        TestSupport.idle(0);
        assertEquals("5 Days", ((ChartReportFragment) ((TabPagerAdapter) reports.viewPager.getAdapter()).getItem(1)).avgPeriodText.getText().toString());
    }

    /**
     * A removed day that holds a note keeps its row as a plain day; an added day that already has a
     * row gets that row marked as a period day instead of a second row.
     */
    @Test
    public void savingKeepsRowsThatHoldMoreThanThePeriod() {
        Calendar first = day(-40);
        savePeriod(first, 4);
        OvulationData withNote = new OvulationData("noted", first.getTimeInMillis(), 1);
        withNote.setNote(true);
        db.ovulationDao().deleteDate(first.getTimeInMillis());
        db.ovulationDao().insertData(withNote);
        db.ovulationDao().insertData(new OvulationData("weight", plus(first, 4).getTimeInMillis(), 0));
        MainActivity main = openCalendarTab();
        CalendarFragment tab = main.calendarFragment;

        TestSupport.click(tab.enablePregnancyButton);
        tapEditDay(tab.zCalenderView, first);
        tapEditDay(tab.zCalenderView, plus(first, 4));
        TestSupport.click(tab.saveButton);
        finishLoading();

        assertEquals(List.of(plus(first, 1), plus(first, 2), plus(first, 3), plus(first, 4)), periodRows());
        assertEquals(1, db.ovulationDao().getExistCount(first.getTimeInMillis()));
        assertEquals(1, db.ovulationDao().getExistCount(plus(first, 4).getTimeInMillis()));
    }

    /**
     * Taps are only kept by Save: Cancel, the close icon and Back leave Room as it was and the next
     * edit starts again from the saved days. Today scrolls the month list back to this month.
     */
    @Test
    public void leavingEditModeWithoutSaveKeepsTheSavedDays() {
        Calendar first = day(-40);
        savePeriod(first, 5);
        MainActivity main = openCalendarTab();
        CalendarFragment tab = main.calendarFragment;
        List<Calendar> saved = periodRows();

        View[] ways = {tab.exitPregnancyButton, tab.closeButton, null};
        for (View leave : ways) {
            TestSupport.click(tab.enablePregnancyButton);
            assertEquals(5, tab.zCalenderView.getSelectedDaysList().size());
            tapEditDay(tab.zCalenderView, plus(first, 2));
            assertEquals(4, tab.zCalenderView.getSelectedDaysList().size());
            TestSupport.click(tab.todayButton);
            TestSupport.idle(1);
            assertEquals(thisMonthPosition(tab.zCalenderView), firstShownMonth(tab.zCalenderView));
            if (leave != null) {
                TestSupport.click(leave);
            } else {
                main.onBackPressed();
            }
            assertFalse(tab.pregnancyMode);
            assertEquals(View.VISIBLE, tab.normalCalendarContainer.getVisibility());
        }
        finishLoading();
        assertEquals(saved, periodRows());
    }

    /**
     * Home's month view opens the Calendar tab in edit mode by its edit button (no day picked) and
     * by "Calculate" (the day strip's day, today, picked as a period day). Back returns to Home and
     * keeps the saved days; Save stores the picked day and returns to Home.
     */
    @Test
    public void homeOpensEditModeAndBackOrSaveReturnsHome() {
        Calendar first = day(-40);
        savePeriod(first, 5);
        MainActivity main = TestSupport.startMain().get();
        HomeFragment home = main.homeFragment;
        CalendarFragment tab = main.calendarFragment;

        TestSupport.click(home.getView().findViewById(R.id.btnPregnancyMode));
        assertSame(tab, main.activeFragment);
        assertTrue(tab.isVisible());
        assertTrue(tab.pregnancyMode);
        assertEquals(View.GONE, main.homeTopPanel.getVisibility());
        assertEquals(5, tab.zCalenderView.getSelectedDaysList().size());
        main.onBackPressed();
        TestSupport.idle(1);
        assertTrue(home.isVisible());
        assertFalse(tab.isVisible());
        assertEquals(View.VISIBLE, main.homeTopPanel.getVisibility());

        assertEquals(home.getString(R.string.label_calculate), home.calcButton.getText().toString());
        TestSupport.click(home.calcButton);
        TestSupport.idle(2);
        assertSame(tab, main.activeFragment);
        assertTrue(tab.isVisible());
        assertTrue(tab.pregnancyMode);
        assertEquals(View.VISIBLE, tab.editControlsPanel.getVisibility());
        assertEquals(View.GONE, main.loadingOverlay.getVisibility());
        assertTrue(tab.zCalenderView.getSelectedDaysList().contains(new CalendarDay(day(0))));

        TestSupport.click(tab.saveButton);
        finishLoading();
        assertTrue(home.isVisible());
        assertFalse(tab.isVisible());
        List<Calendar> rows = periodRows();
        assertEquals(6, rows.size());
        assertEquals(day(0), rows.get(5));
    }

    // ---------------------------------------------------------------- helpers

    private static Calendar plus(Calendar day, int days) {
        Calendar other = (Calendar) day.clone();
        other.add(Calendar.DATE, days);
        return other;
    }

    /** A day of this month other than today (the n-th such day). */
    private static Calendar otherDayThisMonth(int n) {
        Calendar day = day(0);
        int dayOfMonth = 1 + n;
        if (dayOfMonth >= day.get(Calendar.DAY_OF_MONTH)) {
            dayOfMonth++;
        }
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return day;
    }

    /** The saved period days (type 1 rows), in date order. */
    private List<Calendar> periodRows() {
        List<Calendar> days = new ArrayList<>();
        for (OvulationData row : db.ovulationDao().getAllPeriodDates(new androidx.sqlite.db.SimpleSQLiteQuery(
                "select * from Ovulation where type = 1 order by dateInMillis"))) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(row.getDateInMillis());
            days.add(day);
        }
        return days;
    }

    /** The first predicted (not saved) period day after the saved period that starts at first. */
    private static CalendarDay predictedStart(CalendarFragment tab, Calendar first) {
        for (int i = 10; i < 60; i++) {
            CalendarDay day = new CalendarDay(plus(first, i));
            DayEntry entry = tab.getEventForDay(day);
            if (entry.type == 1 && !entry.fromDb) {
                return day;
            }
        }
        return null;
    }

    /** Starts the app after the first run and opens the Calendar tab from the tab bar. */
    private static MainActivity openCalendarTab() {
        MainActivity main = TestSupport.startMain().get();
        finishLoading();
        TestSupport.click(main.findViewById(R.id.stats_tab));
        assertTrue(main.calendarFragment.isVisible());
        return main;
    }

    /** Lets the loading that a change starts (CalendarDataTask) finish and the screen's delayed steps run. */
    private static void finishLoading() {
        TestSupport.finishWork();
        TestSupport.idle(2);
    }

    private static void assertMonthShown(CustomCalendarView grid, Calendar month) {
        TextView title = grid.findViewById(R.id.month_title);
        assertEquals(DateFormats.monthYearFormat.format(month.getTime()), title.getText().toString());
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int column = first.get(Calendar.DAY_OF_WEEK);
        assertEquals("1", ((TextView) grid.findViewWithTag("dayOfMonthText" + column)).getText().toString());
        boolean sixRows = column - 1 + first.getActualMaximum(Calendar.DAY_OF_MONTH) > 35;
        assertEquals(sixRows ? View.VISIBLE : View.GONE, grid.findViewWithTag("weekRow6").getVisibility());
    }

    /** Checks each in-month cell of the shown month against its entry; returns the looks seen. */
    private static List<Integer> checkShownMonth(CalendarFragment tab) {
        List<Integer> seen = new ArrayList<>();
        CustomCalendarView grid = CalendarFragment.calendarView;
        Calendar day = (Calendar) grid.getCurrentCalendar().clone();
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            DayEntry entry = tab.getEventForDay(new CalendarDay(day));
            int expected;
            switch (entry.type) {
                case 1:
                    expected = entry.fromDb ? R.drawable.calendar_normal_today : R.drawable.calendar_normal_day;
                    break;
                case 2:
                    expected = R.drawable.calendar_ovulation_day;
                    break;
                case 3:
                    expected = R.drawable.calendar_ovulation_today;
                    break;
                default:
                    continue;
            }
            assertTrue("day " + d + " type " + entry.type, TestSupport.isDrawable(dayCell(day).getBackground(), expected));
            seen.add(expected);
        }
        return seen;
    }

    private static DayView dayCell(Calendar day) {
        return (DayView) CalendarFragment.calendarView.getDayView("dayOfMonthText", day);
    }

    private static IconView icon(Calendar day) {
        return (IconView) CalendarFragment.calendarView.getDayView("dayOfMonthIcon", day);
    }

    /** Moves the month grid with its previous and next buttons to the month of day. */
    private static void showMonth(Calendar day) {
        CustomCalendarView grid = CalendarFragment.calendarView;
        for (int i = 0; i < 24; i++) {
            Calendar shown = grid.getCurrentCalendar();
            int months = (day.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12
                    + day.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
            if (months == 0) {
                return;
            }
            TestSupport.click(grid.findViewById(months > 0 ? R.id.next_month : R.id.previous_month));
        }
        throw new AssertionError("month not reached");
    }

    /** Taps a day cell of the month grid (the grid shows the day's month); its notes load in the background. */
    private static void tapDay(Calendar day) {
        View cell = CalendarFragment.calendarView.getDayView("dayOfMonthContainer", day);
        TestSupport.click(cell);
        TestSupport.finishWork();
        TestSupport.idle(1);
    }

    private static DayEntry homeEntry(MainActivity main, Calendar day) {
        DayEntry entry = (DayEntry) main.homeFragment.eventMap.get(new CalendarDay(day));
        return entry != null ? entry : new DayEntry();
    }

    /** The names the notes grid shows, as laid out on the screen. */
    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.detiel_head)).getText().toString());
        }
        return names;
    }

    /** Scrolls the edit month list to the day's month and taps the day as a finger would. */
    private static void tapEditDay(ZCalenderView list, Calendar day) {
        list.scrollToMonth(list.getMonthPosition(day.get(Calendar.MONTH), day.get(Calendar.YEAR)));
        TestSupport.idle(1);
        MonthView month = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            MonthView view = (MonthView) list.getChildAt(i);
            if (view.month == day.get(Calendar.MONTH) && view.year == day.get(Calendar.YEAR)) {
                month = view;
            }
        }
        assertNotNull("month not shown", month);
        int offset = (month.firstDayOffset < month.weekStart ? month.firstDayOffset + 7 : month.firstDayOffset)
                - month.weekStart;
        int cell = offset + day.get(Calendar.DAY_OF_MONTH) - 1;
        float x = (cell % 7 + 0.5f) * month.viewWidth / 7;
        float y = MonthView.headerHeight + (cell / 7 + 0.5f) * month.rowHeight;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle(1);
    }

    private static int thisMonthPosition(ZCalenderView list) {
        Calendar today = day(0);
        return list.getMonthPosition(today.get(Calendar.MONTH), today.get(Calendar.YEAR));
    }

    private static int firstShownMonth(ZCalenderView list) {
        return ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager())
                .findFirstVisibleItemPosition();
    }
}
