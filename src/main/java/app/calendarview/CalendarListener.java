package app.calendarview;

/**
 * Controller given to ZCalenderView.setController: told of picked days and ranges. The screens
 * of this app keep the picks in the view's selected days and need no callback, so every method
 * does nothing by default.
 */
public interface CalendarListener {

    default void onDayOfMonthSelected(int year, int month, int day) {
    }

    default void onDateRangeSelected(java.util.List selectedDays) {
    }
}
