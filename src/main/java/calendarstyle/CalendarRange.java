package calendarstyle;

import java.util.Calendar;

/** The first and last day the horizontal day strip offers; days outside it are disabled. */
public class CalendarRange {
    public final Calendar startLimit;
    public final Calendar endLimit;

    public CalendarRange(Calendar startLimit, Calendar endLimit) {
        this.startLimit = startLimit;
        this.endLimit = endLimit;
    }

    /** True when the day lies before startLimit's day or after endLimit's day. */
    public boolean isOutOfRange(Calendar day) {
        return com.bumptech.glide.d_2.j(day, startLimit) || com.bumptech.glide.d_2.i(day, endLimit);
    }
}
