/*
 * Runs a two-step height animation on a ZCalenderView. Kind 0 reposts itself as kind 1 after 200
 * ms. Any other kind animates the view's height to its first child's measured height over 300 ms,
 * but only when animateHeight is set and a first child exists.
 */
package app.calendarview;

import android.view.animation.Animation;

import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

public final class CalendarRunnable implements Runnable {
    public final int kind;
    public final ZCalenderView view;

    public CalendarRunnable(ZCalenderView zCalenderView, int i) {
        this.kind = i;
        this.view = zCalenderView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ZCalenderView Calenderview = this.view;
        switch (i) {
            case 0:
                Calenderview.getClass();
                Calenderview.postDelayed(new CalendarRunnable(Calenderview, 1), 200L);
                return;
            default:
                // With no first child there is no height to aim for, so the task does nothing.
                if (Calenderview.getChildAt(0) != null) {
                    if (Calenderview.animateHeight) {
                        Animation Resizeanim = new ResizeAnimation(Calenderview, Calenderview.getChildAt(0).getMeasuredHeight());
                        Resizeanim.setDuration(300L);
                        Calenderview.startAnimation(Resizeanim);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
