package dalnolor.ovulation.calendar.pregnancy.Utils;

/**
 * Listener of CustomCalendarView: onDateSelected(Date) when a day cell is picked, onMonthChanged()
 * when the shown month is moved back or forward (declared in app.calendarevents.CalendarListener).
 */
public interface CalendarListener extends listener.CalendarListener {
}
