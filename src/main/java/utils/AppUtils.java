// shared: created by MAIN, owner CAL
package utils;

/**
 * Another name under which callers reach util.AppUtils (weeksSinceStart, formatDate) and its
 * cycle-setting delegates (isPregnancyMode, getLastPeriodStart); the methods are inherited.
 */
public abstract class AppUtils extends util.AppUtils {
}
