/*
 * Routes clicks from the calendar screen's buttons to CalendarFragment2, picking the action by the
 * integer code given at construction. Codes 0 to 2 switch the fragment's edit views on or off
 * through updateModeViews. Code 4 scrolls its ZCalenderView back to the month in
 * currentMonthCalendar, and any other code opens New_AddNoteActivity for the fragment's
 * selectedDate. Code 3 compares the view's current selection with the fragment's selectedDays,
 * writes the difference through the ovulation DAO and returns the host MainActivity to its home
 * state.
 */
package app.calendar;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

import days.CalendarDay;
import util.AppUtils;
import app.calendarview.CalendarRunnable;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

public final class CalendarClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction; codes outside 0 to 4 fall through to the note editor branch.
     */
    public final int actionType;
    public final CalendarFragment2 ownerFragment;

    public CalendarClickListener2(CalendarFragment2 fragment, int type) {
        this.actionType = type;
        this.ownerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: // show the edit views
                ownerFragment.updateModeViews(true, null, false);
                return;

            case 1: // leave the edit views
                ownerFragment.updateModeViews(false, null, false);
                return;

            case 2: // leave the edit views
                ownerFragment.updateModeViews(false, null, false);
                return;

            case 3: { // store added and removed period days
                CalendarFragment2 owner = ownerFragment;

                // Added days are those selected now but absent from the snapshot: if the view
                // holds days 3, 4, 5 and selectedDays holds 1, 2, 3, addedDays becomes 4, 5.
                ArrayList currentSelection = new ArrayList<>(owner.zCalendarView.getSelectedDaysList());
                currentSelection.removeAll(owner.selectedDays);

                ArrayList addedDays = new ArrayList<>(currentSelection);

                // This changes the fragment's snapshot in place; in the example it shrinks to 1,
                // 2, the days that were deselected.
                owner.selectedDays.removeAll(new ArrayList<>(owner.zCalendarView.getSelectedDaysList()));

                ArrayList removedDays = new ArrayList<>(owner.selectedDays);

                addedDays.size();
                removedDays.size();

                // Database writes happen only when something changed; the home, selection and
                // banner steps after this block run either way.
                if (addedDays.size() > 0 || removedDays.size() > 0) {
                    for (int i = 0; i < removedDays.size(); i++) {
                        // A removed day that still has a note keeps its row, with the period flag
                        // off and flow set to 0; without a note the whole row is deleted.
                        if (owner.database.ovulationDao().isExistNote(((CalendarDay) removedDays.get(i)).getDate())) {
                            owner.database.ovulationDao().updatePeriodWithFlow(((CalendarDay) removedDays.get(i)).getDate(), false, 0);
                        } else {
                            owner.database.ovulationDao().deleteDate(((CalendarDay) removedDays.get(i)).getDate());
                        }
                    }

                    for (int i = 0; i < addedDays.size(); i++) {
                        // An added day that already has a row only gets its period flag set;
                        // otherwise a new OvulationData row with a generated id is inserted.
                        if (owner.database.ovulationDao().getExistCount(((CalendarDay) addedDays.get(i)).getDate()) > 0) {
                            owner.database.ovulationDao().updatePeriod(((CalendarDay) addedDays.get(i)).getDate(), true);
                        } else {
                            OvulationData ovulationData = new OvulationData(
                                    AppUtils.generateUuid(),
                                    ((CalendarDay) addedDays.get(i)).getDate(),
                                    1
                            );
                            owner.database.ovulationDao().insertData(ovulationData);
                        }
                    }

                    if (owner.getActivity() instanceof MainActivity) {
                        ((MainActivity) owner.getActivity()).showHome();
                    }

                    ((MainActivity) owner.getActivity()).clearSelection();

                    if (owner.getActivity() instanceof MainActivity) {
                        ((MainActivity) owner.getActivity()).hideBanner();
                    }

                    owner.updateModeViews(false, null, false);
                }

                if (owner.getActivity() instanceof MainActivity) {
                    ((MainActivity) owner.getActivity()).showHome();
                }

                ((MainActivity) owner.getActivity()).clearSelection();

                if (owner.getActivity() instanceof MainActivity) {
                    ((MainActivity) owner.getActivity()).hideBanner();
                }

                owner.updateModeViews(false, null, false);
            }
            return;

            case 4: { // move the calendar to the month it holds

                ZCalenderView calendarView = ownerFragment.zCalendarView;
                // The month and year of currentMonthCalendar are turned into a list position by
                // getMonthPosition.
                Calendar calendar = calendarView.currentMonthCalendar;
                int month = calendar.get(Calendar.MONTH);
                calendarView.scrollToMonth(calendarView.getMonthPosition(month, calendar.get(Calendar.YEAR)));
                // CalendarRunnable with code 0 is posted to run 200 ms after the scroll request.
                calendarView.postDelayed(new CalendarRunnable(calendarView, 0), 200L);
            }
            return;

            default: { // open the note editor for the selected date
                CalendarFragment2 owner = ownerFragment;

                Intent intent = new Intent(
                        owner.getActivity(),
                        New_AddNoteActivity.class
                );
                // The fragment's selectedDate travels to the editor under the "noteDate" key.
                intent.putExtra("noteDate", owner.selectedDate);
                owner.startActivity(intent);
            }
        }
    }


}
