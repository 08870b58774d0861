/*
 * Tracks the selection of three spinners on the period settings screen: mode 0 the period list, 1
 * the day list, any other the cycle list. A new position sets settingsChanged, clears the selected
 * flag on every item of that list, stores the index and marks the new item.
 * PeriodSettingsClickListener later reads these indices to save the values.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodSettingsActivity;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final PeriodSettingsActivity activity;

    public SpinnerItemSelectedListener(PeriodSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        switch (this.mode) {
            case 0:
                // A callback for the index already stored changes nothing, so settingsChanged
                // stays as it was.
                if (activity.periodIndex != position) {
                    activity.settingsChanged = true;
                    // Clearing first keeps one selected item; e.g. 2 to 5 unselects item 2,
                    // selects item 5 and sets periodIndex to 5.
                    PeriodSettingsActivity.deselectAll(activity, activity.periodList);
                    activity.periodIndex = position;
                    activity.periodList.get(position).setSelected(true);
                }
                break;

            case 1:
                if (activity.dayIndex != position) {
                    activity.settingsChanged = true;
                    // Same steps for the day list and dayIndex.
                    PeriodSettingsActivity.deselectAll(activity, activity.dayList);
                    activity.dayIndex = position;
                    activity.dayList.get(position).setSelected(true);
                }
                break;

            default:
                if (activity.cycleIndex != position) {
                    activity.settingsChanged = true;
                    // Same steps for the cycle list and cycleIndex.
                    PeriodSettingsActivity.deselectAll(activity, activity.cycleList);
                    activity.cycleIndex = position;
                    activity.cycleList.get(position).setSelected(true);
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
        // Nothing changes when the selection clears; the last stored index is what gets saved.
        int mode = this.mode;
    }
}
