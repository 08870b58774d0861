/*
 * Handles the workout screen's buttons: code 0 goes back, and any other code acts only when the
 * selected item's category id is the string "2". For that category it shows an ad when one is
 * available, passing a completion callback built with code 29, and otherwise calls a helper with
 * the activity directly.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import adcallback.AdCompletionCallback;
import ads.AdConfig;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;

public final class WorkOutClickListener implements View.OnClickListener {
    public final int action;
    public final WorkOutActivity activity;

    public WorkOutClickListener(WorkOutActivity workOutActivity, int i) {
        this.action = i;
        this.activity = workOutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WorkOutActivity workOutActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = WorkOutActivity.START_INDEX;
                workOutActivity.onBackPressed();
                return;
            default:
                PeriodSelfCareItem periodSelfCareItem = workOutActivity.workOutItem;
                // checkNotNull throws if no workout item has been set on the activity.
                Intrinsics.checkNotNull(periodSelfCareItem);
                // areEqual compares by value and tolerates a null id, which simply fails the
                // match, so nothing happens.
                if (Intrinsics.areEqual(periodSelfCareItem.getCat_id(), "2")) {
                    if (AdConfig.isAvailable(workOutActivity)) {
                        AdConfig.showAd(workOutActivity, AdConfig.adUnitId, new AdCompletionCallback(workOutActivity, 29));
                        return;
                    } else {
                        android.support.v4.media.session.a_2.r(workOutActivity);
                        return;
                    }
                }
                return;
        }
    }
}
