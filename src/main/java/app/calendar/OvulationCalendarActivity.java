package app.calendar;

/**
 * The calendar tab under the name its day styler (ViewStyler mode 0) uses: a CalendarFragment.
 * CalendarDataTask creates the tab as this class, so ViewStyler's casts and its static
 * calendarView reach the same fragment.
 */
public class OvulationCalendarActivity extends CalendarFragment {
}
