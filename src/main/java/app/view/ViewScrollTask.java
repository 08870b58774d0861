package app.view;

import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;
import days.CalendarDay;

/**
 * Posted on a ZCalenderView: scrolls its month list to the month of day (smoothly when smooth is
 * set).
 */
public final class ViewScrollTask implements Runnable {
    public final ZCalenderView view;
    public final CalendarDay day;
    public final int kind;
    public final boolean smooth;

    public ViewScrollTask(ZCalenderView view, CalendarDay day, int kind, boolean smooth) {
        this.view = view;
        this.day = day;
        this.kind = kind;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        int position = view.getMonthPosition(day.month, day.year);
        if (position < 0) {
            return;
        }
        if (smooth) {
            view.smoothScrollToPosition(position);
        } else {
            view.scrollToMonth(position);
        }
    }
}
