package days;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One calendar day (year, zero-based month, day of month): the key of the shared events map
 * (HashMap&lt;CalendarDay, DayEntry&gt;) that the month views, the custom calendar and the horizontal
 * day strip read. Two days are equal when year, month and day agree, whatever time of day they
 * were built from. {@link #timeInMillis} keeps the instant the day was last set from.
 */
public class CalendarDay implements Serializable {

    private static final long serialVersionUID = 3942549765282708376L;

    public int year;
    public int month;
    public int day;
    public long timeInMillis;

    public CalendarDay() {
        setMillis(System.currentTimeMillis());
    }

    public CalendarDay(long millis) {
        setMillis(millis);
    }

    public CalendarDay(Calendar calendar) {
        setMillis(calendar.getTimeInMillis());
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.timeInMillis = getTimeInMillis();
    }

    /** Sets the day from an instant: the instant is kept and year, month and day re-derived. */
    public void setMillis(long millis) {
        timeInMillis = millis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** Local midnight of this day, the form in which days are stored. */
    public long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    public long toMillis() {
        return getTimeInMillis();
    }

    public long getTimestamp() {
        return getTimeInMillis();
    }

    public long getDate() {
        return getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return "{ year: " + year + ", month: " + month + ", day: " + day + " }";
    }
}
