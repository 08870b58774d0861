/*
 * Routes a click on the temperature entry screen to one of two activity methods, chosen by the
 * action code given at construction: 0 goes back, and any other value saves the entry with the
 * clicked view.
 */
package app.ui;

import android.view.View;

import dalnolor.ovulation.calendar.pregnancy.Activity.AddTemperatureActivity;

public final class AddTemperatureClickListener implements View.OnClickListener {
    public final int action;
    public final AddTemperatureActivity activity;

    public AddTemperatureClickListener(AddTemperatureActivity addTemperatureActivity, int i) {
        this.action = i;
        this.activity = addTemperatureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            // Every value other than 0, including negative ones, falls through to the save call.
            default:
                this.activity.saveTemperature(view);
                return;
        }
    }
}
