/*
 * Drives the weight and temperature logging screens through Robolectric, with
 * TestSupport.newProcess run before every test. Each test saves values from a report screen or the
 * Reports tab pager, and from an earlier day's log, then reads them back. The values come back as
 * chart points and, for weights, as database rows. The points and rows helpers turn chart data and
 * cursors into strings that can be compared directly. After a save in another activity, the report
 * or main screen is paused and resumed before its chart is read again.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.day;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.label;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.reportsTab;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.calendar.CycleSummaryFragment;
import app.calendar.TempChartFragment;
import app.ui2.TabPagerAdapter;
import dalnolor.ovulation.calendar.pregnancy.Activity.AddTemperatureActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.AddWeightActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.TempReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WeightReportActivity;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;

/**
 * Jobs 8 and 9: weights and temperatures are logged (from the Reports tab and from the day log)
 * and charted on the report screens and the Reports tab's pager.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTemperatureTest {

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /** The day log of an earlier day, opened with the extra the app passes to it. */
    private static New_AddNoteActivity dayLog(int daysAgo) {
        Intent intent = new Intent(TestSupport.app(), New_AddNoteActivity.class);
        // day(daysAgo) is the same string the weight test later expects back in the "thedate"
        // extra, so the day the log edits is the day the value is saved for.
        intent.putExtra("noteDate", day(daysAgo));
        // setup() takes the activity through create, start and resume, so its views are ready to
        // click.
        return Robolectric.buildActivity(New_AddNoteActivity.class, intent).setup().get();
    }

    /** The chart's single line: its entries and x labels, "value@label" in x order. */
    private static String points(LineChart chart) {
        // Only data set 0 is read, and getData() is used directly, so the chart must already hold
        // data when this is called.
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        XAxis x = chart.getXAxis();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // Values are cut to int, and labels come from the axis formatter at each entry's x.
            // For example, a weight of 62 saved three days ago reads as "62@" + label(3).
            out.append(i == 0 ? "" : ", ").append((int) e.getY()).append('@')
                    .append(x.getValueFormatter().getAxisLabel(e.getX(), x));
        }
        return out.toString();
    }

    private static String rows(Cursor cursor) {
        StringBuilder out = new StringBuilder();
        while (cursor.moveToNext()) {
            // Joins selected_day=selected_weight for each row in cursor order, for example day(3)
            // + "=62". An empty cursor gives "", which backLeavesWithoutSaving relies on.
            out.append(out.length() == 0 ? "" : ", ").append(cursor.getString(cursor.getColumnIndex("selected_day")))
                    .append('=').append(cursor.getString(cursor.getColumnIndex("selected_weight")));
        }
        // The cursor is closed here, so each cursor can be passed in only once.
        cursor.close();
        return out.toString();
    }

    /**
     * The Weight card opens the weight report, its add button the weight screen; the day
     * log's water icon adds one for its own (earlier) day. The report then charts both in date
     * order, and a second save on a day replaces that day's value.
     */
    @Test
    public void weightsAreLoggedPerDayAndCharted() {
        MainActivity main = reportsTab().get();
        CycleSummaryFragment reports = main.settingsFragment;
        // The Weight card's click starts an activity; nextStarted picks up that intent, and the
        // test builds the report screen from it.
        TestSupport.click(reports.reportCard);
        ActivityController<WeightReportActivity> reportScreen =
                Robolectric.buildActivity(WeightReportActivity.class, TestSupport.nextStarted(main)).setup();
        WeightReportActivity report = reportScreen.get();
        assertTrue("nothing saved yet: no chart", report.lineChart.isEmpty());

        TestSupport.click(report.actionText);
        AddWeightActivity add = TestSupport.follow(report);
        // The picker opens at 60 before anything is saved; 64 is saved for today.
        assertEquals(60, add.numberPicker.getValue());
        add.numberPicker.setValue(64);
        TestSupport.click(add.saveButton);
        assertTrue(add.isFinishing());

        // The day log for three days ago is used to save a weight on a day other than today.
        New_AddNoteActivity log = dayLog(3);
        TestSupport.click(log.itemIcon27);
        Intent weightIntent = TestSupport.nextStarted(log);
        // The log passes its own day on as "thedate", so the 62 below is stored for three days
        // ago, not today.
        assertEquals(day(3), weightIntent.getStringExtra("thedate"));
        AddWeightActivity earlier = TestSupport.launch(weightIntent);
        earlier.numberPicker.setValue(62);
        TestSupport.click(earlier.saveButton);

        // Pausing and resuming makes the report reload. Day 3 comes first because points are in
        // date order, even though it was saved after today's 64.
        reportScreen.pause().resume();
        assertEquals("62@" + label(3) + ", 64@" + label(0), points(report.lineChart));

        TestSupport.click(report.actionText);
        AddWeightActivity again = TestSupport.follow(report);
        again.numberPicker.setValue(65);
        // A second save for today is expected to replace 64 with 65 rather than add a third point.
        TestSupport.click(again.saveButton);
        reportScreen.pause().resume();
        assertEquals("62@" + label(3) + ", 65@" + label(0), points(report.lineChart));
        // The database holds one row per day, in day order: day(3)=62, then day(0)=65.
        assertEquals(day(3) + "=62, " + day(0) + "=65", rows(new DBHelper(TestSupport.app()).getWeightRecord()));
    }

    /**
     * The pager's temperature page adds today's temperature, the day log's caffeine icon
     * one for its day; the page and the temperature report (Temperature card) chart both in date
     * order.
     */
    @Test
    public void temperaturesAreLoggedPerDayAndCharted() {
        ActivityController<MainActivity> mainScreen = reportsTab();
        MainActivity main = mainScreen.get();
        CycleSummaryFragment reports = main.settingsFragment;
        // Tab 2 is the temperature page. idle(1) runs before the page is read, and the page must
        // be resumed by then.
        reports.tabLayout.getTabAt(2).select();
        TestSupport.idle(1);
        // The page is taken from the adapter; the assertions below expect it to be the resumed
        // fragment that the pager shows.
        TempChartFragment page = (TempChartFragment) ((TabPagerAdapter) reports.viewPager.getAdapter()).getItem(2);
        assertTrue(page.isResumed());
        assertTrue(page.chart.isEmpty());

        TestSupport.click(page.titleView);
        AddTemperatureActivity add = TestSupport.follow(main);
        // 37 is the picker's start value and is saved unchanged for today.
        assertEquals(37, add.numberPicker.getValue());
        TestSupport.click(add.saveButton);

        New_AddNoteActivity log = dayLog(2);
        // itemIcon28 opens the temperature screen for the log's own day, two days ago, where 36 is
        // saved.
        TestSupport.click(log.itemIcon28);
        AddTemperatureActivity earlier = TestSupport.follow(log);
        earlier.numberPicker.setValue(36);
        TestSupport.click(earlier.saveButton);
        assertTrue(earlier.isFinishing());

        // Pausing and resuming the main screen refreshes the page chart, which then has 36 two
        // days ago before today's 37.
        mainScreen.pause().resume();
        assertEquals("36@" + label(2) + ", 37@" + label(0), points(page.chart));

        // The Temperature card opens the temperature report, which shows both points without a
        // pause and resume.
        TestSupport.click(reports.ovulationCard);
        TempReportActivity report = TestSupport.follow(main);
        assertEquals("36@" + label(2) + ", 37@" + label(0), points(report.lineChart));
        TestSupport.click(report.actionText);
        // The report's action text leads on to the add-temperature screen.
        assertEquals(AddTemperatureActivity.class.getName(),
                shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    /** The back buttons of both log screens leave without saving anything. */
    @Test
    public void backLeavesWithoutSaving() {
        AddWeightActivity weight = TestSupport.launch(new Intent(TestSupport.app(), AddWeightActivity.class));
        TestSupport.click(weight.cancelButton);
        assertTrue(weight.isFinishing());
        AddTemperatureActivity temperature = TestSupport.launch(new Intent(TestSupport.app(), AddTemperatureActivity.class));
        TestSupport.click(temperature.cancelButton);
        assertTrue(temperature.isFinishing());

        DBHelper db = new DBHelper(TestSupport.app());
        // Both cursors being empty shows that cancelling left neither table with a row.
        assertEquals("", rows(db.getWeightRecord()));
        assertEquals("", rows(db.getTempRecord()));
    }
}
