/*
 * Click handler for the three report tabs. Index 0 moves the host's pager to page 0, index 1 to
 * page 1, and any other value to page 2. It then resets the tab styling and highlights the
 * matching tab. It reads the host's public viewPager and tab fields, so it works only after
 * ReportTabsFragment.onCreateView has assigned them.
 */
package app.calendar;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements View.OnClickListener {
    public final int index;
    public final ReportTabsFragment host;

    public TabSelectListener(ReportTabsFragment fragment, int index) {
        this.index = index;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0: {
                ReportTabsFragment fragment = this.host;
                ViewPager pager = fragment.viewPager;
                if(pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }

                // When the page actually changes, ViewPagerPageListener also restyles the tabs.
                // The explicit restyle here covers tapping the tab of the page already shown,
                // since ViewPager dispatches no onPageSelected for an unchanged page.
                pager.setCurrentItem(0);
                // The reset must come before the highlight, or updateTabColors would overwrite it.
                fragment.updateTabColors();
                AppCompatTextView tab = fragment.periodTab;
                if(tab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                    throw null;
                }

                ReportTabsFragment.highlightTab(tab);
                break;
            }
            case 1: {
                ReportTabsFragment fragment = this.host;
                ViewPager pager = fragment.viewPager;
                if(pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }

                pager.setCurrentItem(1);
                fragment.updateTabColors();
                AppCompatTextView tab = fragment.pregnancyTab;
                if(tab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPregnancy");
                    throw null;
                }

                ReportTabsFragment.highlightTab(tab);
                break;
            }
            default: {
                ReportTabsFragment fragment = this.host;
                ViewPager pager = fragment.viewPager;
                if(pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }

                pager.setCurrentItem(2);
                fragment.updateTabColors();
                AppCompatTextView tab = fragment.infoTab;
                if(tab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvInfo");
                    throw null;
                }

                ReportTabsFragment.highlightTab(tab);
            }
        }
    }
}
