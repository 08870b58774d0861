/*
 * Immutable month and year pair that fills MonthAdapter's months list; two pairs are equal when
 * both fields match, and any other object, including null, is unequal.
 */
package app.calendarview;

public final class MonthYearPair {

    public final int month;
    public final int year;

    public MonthYearPair(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MonthYearPair)) {
            return false;
        }
        MonthYearPair another = (MonthYearPair) obj;
        return another != null && another.year == this.year && another.month == this.month;
    }
}
