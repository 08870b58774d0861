// shared: created by MAIN, owner CAL
package util;

/**
 * Another name under which callers reach the date helpers of util.AppUtils (getDueDate,
 * formatDate, daysBetween ...); the methods are inherited.
 */
public abstract class DateUtils extends AppUtils {
}
