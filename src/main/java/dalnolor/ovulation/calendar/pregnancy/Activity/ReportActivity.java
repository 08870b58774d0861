/*
 * Builds a cycle report from period start dates and logged day entries held in MainActivity's
 * static lists. For each start date, onCreate works out the cycle's end, its length in days and
 * how many period-type entries fall inside it. It adds a ChartReportRowModel row for each cycle
 * and keeps running totals. The totals give integer averages, the rows are sorted and shown in a
 * RecyclerView through ChartAdapter, and the two averages are shown in text views.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.coordinator.MultiComparator;

import app.calendar.ClickDispatcher;


import app.util2.AppUtils;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import app.ui.CardViewDelegate;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartReportRowModel;

import app.ui2.ChartAdapter;

public class ReportActivity extends AppCompatActivity {

    public TextView avgCycleView;
    public TextView avgPeriodView;
    public RecyclerView recyclerView;

    public ImageView backButton;

    public ChartPagerListModel chartModel ;

    /**
     * Averages over all cycles, truncated by integer division.
     */
    public long avgPeriod, avgCycle;

    public ArrayList ovulationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.d(ReportActivity.this);
        setContentView(R.layout.activity_report);

        avgCycleView = findViewById(R.id.chart_average_cycle_length);
        avgPeriodView = findViewById(R.id.chart_average_period_length);
        recyclerView = findViewById(R.id.chart_list);
        backButton = findViewById(R.id.back_image);

        chartModel = chartModel != null ? chartModel : new ChartPagerListModel();

        AppDataBase database= AppDataBase.getAppDatabase(ReportActivity.this);

        ovulationList = new ArrayList();

        chartModel.setArrayList(new ArrayList());

        ovulationList = new ArrayList();
        ArrayList dates = new ArrayList();

        // Copies the static lists into local ones, so the loop works on the contents as they are
        // at this point.
        ovulationList.addAll(MainActivity.selectedDates);
        dates.addAll(MainActivity.pendingDates);

        // Entries whose type equals this value are counted as period days.
        int type_period = 1;

        long period, cycle;
        long totalCycle = 0;
        long totalPeriod = 0;
        long startDate, endDate;

        // pendingDates must be in ascending order for each computed end to fall after its start.
        for (int i = 0; i < dates.size(); i++) {

            startDate = (Long) dates.get(i);

            // Starts on day 1 and day 29 of a month give the first cycle an end on day 28.
            if (i != dates.size() - 1) {
                // the cycle ends on the day before the next start date

                Calendar c_1 = Calendar.getInstance();
                long d = (Long) dates.get(i + 1);
                c_1.setTimeInMillis(d);
                c_1.add(Calendar.DAY_OF_MONTH, -1);
                // Clearing the time fields places the end at midnight at the start of that day.
                c_1.set(Calendar.MILLISECOND, 0);
                c_1.set(Calendar.SECOND, 0);
                c_1.set(Calendar.MINUTE, 0);
                c_1.set(Calendar.HOUR_OF_DAY,0);

                endDate = c_1.getTimeInMillis();

            } else {
                // last start date: the cycle runs for the cycle length, but at least until today

                startDate = (Long) dates.get(i);

                Calendar c_2 = Calendar.getInstance();
                c_2.setTimeInMillis(startDate);
                // With a 28-day cycle length, a start on day 1 ends on day 28.
                c_2.add(Calendar.DAY_OF_MONTH, AppUtils.getCycleLength() - 1);
                c_2.set(Calendar.MILLISECOND, 0);
                c_2.set(Calendar.SECOND, 0);
                c_2.set(Calendar.MINUTE, 0);
                c_2.set(Calendar.HOUR_OF_DAY,0);
                endDate = c_2.getTimeInMillis();
                // This is midnight today, so a last cycle whose planned end has already passed is
                // stretched to today.
                Calendar c_3 = Calendar.getInstance();

                c_3.set(Calendar.MILLISECOND, 0);
                c_3.set(Calendar.SECOND, 0);
                c_3.set(Calendar.MINUTE, 0);
                c_3.set(Calendar.HOUR_OF_DAY,0);
                if (endDate < c_3.getTimeInMillis()) {
                    endDate = c_3.getTimeInMillis();
                }

            }

            cycle = util.AppUtils.daysBetween(startDate, endDate);

            period = 0;

            // Counts period-type entries whose time lies between start and end, both ends
            // inclusive.
            for (int j = 0; j < ovulationList.size(); j++) {
                if (((OvulationData) ovulationList.get(j)).getDateInMillis() >= startDate && ((OvulationData) ovulationList.get(j)).getDateInMillis() <= endDate) {
                    if (((OvulationData) ovulationList.get(j)).getType() == type_period) {
                        period += 1;
                    }
                }
            }

            totalCycle += cycle;
            totalPeriod += period;

            chartModel.getArrayList().add(new ChartReportRowModel(startDate, endDate, cycle, period));
        }

        // With no start dates, the division by zero throws ArithmeticException, which is caught
        // here so the average becomes 0. Otherwise a total of 57 days over 2 cycles gives 28.
        try{
            avgCycle= totalCycle / dates.size();
        }catch (Exception e){
            avgCycle = 0;
            e.printStackTrace();
        }

        // Same zero-count guard as the cycle average, without logging.
        try{
            avgPeriod =totalPeriod / dates.size();
        }catch (Exception e){
            avgPeriod = 0;
        }

        chartModel.setAvgCycle(avgCycle);
        chartModel.setAvgPeriod(avgPeriod);

        // Sorting runs after the totals are taken, so it changes only the display order of the
        // rows.
        Collections.sort(chartModel.getArrayList(), new MultiComparator(13));

        LinearLayoutManager layoutManager = new LinearLayoutManager(ReportActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ChartAdapter adapter = new ChartAdapter(chartModel.getArrayList(), new CardViewDelegate());

        recyclerView.setAdapter(adapter);
        avgCycleView.setText(chartModel.getAvgCycleFormatted());
        avgPeriodView.setText(chartModel.getAvgPeriodFormatted());

        backButton.setOnClickListener(new ClickDispatcher(ReportActivity.this,15));

    }
}
