/*
 * Builds a cycle report from MainActivity's static lists, treating pendingDates as cycle start
 * timestamps and selectedDates as marked days. Each start opens a cycle that ends at midnight on
 * the day before the next start. The last cycle ends at the start plus the configured cycle
 * length, but never before today. For each cycle the loop counts the type-1 marks inside it and
 * sums the totals into averages. The rows are then sorted and drawn as stacked bars in a chart
 * that shows five cycles at a time and scrolls sideways.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.widget.ImageView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;

import app.coordinator.MultiComparator;

import app.calendar2.DateFormats;

import formatter.BarValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.calendar.ClickDispatcher;
import app.calendar.GroupLabelFormatter;

import com.github.mikephil.charting.utils.ColorTemplate;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartReportRowModel;


import util.AppUtils;

public class PeriodReportActivity extends AppCompatActivity {
    public BarChart barChart;
    public ImageView imageViewBack;
    public ChartPagerListModel chartPagerListModel;
    public ArrayList barEntries;
    public ArrayList<OvulationData> ovulationDataList;
    public LinkedHashMap<Integer, ChartReportRowModel> rowMap;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.d(this);
        setContentView(R.layout.period_report_activity);
        DBHelper dBHelper = new DBHelper(this);
        AppDataBase appDataBase = AppDataBase.getAppDatabase(this);
        chartPagerListModel = new ChartPagerListModel();
        chartPagerListModel.setArrayList(new ArrayList());

        ovulationDataList = new ArrayList<>();
        ArrayList<Long> arrayList = new ArrayList<>();

        // ArrayList.addAll copies the element references into new lists, so the loop below sees a
        // snapshot of the static lists taken at this moment.
        ovulationDataList.addAll(MainActivity.selectedDates);
        arrayList.addAll(MainActivity.pendingDates);

        MainActivity.selectedDates.size();
        MainActivity.pendingDates.size();

        // j is the current cycle's end, j3 accumulates cycle lengths in days, and j4 accumulates
        // counted period days across all cycles.
        long j;
        long j3 = 0L;
        long j4 = 0L;

        for (int i = 0; i < arrayList.size(); i++) {

            long longValue = arrayList.get(i);

            // Consecutive entries are treated as consecutive cycles. For example, starts on 1
            // March and 29 March give the first cycle an end of 28 March at midnight, because
            // field 5 (Calendar.DATE) is moved back one day.
            if (i != arrayList.size() - 1) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(arrayList.get(i + 1));
                c.add(5, -1);
                c.set(Calendar.MILLISECOND, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.HOUR_OF_DAY, 0);
                j = c.getTimeInMillis();

            } else {
                longValue = arrayList.get(i);

                // the last cycle is assumed to run for the configured cycle length, but not end before today
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(longValue);
                // Cycle length comes from app.util2.AppUtils, not the util.AppUtils imported
                // above. For example, a start on 1 June with length 28 ends on 28 June at
                // midnight, or at today's midnight if 28 June has already passed.
                c.add(5, app.util2.AppUtils.getCycleLength() - 1);
                c.set(Calendar.MILLISECOND, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.HOUR_OF_DAY, 0);
                j = c.getTimeInMillis();

                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MILLISECOND, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.HOUR_OF_DAY, 0);

                if (j < cal.getTimeInMillis())
                    j = cal.getTimeInMillis();
            }

            // The day count between start and end becomes this row's cycle length and feeds the
            // average.
            long longValue2 = AppUtils.daysBetween(longValue, j);
            int j5 = 0;

            for (int j6 = 0; j6 < ovulationDataList.size(); j6++) {


                // Only type-1 marks whose timestamp falls within start and end, both ends
                // inclusive, are counted. Marks of any other type are ignored.
                if (ovulationDataList.get(j6).getDateInMillis() >= longValue && ovulationDataList.get(j6).getDateInMillis() <= j && ovulationDataList.get(j6).getType() == 1) {
                    j5++;
                }


            }

            j3 += longValue2;
            long j8 = (long) j5;
            j4 += j8;
            chartPagerListModel.getArrayList().add(new ChartReportRowModel(longValue, j, longValue2, j8));
        }

        long avgCycle;
        long avgPeriod = 0L;
        try {
            // Integer division truncates, so cycles of 29 and 30 days average to 29. After either
            // path, the averages are set and the rows are sorted with MultiComparator(11), which
            // fixes the final order.
            avgCycle = j3 / arrayList.size();
            try {
                avgPeriod = j4 / ((long) arrayList.size());
            } catch (Exception unused) {
            }
        } catch (Exception e) {
            // no cycles recorded: division by zero
            e.printStackTrace();
            chartPagerListModel.setAvgCycle(0L);
            chartPagerListModel.setAvgPeriod(0L);
            Collections.sort(chartPagerListModel.getArrayList(), new MultiComparator(10));
            avgCycle = 0L;
        }
        chartPagerListModel.setAvgCycle(avgCycle);
        chartPagerListModel.setAvgPeriod(avgPeriod);
        Collections.sort(chartPagerListModel.getArrayList(), new MultiComparator(11));

        imageViewBack = findViewById(R.id.imageViewBack);
        barChart = findViewById(R.id.barChart);
        barChart.setNoDataTextColor(getApplicationContext().getResources().getColor(R.color.WhiteColorText));
        if (chartPagerListModel == null) {
            chartPagerListModel = new ChartPagerListModel();
        }
        rowMap = new LinkedHashMap<>();
        barEntries = new ArrayList<>();

        // The chart is configured and filled only when at least one cycle row exists.
        if (chartPagerListModel.getArrayList() != null && chartPagerListModel.getArrayList().size() > 0) {

            barChart.setDrawGridBackground(false);
            barChart.getDescription().setEnabled(false);
            barChart.setPinchZoom(false);
            barChart.setDrawBarShadow(false);
            barChart.setDrawValueAboveBar(false);
            barChart.setExtraBottomOffset(25);
            barChart.setDragEnabled(true);
            barChart.setFitBars(true);

            barChart.getAxisRight().setEnabled(true);

            YAxis axisLeft = barChart.getAxisLeft();
            axisLeft.setLabelCount(8);
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            axisLeft.setSpaceTop(0.15f);
            axisLeft.setAxisMinimum(0f);


            YAxis axisRight = barChart.getAxisRight();
            axisRight.setEnabled(true);
            axisRight.setLabelCount(8);
            axisRight.setSpaceTop(0.15f);
            axisRight.setAxisMinimum(0f);

            rowMap.clear();

            // Keys are positions 0..n-1 in the sorted list, so each bar's x value is the row's
            // index after sorting.
            for (int i = 0; i < chartPagerListModel.getArrayList().size(); i++) {

                rowMap.put(i, (ChartReportRowModel) chartPagerListModel.getArrayList().get(i));
            }

            // inserting data into chart [ Bars entries ]
            barEntries.clear();
            for (Integer num : rowMap.keySet()) {
                // Each bar is stacked with period days at the bottom and the rest of the cycle on
                // top, so its total height equals the cycle length. For example, a 28-day cycle
                // with 5 period days gives segments 5 and 23.
                barEntries.add(new BarEntry((float) num,
                        new float[]{rowMap.get(num).getPeriodDays(), rowMap.get(num).getDayDiff() - rowMap.get(num).getPeriodDays()}
                        ));
            }


            BarDataSet set;

            set = new BarDataSet(barEntries, "");
            set.setDrawValues(false);

            // copies the palette into the data set's colour list
            int[] colors = DateFormats.calendarColors;
            int defaultColor = ColorTemplate.COLOR_NONE;
            ArrayList<Integer> colorList = new ArrayList<>();
            for (int color : colors) {
                colorList.add(Integer.valueOf(color));
            }
            // With stacked entries, the data set's colours are applied to each bar's segments in
            // order, so the first palette entries colour the period and remainder segments.
            set.setColors(colorList);
            set.setHighlightEnabled(true);

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);

            BarValueFormatter vf = new BarValueFormatter();
            Iterator it = barData.getDataSets().iterator();
            while (it.hasNext()) {
                ((IBarDataSet) it.next()).setValueFormatter(vf);
            }

            barData.notifyDataChanged();

            barChart.setData(barData);

            XAxis xl = barChart.getXAxis();
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Granularity 1 keeps x labels on whole indices, which matches the integer keys used
            // for the bars.
            xl.setGranularity(1f);
            xl.setLabelCount(7);
            xl.setValueFormatter(new GroupLabelFormatter(this, 3));
            barChart.setHighlightFullBarEnabled(false);
            barChart.setDrawValueAboveBar(false);

            barChart.getLegend().setEnabled(false);


            // Equal minimum and maximum fix the viewport at five bars wide, and dragging reaches
            // the other cycles.
            barChart.setVisibleXRangeMinimum(5f);
            barChart.setVisibleXRangeMaximum(5f);
            barChart.setScaleXEnabled(true);
            barChart.setScaleYEnabled(false);

            barChart.notifyDataSetChanged();
            barChart.invalidate();


        } else {
            // With no rows, any existing chart data is cleared so the chart falls back to its
            // no-data text, coloured as set earlier.
            if (barChart.getData() != null) {
                ((BarData) barChart.getData()).clearValues();
                BarChart barChart2 = barChart;
                barChart2.clearValues();
                barChart2.invalidate();
                barChart.notifyDataSetChanged();
                barChart.invalidate();
            }
        }

        imageViewBack.setOnClickListener(new ClickDispatcher(this, 14));
    }

}
