package runner;

import android.view.View;

import app.calendar.CalendarFragment;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

/**
 * Delayed UI steps posted by MainActivity, told apart by kind: 16 hides the banner card of the
 * MainActivity target; 2 hides the loading overlay of the MainActivity hosting the CalendarFragment
 * target, once the calendar has had time to lay out.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((MainActivity) target).bannerCard.setVisibility(View.GONE);
        } else if (kind == 2) {
            CalendarFragment fragment = (CalendarFragment) target;
            if (fragment.getActivity() instanceof MainActivity) {
                ((MainActivity) fragment.getActivity()).loadingOverlay.setVisibility(View.GONE);
            }
        }
    }
}
