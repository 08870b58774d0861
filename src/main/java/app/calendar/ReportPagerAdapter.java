package app.calendar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;

/**
 * Three pages: 0 PeriodDataFragment, 1 PregnancyDataFragment, 2 InfoListFragment. Any other
 * position falls back to PeriodDataFragment.
 */
public final class ReportPagerAdapter extends d0_2 {
    @Override
    public final int c() {
        return 3;
    }

    @Override
    public final Fragment k(int position) {
        return position == 0 ? new PeriodDataFragment() : (position == 1 ? new PregnancyDataFragment() : (position != 2 ? new PeriodDataFragment() : new InfoListFragment()));
    }

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
