package app.calendarview;

import app.calendar.DayEntry;
import days.CalendarDay;

/** A day of a MonthView was tapped; entry is what the events map holds for it. */
public interface OnDayClickListener {

    void onDayClick(CalendarDay day, DayEntry entry);
}
