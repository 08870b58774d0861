/*
 * Shows the AppUtils cycle and period lengths, wires four cards to open report activities, and
 * builds a four-page tabbed chart view. Each card gets a ReportNavClickListener whose index picks
 * the activity to start. The tab titles are read from string resources and passed to
 * TabPagerAdapter. The chart fragments are then appended to that adapter's public fragments list
 * before the adapter is attached to the ViewPager and linked to the TabLayout.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui2.TabPagerAdapter;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartPagerListModel;

public class CycleSummaryFragment extends Fragment {

    public View rootView;

    public LinearLayout periodCard;
    public LinearLayout pregnancyCard;
    public LinearLayout ovulationCard;
    public LinearLayout reportCard;

    public TextView periodDaysText;
    public TextView infoDaysText;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(2131558517, container, false);

        //DB fetch
        AppDataBase.getAppDatabase(getActivity());

        new ChartPagerListModel();

        //Init our Layouts
        periodDaysText = rootView.findViewById(2131362788);
        infoDaysText = rootView.findViewById(2131362801);
        periodCard = rootView.findViewById(2131362362);
        pregnancyCard = rootView.findViewById(2131362369);
        ovulationCard = rootView.findViewById(2131362373);
        reportCard = rootView.findViewById(2131362382);

        // Both values are read only once here, so changes made elsewhere appear only when this
        // view is recreated.
        periodDaysText.setText(String.valueOf(AppUtils.getCycleLength()) + " Days");
        infoDaysText.setText(String.valueOf(AppUtils.getPeriodLength()) + " Days");

        //Setup the listener
        periodCard.setOnClickListener(new ReportNavClickListener(this, 0));
        // ReportNavClickListener maps indexes to activities: periodCard is 0, pregnancyCard 1,
        // reportCard 2, and ovulationCard 3, which reaches its default branch.
        pregnancyCard.setOnClickListener(new ReportNavClickListener(this, 1));
        reportCard.setOnClickListener(new ReportNavClickListener(this, 2));
        ovulationCard.setOnClickListener(new ReportNavClickListener(this, 3));


        //Setup tab layout
        tabLayout = rootView.findViewById(2131362713);
        viewPager = rootView.findViewById(2131362847);

        String cycleSummary = requireActivity().getResources().getString(2131820906);
        String cycleGraph = requireActivity().getResources().getString(2131820929);
        String weightGraph = requireActivity().getResources().getString(2131820986);
        String tempGraph = requireActivity().getResources().getString(2131820963);

        // Each fragment added below sits at the same list position as the title at that array
        // index, so reordering one side without the other changes which title labels which
        // fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), new String[]{
                cycleSummary,
                cycleGraph,
                tempGraph,
                weightGraph,
        });

        CycleChartFragment cycleChartFragment = new CycleChartFragment();
        // The adapter's list is filled directly and must be complete before setAdapter below.
        ArrayList fragments = adapter.fragments;
        fragments.add(cycleChartFragment);

        ChartReportFragment chartReportFragment = new ChartReportFragment();
        fragments.add(chartReportFragment);

        TempChartFragment tempChartFragment = new TempChartFragment();
        fragments.add(tempChartFragment);

        WeightChartFragment weightChartFragment = new WeightChartFragment();
        fragments.add(weightChartFragment);

        viewPager.setAdapter(adapter);
        // The TabLayout builds its tabs from the adapter's page titles, one per page.
        tabLayout.setupWithViewPager(viewPager);

        return rootView;
    }

}
