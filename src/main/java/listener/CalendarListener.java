package listener;

/** CustomCalendarView's listener (see app.calendarevents.CalendarListener). */
public interface CalendarListener extends app.calendarevents.CalendarListener {
}
