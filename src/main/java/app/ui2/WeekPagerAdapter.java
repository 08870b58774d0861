/*
 * Supplies ViewPager pages in modes set by the constructor's int. Mode 0 returns ready-made
 * Fragments from items, while any other mode builds a WeekInfoFragment for each WeekInfo. As a
 * FragmentStatePagerAdapter it can ask getItem again for a page whose fragment was destroyed, so
 * those modes build a fresh fragment on every call. Only mode 1 titles pages by week number.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.calendar.WeekInfoFragment;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.WeekInfo;

public final class WeekPagerAdapter extends FragmentStatePagerAdapter {
    public final int TYPE;
    /**
     * Holds Fragments in mode 0 and WeekInfo objects in other modes. The caller assigns it, since
     * the constructor leaves it null.
     */
    public ArrayList items;

    public WeekPagerAdapter(FragmentManager fragmentManager, int i9) {
        super(fragmentManager);
        this.TYPE = i9;
    }

    @Override
    public final Fragment getItem(int i9) {
        switch (this.TYPE) {
            case 0:
                return (Fragment) this.items.get(i9);
            default:
                WeekInfo weekInfo = (WeekInfo) this.items.get(i9);
                WeekInfoFragment weekInfoFragment = new WeekInfoFragment();
                Bundle bundle = new Bundle();
                // The week travels as a Parcelable argument under the key weekInfo, so it stays
                // with the fragment's arguments when the fragment is recreated.
                bundle.putParcelable("weekInfo", weekInfo);
                weekInfoFragment.setArguments(bundle);
                return weekInfoFragment;
        }
    }

    @Override
    public final int getCount() {
        switch (this.TYPE) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int i9) {
        switch (this.TYPE) {
            case 1:
                // Titles count from one: position 0 becomes 1 and week on two lines. Any mode
                // other than 1 falls back to the base title.
                return (i9 + 1) + "\nweek";
            default:
                return super.getPageTitle(i9);
        }
    }
}
