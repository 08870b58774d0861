/*
 * Click handler for the CycleSummaryFragment cards; the index given at construction picks which
 * report activity the fragment starts.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.ReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.TempReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WeightReportActivity;

public final class ReportNavClickListener implements View.OnClickListener {
    public final int index;
    public final CycleSummaryFragment fragment;

    public ReportNavClickListener(CycleSummaryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 starts PeriodReportActivity, 1 starts ReportActivity, 2 starts
        // WeightReportActivity, and 3 or any other value starts TempReportActivity.
        switch(this.index) {
            case 0: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                // Fragment.startActivity requires the fragment to be attached to a host; otherwise
                // it throws IllegalStateException.
                fragment.startActivity(new Intent(context, PeriodReportActivity.class));
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, ReportActivity.class));
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, WeightReportActivity.class));
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, TempReportActivity.class));
            }
        }
    }
}
