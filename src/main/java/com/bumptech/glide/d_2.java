package com.bumptech.glide;

import java.util.Calendar;

/**
 * The app's day comparisons for the horizontal calendar's date range (the name is the one the
 * code uses; only the calendar day counts, not the time of day), and RxJava's global error hand-off
 * (l), which shares the name.
 */
public final class d_2 {

    private d_2() {
    }

    /** True when calendar's day is before start's day. */
    public static boolean j(Calendar calendar, Calendar start) {
        return dayKey(calendar) < dayKey(start);
    }

    /** True when calendar's day is after end's day. */
    public static boolean i(Calendar calendar, Calendar end) {
        return dayKey(calendar) > dayKey(end);
    }

    /** Hands an error that has no other place to go to RxJava's global error handler. */
    public static void l(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }
}
