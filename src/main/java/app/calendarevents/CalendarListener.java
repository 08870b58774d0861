package app.calendarevents;

import java.util.Date;

/**
 * Listener of CustomCalendarView: a day cell was picked, or the shown month was moved back or
 * forward. The calendar code reaches it under this name, listener.CalendarListener and
 * dalnolor.ovulation.calendar.pregnancy.Utils.CalendarListener (each extends the one before).
 */
public interface CalendarListener {

    void onDateSelected(Date date);

    void onMonthChanged();
}
