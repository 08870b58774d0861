/*
 * Opens the yoga screen for one entry of the current workout: it serializes the workout item's
 * sub-data list to JSON with Gson and starts PregnancyYogaActivity with that JSON under "workOut"
 * and the stored position under "pos".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import action.YogaOpenListener;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyYogaActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;

// target is a SideSheetBehavior or a WorkOutActivity, depending on which interface is used
public final class YogaLaunchListener implements YogaOpenListener {
    public final Object target;
    public final int position;

    public YogaLaunchListener(Object target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override // action.YogaOpenListener
    public void openYogaActivity() {
        Gson gson = new Gson();
        // The target is cast to WorkOutActivity, so any other target type throws
        // ClassCastException here; the workout item must also be non-null.
        WorkOutActivity workOutActivity = (WorkOutActivity) this.target;
        PeriodSelfCareItem periodSelfCareItem = workOutActivity.workOutItem;
        Intrinsics.checkNotNull(periodSelfCareItem);
        String json = gson.toJson(periodSelfCareItem.getSub_data());
        Intent intent = new Intent(workOutActivity, (Class<?>) PregnancyYogaActivity.class);
        intent.putExtra("workOut", json);
        intent.putExtra("pos", this.position);
        workOutActivity.startActivity(intent);
    }

}
