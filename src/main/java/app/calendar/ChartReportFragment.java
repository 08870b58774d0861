/*
 * Builds a per-cycle report from the static MainActivity.selectedDates entries and
 * MainActivity.pendingDates cycle starts, and shows it in a RecyclerView with average cycle and
 * period figures. All the work happens in onCreateView. Each start date becomes a row. The row
 * ends on the day before the next start, or, for the last start, at AppUtils.getCycleLength() days
 * out or today, whichever is later. Rows and averages go into chartModel, are sorted with
 * MultiComparator and are handed to ChartAdapter. Both static lists must be filled before the view
 * is created, because they are read only here.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import app.ui.CardViewDelegate;
import app.coordinator.MultiComparator;
import app.ui2.ChartAdapter;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartReportRowModel;

public class ChartReportFragment extends Fragment {

    //Members
    public View rootView;
    /**
     * Snapshot of MainActivity.selectedDates, taken on each onCreateView; entries of type 1 that
     * fall inside a cycle's range count toward that row's period length.
     */
    public ArrayList<OvulationData> ovulationList;
    /**
     * Integer mean of the row cycle lengths, or 0 when there are no start dates; avgPeriod is
     * computed the same way from the period counts.
     */
    public long avgCycle;
    public long avgPeriod;

    //Layout
    public RecyclerView reportRecycler;
    public TextView avgCycleText;
    public TextView avgPeriodText;
    /**
     * Public, so a model can be set before the view is created; an existing model is reused, but
     * its row list is replaced on every onCreateView.
     */
    public ChartPagerListModel chartModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(2131558448, container, false);

        //Set our variables
        LinearLayout chartParentLayout = rootView.findViewById(2131362327);
        avgCycleText = rootView.findViewById(2131362787);
        avgPeriodText = rootView.findViewById(2131362802);
        LinearLayout chartParent = rootView.findViewById(2131362327);
        reportRecycler = rootView.findViewById(2131362596);

        if(chartModel == null) chartModel = new ChartPagerListModel();

        //DB fetch
        AppDataBase.getAppDatabase(getActivity());

        ovulationList = new ArrayList<>();

        // A fresh row list each time keeps a recreated view from appending rows to the ones built
        // on the previous pass.
        chartModel.setArrayList(new ArrayList<ChartReportRowModel>());

        //Collect the ovulation entries and the cycle start dates
        ovulationList = new ArrayList<>();
        ArrayList<Long> dates = new ArrayList<>();

        ovulationList.addAll(MainActivity.selectedDates);
        // Each pending date is treated as a cycle start, and each end is derived from the
        // following element, so the end calculation assumes the starts are in ascending order.
        dates.addAll(MainActivity.pendingDates);

        long totalCycle = 0;
        long totalPeriod = 0;
        //Loop through each cycle start date
        for(int i = 0; i < dates.size(); i++) {

            long cycleStart = dates.get(i);
            long cycleEnd;

            //Find the cycle end date
            if (i != dates.size() - 1) {
                // Not the last start: the cycle ends at midnight on the day before the next start,
                // so with starts on day 1 and day 29 the first row runs to day 28.
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(dates.get(i + 1));
                c.add(Calendar.DATE, -1);
                c.set(Calendar.MILLISECOND, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.HOUR_OF_DAY, 0);
                cycleEnd = c.getTimeInMillis();
            } else {
                // Last start: the end is the start plus AppUtils.getCycleLength() minus one days,
                // truncated to midnight; a length of 28 starting on day 1 gives day 28.
                cycleEnd = dates.get(i);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(cycleEnd);
                c.add(Calendar.DATE, AppUtils.getCycleLength() - 1);
                c.set(Calendar.MILLISECOND, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.HOUR_OF_DAY, 0);
                cycleEnd = c.getTimeInMillis();

                //If the last cycle has already ended, extend it up to today
                Calendar today = Calendar.getInstance();
                today.set(Calendar.MILLISECOND, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.HOUR_OF_DAY, 0);
                // The open last cycle never ends before today: if day 28 has already passed and
                // today is day 40, the row runs to day 40.
                if(cycleEnd < today.getTimeInMillis()) cycleEnd = today.getTimeInMillis();

            }

            //Calculate the diff between the two dates
            long cycleLength = util.AppUtils.daysBetween(cycleStart, cycleEnd);

            //Iterate through ovulation dates, calculate period length
            long periodLength = 0;
            // Counts matching entries, not distinct days, so two type-1 entries on the same day
            // both add one; both ends of the range are inclusive.
            for(int j = 0; j < ovulationList.size(); j++) {

                if(ovulationList.get(j).getDateInMillis() >= cycleStart &&
                   ovulationList.get(j).getDateInMillis() <= cycleEnd &&
                   ovulationList.get(j).getType() == 1) periodLength++;

            }

            //Add the cycle to the list
            totalCycle += cycleLength;
            totalPeriod += periodLength;
            chartModel.getArrayList().add(new ChartReportRowModel(cycleStart, cycleEnd, cycleLength, periodLength));

        }

        try {
            // Integer division truncates, so totals of 85 days over 3 cycles give 28. With no
            // start dates, the division by zero throws ArithmeticException and the average falls
            // back to 0.
            avgCycle = totalCycle / dates.size();
        }catch (Exception e){
            avgCycle = 0;
            e.printStackTrace();
        }

        try {
            // Uses the same truncation and zero fallback as the cycle average, without printing
            // the stack trace.
            avgPeriod = totalPeriod / dates.size();
        }catch (Exception e){
            avgPeriod = 0;
        }

        chartModel.setAvgCycle(avgCycle);
        chartModel.setAvgPeriod(avgPeriod);

        // The sort runs after the averages are taken, so row order has no effect on them; the
        // order itself comes from MultiComparator with argument 4.
        Collections.sort(chartModel.getArrayList(), new MultiComparator(4));

        //Add the layout manager
        reportRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        //Populate with the data
        ChartAdapter adapter = new ChartAdapter(chartModel.getArrayList(), new CardViewDelegate());
        reportRecycler.setAdapter(adapter);

        //Populate the averages
        avgCycleText.setText(chartModel.getAvgCycleFormatted());
        // The displayed text comes from the model's formatted getters, which read the averages set
        // on the model above.
        avgPeriodText.setText(chartModel.getAvgPeriodFormatted());
        return rootView;
    }
}
