/*
 * Mutable month and year key for MonthAdapter's eventsMap; equals compares both fields and
 * hashCode combines them, so a freshly built key with the same values finds the stored entry.
 */
package app.calendarview;

import java.io.Serializable;

public final class YearMonth implements Serializable {
    public int month;
    public int year;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof YearMonth) {
            YearMonth yearMonth = (YearMonth) obj;
            return yearMonth.year == this.year && yearMonth.month == this.month;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, month 3 and year 10 give 121.
        return (this.month * 37) + this.year;
    }

    @Override
    public final String toString() {
        return "{ year: " + this.year + " month: " + this.month + " }";
    }
}
