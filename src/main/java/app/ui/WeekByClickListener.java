/*
 * Handles two buttons on the week-by-week screen: code 0 goes back, and every other code scrolls
 * the pager to the activity's currentWeek with a smooth animation.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import dalnolor.ovulation.calendar.pregnancy.Activity.PragnancyWeekByActivity;

public final class WeekByClickListener implements View.OnClickListener {
    public final int action;
    public final PragnancyWeekByActivity activity;

    public WeekByClickListener(PragnancyWeekByActivity pragnancyWeekByActivity, int i) {
        this.action = i;
        this.activity = pragnancyWeekByActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                PragnancyWeekByActivity pragnancyWeekByActivity = this.activity;
                ViewPager viewPager = pragnancyWeekByActivity.viewPager;
                // currentWeek is read at click time and used directly as the page index, so the
                // pager jumps to whatever week the activity holds at that moment.
                int i = pragnancyWeekByActivity.currentWeek;
                viewPager.setCurrentItem(i, true);
                return;
        }
    }
}
