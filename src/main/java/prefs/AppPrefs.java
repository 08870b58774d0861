// shared: created by MAIN, owner CAL
package prefs;

/**
 * Another name under which callers reach the cycle settings of app.util2.AppUtils
 * (getLastPeriodStart, getPeriodLength, getCycleLength, getLutealPhaseLength); the methods are
 * inherited.
 */
public abstract class AppPrefs extends app.util2.AppUtils {
}
