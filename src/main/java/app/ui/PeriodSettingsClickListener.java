/*
 * On click, mode 0 saves the three spinner choices, the period start from activity.calendar and
 * sets DateFormats.enabled before leaving the screen; any other mode leaves without saving. The
 * indices it reads are kept up to date by SpinnerItemSelectedListener.
 */
package app.ui;

import android.view.View;

import app.calendar2.DateFormats;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodSettingsActivity;

public final class PeriodSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final PeriodSettingsActivity activity;

    public PeriodSettingsClickListener(PeriodSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // parseInt throws on non-numeric text, so a bad entry stops the save after any
                // earlier puts have already run and the screen stays open.
                AppUtils.putUserInt(
                        Integer.parseInt(activity.periodList.get(activity.periodIndex).getValue()),
                        "rima_PERIOD_LENGTH"
                );
                AppUtils.putUserInt(
                        Integer.parseInt(activity.dayList.get(activity.dayIndex).getLabel()),
                        "rima_CYCLE_LENGTH"
                );
                AppUtils.putUserInt(
                        Integer.parseInt(activity.cycleList.get(activity.cycleIndex).getLabel()),
                        "rima_LUTEAL_PHASE"
                );
                AppUtils.setLastPeriodStart(activity.calendar.getTimeInMillis());
                // Set only after every value is stored, just before leaving.
                DateFormats.enabled = true;
                activity.onBackPressed();
                break;

            default:
                // Leaves without storing, so spinner changes are dropped.
                activity.onBackPressed();
                break;
        }
    }
}
