package prefs;

/**
 * Another name under which callers reach the cycle settings of app.util2.AppUtils (the "rima_userPref" preferences); the methods are inherited.
 */
public abstract class AppUtils extends app.util2.AppUtils {
}
