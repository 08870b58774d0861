// shared: created by LIB, owner CAL
package dates;

import java.text.DateFormat;

/**
 * The date helpers under the name app/network/CallbackAdapter imports; the work is done by the
 * app's date helper class util.AppUtils.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Weeks and days from since to calendar, e.g. "3 Week 2 Days". */
    public static String formatWeeksAndDays(String weeks, String days, long calendar, long since) {
        return util.AppUtils.formatWeeksAndDays(weeks, days, calendar, since);
    }

    public static String formatDate(long dateTime, DateFormat dateFormat) {
        return util.AppUtils.formatDate(dateTime, dateFormat);
    }

    /** Due date of a pregnancy whose last period started at date. */
    public static long getDueDate(long date) {
        return util.AppUtils.getDueDate(date);
    }

    /** A new random id for a database row. */
    public static String generateUuid() {
        return util.AppUtils.generateUuid();
    }
}
