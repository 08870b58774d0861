package app.calendar;

/**
 * What the calendars show for one day: the value of the shared events map and the element of
 * MainActivity.events. {@code type}: 0 plain, 1 period, 2 fertile, 3 ovulation, 4 pregnancy,
 * 5 baby born, -1 only notes. {@code fromDb}: recorded by the user (true) or predicted (false).
 * {@code hasNotes}: the day has notes (dot / icon). Two entries are equal when their dates are.
 */
public class DayEntry {

    public long date;
    public int type;
    public boolean hasNotes;
    public boolean fromDb;

    public DayEntry() {
    }

    /** A probe for list lookups by date. */
    public DayEntry(long date) {
        this.date = date;
    }

    public DayEntry(int type) {
        this.type = type;
    }

    public DayEntry(long date, int type, boolean hasNotes, boolean fromDb) {
        this.date = date;
        this.type = type;
        this.hasNotes = hasNotes;
        this.fromDb = fromDb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DayEntry)) return false;
        return date == ((DayEntry) o).date;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(date);
    }

    @Override
    public String toString() {
        return "DayEntry{date=" + date + ", type=" + type + ", hasNotes=" + hasNotes + ", fromDb=" + fromDb + "}";
    }
}
