package app.dateutil;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Month lengths for the month views. */
public final class MonthCalculator {

    private MonthCalculator() {
    }

    /** Number of days of a month (0-based, as Calendar.MONTH) in a year. */
    public static int getDaysInMonth(int month, int year) {
        return new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
