/*
 * Robolectric tests that save period days through the ReportsSupport helpers, open the main screen
 * on its Reports tab and check what its chart, cycle lists and cards show. The bars and rows
 * helpers turn a bar chart or a recycler list into one string, so a single assertEquals checks
 * every entry in order. THREE_CYCLES and THREE_BARS are the expected output for threePeriods,
 * built from the same day offsets counted back from today. The test that changes the default time
 * zone restores it in a finally block.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.label;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.listDate;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.period;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.periodDays;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.periodFrom;
import static dalnolor.ovulation.calendar.pregnancy.ReportsSupport.reportsTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calendar.ChartReportFragment;
import app.calendar.CycleChartFragment;
import app.calendar.CycleSummaryFragment;
import app.ui2.TabPagerAdapter;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.ReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.TempReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WeightReportActivity;

/**
 * The Reports tab and the cycle report screens show the cycles made of the saved period
 * days, with their averages.
 */
@RunWith(RobolectricTestRunner.class)
public class CycleReportsTest {

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /** Three periods: 5 days 70 days ago, 4 days 40 days ago, 4 days 13 days ago. */
    private static void threePeriods() {
        period(70, 5);
        period(40, 4);
        period(13, 4);
    }

    /** The bars as "label: period days + rest of the cycle", in x order. */
    private static String bars(BarChart chart) {
        // A chart with no data gives an empty string instead of failing, so an empty report can be
        // compared with "".
        if (chart.getData() == null) return "";
        // Only the first data set is read; each entry is stacked with two values, period days then
        // the rest of the cycle, so 4+24 is a 28-day cycle.
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        XAxis x = chart.getXAxis();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            // The label comes from the axis formatter for the entry's x value, trimmed of padding;
            // the stacked values are cut to whole days.
            out.append(i == 0 ? "" : ", ").append(x.getValueFormatter().getAxisLabel(e.getX(), x).trim())
                    .append(": ").append((int) e.getYVals()[0]).append('+').append((int) e.getYVals()[1]);
        }
        return out.toString();
    }

    /** The rows the list shows: "cycle days | range | period days". */
    private static String rows(RecyclerView list) {
        // Measuring and laying out the list makes it bind its view holders; without this,
        // findViewHolderForAdapterPosition returns null. A row falling outside the 480 by 2000
        // area would also have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            out.append(i == 0 ? "" : "\n")
                    .append(((TextView) row.findViewById(R.id.day_text)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.tv_cycle)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.tv_days)).getText());
        }
        return out.toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Newest cycle first, each ending the day before the next period starts: 40 to 14 days ago is
     * 27 days, 70 to 41 is 30 days, and the last cycle takes the set length of 28, running 14 days
     * into the future.
     */
    private static final String THREE_CYCLES =
            "28 | " + listDate(13) + "  to  " + listDate(-14) + " | 4 Days\n"
            + "27 | " + listDate(40) + "  to  " + listDate(14) + " | 4 Days\n"
            + "30 | " + listDate(70) + "  to  " + listDate(41) + " | 5 Days";

    /**
     * Each bar is period days plus the rest of its cycle: 4+24 = 28, 4+23 = 27, 5+25 = 30,
     * matching THREE_CYCLES.
     */
    private static final String THREE_BARS =
            label(13) + ": 4+24, " + label(40) + ": 4+23, " + label(70) + ": 5+25";

    /**
     * The Reports tab shows the set cycle and period lengths, and the bar chart with one stacked bar
     * per cycle (newest first) and the cycle list, both with the averages: (28 + 27 + 30) / 3 = 28
     * and (4 + 4 + 5) / 3 = 4 (whole days).
     */
    @Test
    public void reportsTabShowsTheCycles() {
        threePeriods();
        CycleSummaryFragment reports = reportsTab().get().settingsFragment;
        // These two texts show the set lengths, not the averages: 5 here while the average period
        // is 4.
        assertEquals("28 Days", reports.periodDaysText.getText().toString());
        assertEquals("5 Days", reports.infoDaysText.getText().toString());
        TabPagerAdapter pages = (TabPagerAdapter) reports.viewPager.getAdapter();
        assertEquals(4, reports.tabLayout.getTabCount());

        CycleChartFragment chart = (CycleChartFragment) pages.getItem(0);
        assertEquals(THREE_BARS, bars(chart.chart));
        assertEquals("28 Days", chart.avgCycleText.getText().toString());
        assertEquals("4 Days", chart.avgPeriodText.getText().toString());

        // The list page is read only after its tab is selected and TestSupport.idle has run.
        reports.tabLayout.getTabAt(1).select();
        TestSupport.idle(0);
        ChartReportFragment list = (ChartReportFragment) pages.getItem(1);
        assertEquals("28 Days", list.avgCycleText.getText().toString());
        assertEquals("4 Days", list.avgPeriodText.getText().toString());
        assertEquals(THREE_CYCLES, rows(list.reportRecycler));
    }

    /** Each card opens its screen: the period chart, the cycle history, weight and temperature. */
    @Test
    public void cardsOpenTheirScreens() {
        threePeriods();
        MainActivity main = reportsTab().get();
        CycleSummaryFragment reports = main.settingsFragment;

        TestSupport.click(reports.periodCard);
        PeriodReportActivity periodChart = TestSupport.follow(main);
        assertEquals(THREE_BARS, bars(periodChart.barChart));
        TestSupport.click(periodChart.imageViewBack);
        assertTrue(periodChart.isFinishing());

        TestSupport.click(reports.pregnancyCard);
        ReportActivity history = TestSupport.follow(main);
        assertEquals("28 Days", text(history.getWindow().getDecorView(), R.id.chart_average_cycle_length));
        assertEquals("4 Days", text(history.getWindow().getDecorView(), R.id.chart_average_period_length));
        assertEquals(THREE_CYCLES, rows(history.recyclerView));
        TestSupport.click(history.backButton);
        assertTrue(history.isFinishing());

        TestSupport.click(reports.reportCard);
        // Weight and temperature screens are checked only by their type.
        Activity weight = TestSupport.follow(main);
        assertTrue(weight instanceof WeightReportActivity);
        TestSupport.click(reports.ovulationCard);
        Activity temperature = TestSupport.follow(main);
        assertTrue(temperature instanceof TempReportActivity);
    }

    /**
     * A gap of 11 or more days (counted inclusively) starts a new period, a shorter one does not,
     * and a period of one or two days is a period too: days 60-58 and 49 ago are one period,
     * days 39-38 and day 20 ago two more.
     */
    @Test
    public void elevenDayGapSeparatesPeriods() {
        // 58 to 49 days ago is 10 days counted inclusively, so day 49 joins the first period (4
        // saved days); 49 to 39 is 11, so 39 starts a new period, as does 20.
        periodDays(60, 59, 58, 49, 39, 38, 20);
        MainActivity main = reportsTab().get();
        TestSupport.click(main.settingsFragment.pregnancyCard);
        ReportActivity history = TestSupport.follow(main);
        // Cycles of 21 and 19 days plus the set 28 average 68 / 3 = 22 whole days; periods of 4, 2
        // and 1 average 7 / 3 = 2.
        assertEquals("28 | " + listDate(20) + "  to  " + listDate(-7) + " | 1 Days\n"
                + "19 | " + listDate(39) + "  to  " + listDate(21) + " | 2 Days\n"
                + "21 | " + listDate(60) + "  to  " + listDate(40) + " | 4 Days", rows(history.recyclerView));
        assertEquals("22 Days", history.avgCycleView.getText().toString());
        assertEquals("2 Days", history.avgPeriodView.getText().toString());
    }

    /** Cycle lengths count calendar days, also across a clock change (Berlin, 31 March 2024). */
    @Test
    public void cycleLengthCountsDaysAcrossClockChange() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide, so the finally block puts it back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // The cycle runs 12 March to 8 April, 28 calendar days; 31 March has only 23 hours, so
            // 28 days of milliseconds divided by 24 hours would give 27.
            periodFrom(2024, Calendar.MARCH, 12, 5);
            periodFrom(2024, Calendar.APRIL, 9, 5);
            MainActivity main = reportsTab().get();
            TestSupport.click(main.settingsFragment.pregnancyCard);
            ReportActivity history = TestSupport.follow(main);
            SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy");
            Calendar start = Calendar.getInstance();
            // Clearing leaves only the date, read in the Berlin zone set above.
            start.clear();
            start.set(2024, Calendar.MARCH, 12);
            Calendar end = (Calendar) start.clone();
            end.set(2024, Calendar.APRIL, 8);
            assertEquals("28 | " + shown.format(start.getTime()) + "  to  " + shown.format(end.getTime()) + " | 5 Days",
                    rows(history.recyclerView).split("\n")[1]);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Without periods the reports are empty with averages of 0; a last period whose cycle is over
     * runs until today (40 days ago with a 28-day cycle: 41 days).
     */
    @Test
    public void emptyAndOverdueCycles() {
        // No periods are saved yet, so both screens open empty.
        MainActivity main = reportsTab().get();
        TestSupport.click(main.settingsFragment.pregnancyCard);
        ReportActivity empty = TestSupport.follow(main);
        assertEquals("0 Days", empty.avgCycleView.getText().toString());
        assertEquals("", rows(empty.recyclerView));
        TestSupport.click(main.settingsFragment.periodCard);
        PeriodReportActivity noChart = TestSupport.follow(main);
        assertTrue(noChart.barChart.isEmpty());

        period(40, 5);
        // The main screen is opened again after saving, so the report is built from the new
        // period.
        main = reportsTab().get();
        TestSupport.click(main.settingsFragment.pregnancyCard);
        ReportActivity overdue = TestSupport.follow(main);
        // The only cycle is overdue, so it runs from 40 days ago to today, 41 days counted
        // inclusively, longer than the set 28; with one cycle the average is also 41.
        assertEquals("41 | " + listDate(40) + "  to  " + listDate(0) + " | 5 Days", rows(overdue.recyclerView));
        assertEquals("41 Days", overdue.avgCycleView.getText().toString());
    }
}
