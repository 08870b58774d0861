/*
 * Handles clicks for a CustomCalendarView in one of three modes fixed at construction. Mode 0
 * treats the clicked view as a day cell and selects that day within the month currently shown.
 * Mode 1 steps the shown month back by one, and mode 2 steps it forward by one. Each branch first
 * updates the view's selected date or its currentCalendar, then notifies calendarListener only
 * when one is attached.
 */
package app.calendar2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import app.calendarevents.CalendarListener;
import dalnolor.ovulation.calendar.pregnancy.Utils.CustomCalendarView;

public final class CalendarNavigationListener implements View.OnClickListener {

    /**
     * 0 selects a day, 1 goes to the previous month and 2 goes to the next month; with any other
     * value a click changes nothing.
     */
    public final int mode;
    public final CustomCalendarView calendarView;

    public CalendarNavigationListener(CustomCalendarView calendarView, int mode) {
        this.mode = mode;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Day cell: the tag suffix after its first 19 characters identifies the day text view.
                String tag = (String) ((ViewGroup) view).getTag();
                // The clicked view must be a ViewGroup whose tag is a String at least 19
                // characters long. If the tag is 19 characters plus "12", the suffix "12" finds
                // the child tagged "dayOfMonthText12".
                String substring = tag.substring(19, tag.length());
                Calendar calendar = Calendar.getInstance();
                CustomCalendarView calendarView = this.calendarView;
                // Uses a fresh Calendar, copied from the shown month, so currentCalendar itself is
                // left unchanged when a day is picked.
                calendar.setFirstDayOfWeek(calendarView.getFirstDayOfWeek());
                calendar.setTime(calendarView.currentCalendar.getTime());
                // Field 5 is Calendar.DAY_OF_MONTH. If the day text reads "17", the shown year,
                // month and time of day are kept and only the day becomes 17. Text that is not an
                // integer throws NumberFormatException.
                calendar.set(5, Integer.valueOf(((TextView) view.findViewWithTag("dayOfMonthText" + substring)).getText().toString()).intValue());
                // The view's selection is set before the listener hears of it.
                calendarView.setSelectedDate(calendar.getTime());
                CalendarListener calendarListener = calendarView.calendarListener;
                if (calendarListener != null) {
                    calendarListener.onDateSelected(calendar.getTime());
                }
                return;
            }
            case 1: {
                // Previous month.
                CustomCalendarView calendarView = this.calendarView;
                // Field 2 is Calendar.MONTH, and add carries across years, so January minus one
                // becomes December of the year before. It also clamps the day, so the 31st of
                // March goes back to the last day of February.
                calendarView.currentCalendar.add(2, -1);
                // The redraw must come after the month change so the grid shows the new month.
                calendarView.updateCalendar(calendarView.currentCalendar);
                CalendarListener calendarListener = calendarView.calendarListener;
                if (calendarListener != null) {
                    calendarView.currentCalendar.getTime();
                    calendarListener.onMonthChanged();
                }
                return;
            }
            case 2: {
                // Next month.
                CustomCalendarView calendarView = this.calendarView;
                // Mirrors the previous-month branch: December plus one becomes January of the next
                // year.
                calendarView.currentCalendar.add(2, 1);
                calendarView.updateCalendar(calendarView.currentCalendar);
                CalendarListener calendarListener = calendarView.calendarListener;
                if (calendarListener != null) {
                    calendarView.currentCalendar.getTime();
                    calendarListener.onMonthChanged();
                }
                return;
            }
            default:
                CalendarListener calendarListener = this.calendarView.calendarListener;
        }
    }
}
