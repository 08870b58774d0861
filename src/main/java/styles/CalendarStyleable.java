package styles;

import dalnolor.ovulation.calendar.pregnancy.R;

/**
 * The attributes of CustomCalendarView (res/values/attrs.xml, declare-styleable
 * "CustomCalendarView"): 0 day background, 1 title background, 4 day text, 5 and 6 the
 * out-of-month background and text colours.
 */
public final class CalendarStyleable {

    public static final int[] calendarView = R.styleable.CustomCalendarView;

    private CalendarStyleable() {
    }
}
