/*
 * Sends a click on the weight entry screen to the activity: action code 0 closes the screen and
 * every other code saves the weight, with the clicked view passed on in both cases.
 */
package app.ui;

import android.view.View;

import dalnolor.ovulation.calendar.pregnancy.Activity.AddWeightActivity;

public final class AddWeightClickListener implements View.OnClickListener {
    public final int action;
    public final AddWeightActivity activity;

    public AddWeightClickListener(AddWeightActivity addWeightActivity, int i) {
        this.action = i;
        this.activity = addWeightActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.closeScreen(view);
                return;
            default:
                this.activity.saveWeight(view);
                return;
        }
    }
}
