/*
 * Holds shared constants for calendar screens: two colours parsed once when the class loads, a set
 * of SimpleDateFormat patterns, a row height, the last week page and a mutable flag. Formats built
 * without a Locale use the default locale in effect at class load.
 */
package app.calendar2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import android.graphics.Color;

public abstract class DateFormats {

    /**
     * Color.parseColor turns each "#RRGGBB" string into a packed ARGB int with full alpha.
     */
    public static final int[] calendarColors = {Color.parseColor("#657082"), Color.parseColor("#C0D4F9")};
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * The pattern ends with a space, so every string it formats ends with a trailing space.
     */
    public static final SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMMM dd, yyyy ");
    public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM, yyyy");
    /**
     * "EEE" gives the short weekday name, while "MMMM" gives the full month name.
     */
    public static final SimpleDateFormat weekdayFullFormat = new SimpleDateFormat("EEE, MMMM dd, yyyy", Locale.getDefault());
    public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMM");
    public static final int rowHeight = 40;
    /**
     * The last page of the week-by-week pager is week 41 (page 40): a pregnancy of this many weeks
     * or more opens there.
     */
    public static final int SHOW_WEEK_MODE = 41;

    public static boolean enabled = false;
}
