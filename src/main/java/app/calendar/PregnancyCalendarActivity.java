package app.calendar;

/**
 * The home screen's month-calendar child under the name HomeFragment and the day styler
 * (ViewStyler mode 1) use: a CalendarFragment2. It is created as this class, so ViewStyler's
 * casts and its static calendarView reach the same fragment.
 */
public class PregnancyCalendarActivity extends CalendarFragment2 {
}
