package adcallback;

import android.support.v4.media.session.a_2;

import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;

/**
 * What the workout header does once its interstitial is over: kind 29 opens the workout player for
 * the category's exercises, as the no-ad path (a_2.r) does.
 */
public final class AdCompletionCallback {
    public final WorkOutActivity activity;
    public final int kind;

    public AdCompletionCallback(WorkOutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onAdComplete() {
        switch (this.kind) {
            default:
                a_2.r(this.activity);
        }
    }
}
