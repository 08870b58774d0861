package a;

/**
 * The app's own static left in this merged holder: the stored start of the last menstrual
 * period, which the due-date and week counts in util.AppUtils start from.
 */
public final class a_2 {

    private a_2() {
    }

    /** The stored last-period start in milliseconds (now when nothing is stored). */
    public static long k() {
        return app.util2.AppUtils.getLastPeriodStart();
    }
}
