package calendarpager;

import android.app.Activity;
import android.view.View;

import java.util.Calendar;
import java.util.HashMap;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.horizontalcalendar.HorizontalCalendarView;

/**
 * Sets up the horizontal day strip (the HorizontalCalendarView with id R.id.calendar in the given
 * screen): the day range, how many days are on screen at once, the look, the day selected at
 * start and the events to show. build() makes the CalendarPager.
 */
public class CalendarPagerBuilder {

    public final HorizontalCalendarView calendarView;
    public Calendar minDate;
    public Calendar maxDate;
    /** How many days the strip shows at once (odd, so one day sits in the middle). */
    public int firstDayOfWeek = 5;
    public CalendarStyle style;
    public Calendar selectedDate;
    public HashMap events;

    public CalendarPagerBuilder(Activity activity) {
        this(activity.findViewById(R.id.calendar));
    }

    public CalendarPagerBuilder(View root) {
        this((HorizontalCalendarView) root.findViewById(R.id.calendar));
    }

    private CalendarPagerBuilder(HorizontalCalendarView calendarView) {
        if (calendarView == null) {
            throw new IllegalStateException("No HorizontalCalendarView with id 'calendar' in the layout");
        }
        this.calendarView = calendarView;
    }

    public CalendarPager build() {
        if (style == null) {
            style = new CalendarStyle(this);
        }
        return new CalendarPager(this);
    }
}
