/*
 * Handles clicks for a calendar fragment, and the kind fixed at construction picks the action.
 * Kinds 0 to 2 only switch the fragment's pregnancy-mode UI. Kind 3 compares the period days
 * picked on the calendar view with the fragment's selectedDays, writes the difference to the
 * ovulation table through the DAO, and then asks the host activity and the fragment to refresh.
 * Any other kind scrolls the calendar back to its current month.
 */
package app.calendar;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendarview.CalendarRunnable;
import days.CalendarDay;
import app.calendar2.DateFormats;
import util.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

public final class CalendarClickListener implements View.OnClickListener {

    /**
     * Set by the creator. Only 0, 1, 2 and 3 have their own case, and every other value takes the
     * default scroll action.
     */
    public final int kind;
    public final CalendarFragment owner;

    public CalendarClickListener(CalendarFragment calendarFragment, int i) {
        this.kind = i;
        this.owner = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment;
        switch (kind) {
            case 0:
                // Only kind 0 passes true. Kinds 1 and 2 make the same call with false.
                this.owner.setPregnancyModeUi(true, null, false);
                return;
            case 1:
                calendarFragment = this.owner;
                calendarFragment.setPregnancyModeUi(false, null, false);
                return;
            case 2:
                calendarFragment = this.owner;
                calendarFragment.setPregnancyModeUi(false, null, false);
                return;
            case 3:
                calendarFragment = this.owner;
                // Copies keep the view's own list untouched. For example, view {5,6,7} and saved
                // {4,5} give arrayList2 {6,7}, the newly picked days, and arrayList3 {4}, the days
                // no longer picked.
                ArrayList arrayList = new ArrayList(calendarFragment.zCalenderView.getSelectedDaysList());
                arrayList.removeAll(calendarFragment.selectedDays);
                ArrayList arrayList2 = new ArrayList(arrayList);
                // This line changes selectedDays itself, not a copy, so afterwards the fragment's
                // field holds only the days that were saved before but are now unselected.
                calendarFragment.selectedDays.removeAll(new ArrayList(calendarFragment.zCalenderView.getSelectedDaysList()));
                ArrayList arrayList3 = new ArrayList(calendarFragment.selectedDays);
                arrayList2.size();
                arrayList3.size();
                if (arrayList2.size() > 0 || arrayList3.size() > 0) {
                    // Days no longer selected: clear the period flag if a note exists, otherwise delete the row
                    for (int i = 0; i < arrayList3.size(); i++) {
                        if (calendarFragment.appDatabase.ovulationDao().isExistNote(((CalendarDay) arrayList3.get(i)).getTimeInMillis())) {
                            calendarFragment.appDatabase.ovulationDao().updatePeriodWithFlow(((CalendarDay) arrayList3.get(i)).getTimeInMillis(), false, 0);
                        } else {
                            calendarFragment.appDatabase.ovulationDao().deleteDate(((CalendarDay) arrayList3.get(i)).getTimeInMillis());
                        }
                    }
                    // Newly selected days: mark an existing row as period, otherwise insert one
                    int index = 0;
                    while (index < arrayList2.size()) {
                        if (calendarFragment.appDatabase.ovulationDao().getExistCount(((CalendarDay) arrayList2.get(index)).getTimeInMillis()) > 0) {
                            calendarFragment.appDatabase.ovulationDao().updatePeriod(((CalendarDay) arrayList2.get(index)).getTimeInMillis(), true);
                        } else {
                            calendarFragment.appDatabase.ovulationDao().insertData(new OvulationData(AppUtils.generateUuid(), ((CalendarDay) arrayList2.get(index)).getTimeInMillis(), 1));
                        }
                        index++;
                    }
                    // DateFormats.enabled is set only when something changed and the host is
                    // MainActivity.
                    if (calendarFragment.getActivity() instanceof MainActivity) {
                        ((MainActivity) calendarFragment.getActivity()).refreshData();
                        DateFormats.enabled = true;
                    }
                    calendarFragment.hideNotesAndRefresh();
                    calendarFragment.setPregnancyModeUi(false, null, false);
                }
                // The refresh and UI reset below run on every kind-3 click, whether or not
                // anything was written. When there were changes, they run a second time.
                if (calendarFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) calendarFragment.getActivity()).refreshData();
                }
                calendarFragment.hideNotesAndRefresh();
                calendarFragment.setPregnancyModeUi(false, null, false);
                return;
            default:
                ZCalenderView zCalenderView = this.owner.zCalenderView;
                Calendar calendar = zCalenderView.currentMonthCalendar;
                // calendar.get(2) and get(1) are Calendar.MONTH and Calendar.YEAR, so the view
                // scrolls to the page for the month held in currentMonthCalendar.
                zCalenderView.scrollToMonth(zCalenderView.getMonthPosition(calendar.get(2), calendar.get(1)));
                // A CalendarRunnable of kind 0 is posted on the view to run 200 ms after the
                // scroll is requested.
                zCalenderView.postDelayed(new CalendarRunnable(zCalenderView, 0), 200L);
                return;
        }
    }
}
