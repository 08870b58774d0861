// shared: created by ADS, owner CAL
package common;

/**
 * Another name under which callers reach the cycle settings of app.util2.AppUtils (the
 * "rima_userPref" preferences); the methods are inherited.
 */
public abstract class AppUtils extends app.util2.AppUtils {
    /** The first view with this id in the tree under view (= findDescendantById). */
    public static android.view.View findChildViewById(android.view.View view, int id) {
        return findDescendantById(view, id);
    }
}
