/*
 * Supplies the three report pages: position 0 is PeriodDataFragment, 1 is PregnancyDataFragment
 * and 2 is InfoListFragment.
 */
package app.calendar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class ReportPagerAdapter extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position; with
        // a count of 3, positions beyond 2 never occur.
        return position == 0 ? new PeriodDataFragment() : (position == 1 ? new PregnancyDataFragment() : (position != 2 ? new PeriodDataFragment() : new InfoListFragment()));
    }

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
