package com.facebook.appevents;

import java.util.Calendar;

/**
 * The app's pregnancy-window tests (the name is the one the code uses): whether a day belongs to
 * the current pregnancy, counted from the last-period start to the due date (start + 280 days).
 */
public final class i_2 {

    private i_2() {
    }

    /** True when the day lies from the last-period start to the due date, both included. */
    public static boolean i(Calendar day, long lastPeriodStart) {
        long d = m_2.startOfDay(day.getTimeInMillis());
        return d >= m_2.startOfDay(lastPeriodStart) && d <= m_2.startOfDay(util.AppUtils.getDueDate(lastPeriodStart));
    }

    /**
     * The same window for colouring a calendar day as a pregnancy day; the due date itself is
     * inside, so the due-date mark can be drawn on it.
     */
    public static boolean j(Calendar day, long lastPeriodStart) {
        return i(day, lastPeriodStart);
    }
}
