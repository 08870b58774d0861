package calendarview;

import java.util.Date;

/**
 * Click on one date of a calendar view; TypedWrapper implements it for the CalendarFragment
 * (shows that day's details and loads its data).
 */
public interface DateClickListener {
    void onDateClick(Date date);
}
