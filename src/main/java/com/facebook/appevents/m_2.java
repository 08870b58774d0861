package com.facebook.appevents;

import java.util.Calendar;
import java.util.Date;

import days.CalendarDay;

/**
 * The app's calendar helpers used by the month calendars (the name is the one the code uses):
 * day and month comparisons and the pregnancy date windows.
 */
public final class m_2 {

    private m_2() {
    }

    /** A calendar set to the given date. */
    public static Calendar l(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** True when both calendars fall on the same calendar day. */
    public static boolean p(Calendar a, Calendar b) {
        return a != null && b != null
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** True when both calendars fall in the same month of the same year. */
    public static boolean q(Calendar a, Calendar b) {
        return a != null && b != null
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /** True when the calendar falls on today. */
    public static boolean r(Calendar calendar) {
        return p(calendar, Calendar.getInstance());
    }

    /**
     * True when date lies in the pregnancy from the last-period start up to the birth date,
     * both days included (day precision).
     */
    public static boolean f(long start, long bornDate, Date date) {
        return g(start, bornDate, date);
    }

    /**
     * True when date lies from start up to end (the due or birth date), both days included (day
     * precision).
     */
    public static boolean g(long start, long end, Date date) {
        long day = startOfDay(date.getTime());
        return day >= startOfDay(start) && day <= startOfDay(end);
    }

    /** Local midnight of the day holding millis. */
    public static long startOfDay(long millis) {
        return new CalendarDay(millis).getTimeInMillis();
    }
}
