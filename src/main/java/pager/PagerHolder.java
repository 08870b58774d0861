package pager;

import dalnolor.ovulation.calendar.pregnancy.horizontalcalendar.HorizontalCalendarView;

/**
 * What a day-cell click of the horizontal day strip needs from its pager (calendarpager.CalendarPager):
 * the strip view, to bring the tapped day to the middle.
 */
public abstract class PagerHolder {
    public HorizontalCalendarView carouselView;
}
