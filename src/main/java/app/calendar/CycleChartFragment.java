/*
 * Builds a per-cycle report from the start dates and day records held in MainActivity's static
 * lists. It then draws the report as a stacked bar chart with one bar per cycle, and shows the
 * average cycle and period lengths in two text views. All of the work happens in onCreateView. For
 * each start date it fixes an end date, counts the type-1 records that fall in that range, and
 * stores a ChartReportRowModel in pagerModel. It then sorts the rows and keys them by position in
 * rowsByIndex. GroupLabelFormatter reads rowsByIndex back to caption the x axis, so the map must
 * be filled before the chart draws.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartReportRowModel;

import app.coordinator.MultiComparator;
import app.util2.AppUtils;
import app.calendar2.DateFormats;
import formatter.BarValueFormatter;

public class CycleChartFragment extends Fragment {
    public BarChart chart;
    public TextView avgCycleText;
    public TextView avgPeriodText;
    public View rootView;
    /**
     * Stacked entries built from rowsByIndex; rebuilt on each onCreateView.
     */
    public ArrayList<BarEntry> barEntries;
    public ArrayList<OvulationData> ovulationRecords;
    /**
     * Holds the cycle rows and the two averages; the rows are sorted before the chart reads them.
     */
    public ChartPagerListModel pagerModel;
    /** Index → row-model bridge featuring day counts. */
    public LinkedHashMap<Integer, ChartReportRowModel> rowsByIndex;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(2131558441, container, false);
        DBHelper dbHelper = new DBHelper(getActivity());

        AppDataBase appDatabase = AppDataBase.getAppDatabase(getActivity());
        pagerModel = new ChartPagerListModel();
        pagerModel.setArrayList(new ArrayList<>());
        ovulationRecords = new ArrayList<>();
        ArrayList<Long> peroidDates = new ArrayList<>();
        // Copies the shared static lists into fresh local lists before the loop walks them.
        ovulationRecords.addAll(MainActivity.selectedDates);
        peroidDates.addAll(MainActivity.pendingDates);
        long periodDay = 0;
        int ovulationDay = ovulationRecords.size();
        int size = peroidDates.size();
        long avgCycle = 0;
        long avgPeriod = 0l;

        // One row is made per start date. A cycle runs from its start date to its end date, and
        // both bounds count when records are matched.
        for (int i = 0; i < peroidDates.size(); i++) {

            long periodStartDate = peroidDates.get(i);
            long periodEndDate;

            // For every start but the last, the cycle ends at midnight of the day before the next
            // start. For example, starts on day 1 and day 29 give an end of day 28 at 00:00. This
            // relies on the start list being in ascending order.
            if (i != peroidDates.size() - 1) {
                // Period recorded
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(peroidDates.get(i + 1));
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                periodEndDate = calendar.getTimeInMillis();

            } else {

                // The last cycle has no following start, so its end is taken as start plus the
                // configured cycle length minus one day, at midnight. With length 28 and start day
                // 1, the end is day 28. If that day is already past, the end is moved up to today,
                // so an open cycle keeps growing until the next start is logged.
                periodStartDate = peroidDates.get(i);

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(periodStartDate);
                calendar.add(Calendar.DAY_OF_MONTH, AppUtils.getCycleLength() - 1);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);

                periodEndDate = calendar.getTimeInMillis();

                Calendar calendarToday = Calendar.getInstance();
                calendarToday.set(Calendar.MILLISECOND, 0);
                calendarToday.set(Calendar.SECOND, 0);
                calendarToday.set(Calendar.MINUTE, 0);
                calendarToday.set(Calendar.HOUR_OF_DAY, 0);

                if (periodEndDate < calendarToday.getTimeInMillis()) {
                    periodEndDate = calendarToday.getTimeInMillis();
                }
            }
            // count is the cycle length that is summed for the average and stored on the row
            // alongside periodDay.
            long count = util.AppUtils.daysBetween(periodStartDate, periodEndDate);

            // Reset for each cycle, so every row counts only its own records.
            periodDay = 0;

            for (int j = 0; j < ovulationRecords.size(); j++) {

                // A record counts only when its type is 1 and its time lies within [start, end]
                // inclusive. A record exactly at end midnight is still counted.
                if (ovulationRecords.get(j).getDateInMillis() >= periodStartDate && ovulationRecords.get(j).getDateInMillis() <= periodEndDate && ovulationRecords.get(j).getType() == 1) {
                    periodDay++;
                }
            }
            avgCycle += count;
            avgPeriod += periodDay;

            ChartReportRowModel bean = new ChartReportRowModel(periodStartDate, periodEndDate, count, periodDay);
            pagerModel.getArrayList().add(bean);

        }

        // Integer division truncates. For example, cycles of 28, 29 and 30 days sum to 87, and 87
        // / 3 gives 29. Period counts of 5, 4 and 4 sum to 13, and 13 / 3 gives 4. With no start
        // dates, the long division by zero throws ArithmeticException and the catch block runs.
        try {
            avgCycle = avgCycle / peroidDates.size();
            avgPeriod = avgPeriod / peroidDates.size();
        } catch (Exception e) {
            e.printStackTrace();
            pagerModel.setAvgCycle(0l);
            pagerModel.setAvgPeriod(0l);
            Collections.sort(pagerModel.getArrayList(), new MultiComparator(1));
        }

        // These lines also run after the catch. On empty input the sums are still 0, so 0 is
        // stored again and the empty list is sorted with comparator mode 2.
        pagerModel.setAvgCycle(avgCycle);
        pagerModel.setAvgPeriod(avgPeriod);
        Collections.sort(pagerModel.getArrayList(), new MultiComparator(2));

        chart = rootView.findViewById(R.id.chart);
        chart.setNoDataTextColor(getActivity().getResources().getColor(2131099806));

        if (pagerModel == null) {
            pagerModel = new ChartPagerListModel();
        }
        // A fresh map on every view creation, so the formatter never sees rows from an earlier
        // view.
        rowsByIndex = new LinkedHashMap<>();
        barEntries = new ArrayList<>();


        // The chart is configured and filled only when at least one row exists.
        if (pagerModel.getArrayList() != null && pagerModel.getArrayList().size() > 0) {
            chart.setDrawGridBackground(false);
            chart.getDescription().setEnabled(false);

            chart.setPinchZoom(false);

            chart.setDrawBarShadow(false);
            chart.setDrawValueAboveBar(false);

            chart.setExtraBottomOffset(25f);

            chart.setDragEnabled(true);
            chart.setFitBars(true);

            // Both y axes start at 0, leave 15% headroom above the tallest bar, and aim for 8
            // labels without forcing that count.
            chart.getAxisRight().setEnabled(true);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setLabelCount(8, false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop((float) .15);
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setLabelCount(8, false);
            rightAxis.setSpaceTop((float) .15);
            rightAxis.setAxisMinimum(0f);

            rowsByIndex.clear();
            // The key is the row's position after sorting, and it becomes the bar's x value.
            // GroupLabelFormatter casts the axis value back to int to find the same row.
            for (int i = 0; i < pagerModel.getArrayList().size(); i++) {
                rowsByIndex.put(i, pagerModel.getArrayList().get(i));
            }

            barEntries.clear();
            for (Integer pair : rowsByIndex.keySet()) {
                // Each bar stacks the period days at the bottom and the rest of the cycle on top,
                // so its total height is the day difference. For example, a 28-day difference with
                // 5 period days gives the stack [5, 23].
                barEntries.add(new BarEntry(pair, new float[]{rowsByIndex.get(pair).getPeriodDays(), rowsByIndex.get(pair).getDayDiff() - rowsByIndex.get(pair).getPeriodDays()}));
            }

            BarDataSet set;
            set = new BarDataSet(barEntries, "");
            set.setDrawValues(false);
            // The stack segments take the colors of DateFormats.calendarColors in order.
            int[] palette = DateFormats.calendarColors;
            int templateColor = ColorTemplate.COLOR_NONE;
            ArrayList<Integer> colors = new ArrayList<>();
            for (int color : palette) {
                colors.add(color);
            }
            set.setColors(colors);
            set.setHighlightEnabled(true);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            // Apply the same value formatter to every data set
            BarValueFormatter formatter = new BarValueFormatter();
            Iterator iterator = data.getDataSets().iterator();
            while (iterator.hasNext()) {
                ((IBarDataSet) iterator.next()).setValueFormatter(formatter);
            }
            data.notifyDataChanged();

            chart.setData(data);

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            // Kind 0 tells GroupLabelFormatter to treat this fragment as the host and read
            // rowsByIndex.
            xAxis.setValueFormatter(new GroupLabelFormatter(CycleChartFragment.this, 0));

            // With full-bar highlighting off, a tap highlights only the stack segment that was
            // touched.
            chart.setHighlightFullBarEnabled(false);

            chart.setDrawValueAboveBar(false);

            chart.getLegend().setEnabled(false);

            // Setting the minimum and maximum visible range both to 5 fixes the viewport at five x
            // units, so longer histories are reached by dragging.
            chart.setVisibleXRangeMinimum(5f);

            chart.setVisibleXRangeMaximum(5.0f);

            chart.setScaleXEnabled(true);
            chart.setScaleYEnabled(false);

            chart.notifyDataSetChanged();

            chart.invalidate();

        } else if (chart.getData() != null) {
            BarData dataSet = (BarData) chart.getData();
            dataSet.clearValues();
            ((BarChart) chart).clearValues();
            chart.invalidate();
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
        // This runs on both branches, so an empty history shows "0 Days" in both labels.
        avgCycleText = rootView.findViewById(R.id.avgCycleText);
        avgPeriodText = rootView.findViewById(R.id.avgPeriodText);
        // These labels show the averages computed above.
        avgCycleText.setText(String.valueOf(avgCycle) + " Days");
        avgPeriodText.setText(String.valueOf(avgPeriod) + " Days");
        return rootView;
    }

}
