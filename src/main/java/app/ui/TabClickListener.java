/*
 * Dispatches clicks from MainActivity's buttons by index: exit, opening the exit screen, four
 * bottom tabs, an ad and the settings button. Each tab case records a tab type in the model, swaps
 * in a fragment, clears every tab's tint with resetTabColors, then tints one icon and label. As a
 * result exactly one tab stays highlighted.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import ads.AdConfig;
import dalnolor.ovulation.calendar.pregnancy.Activity.ExitActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

public final class TabClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    public TabClickListener(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // finishAffinity closes this task's activities, then System.exit ends the process.
                // Case 1, the exit dialog's rate button, opens ExitActivity (star block and exit).
                activity.finishAffinity();
                System.exit(0);
                break;
            case 1:
                activity.startActivity(new Intent(activity, ExitActivity.class));
                break;
            case 2:
                // Tab types and fragments pair as coded. Case 2 gives type 4 with calendarFragment
                // and tints the period icon. Case 3 gives type 1 with homeFragment and the
                // calendar icon. Case 5 gives type 2 with settingsFragment and the stats icon.
                activity.model.setSelectedTabType(4);
                activity.showFragment(activity.calendarFragment);
                // The reset must come before the tint; in the other order it would clear the color
                // just applied.
                MainActivity.resetTabColors(activity);
                // Icon and label get the same color resource, read through the application context
                // for the icon and through ContextCompat for the label.
                activity.periodIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(2131099806));
                activity.periodLabel.setTextColor(ContextCompat.getColor(activity, 2131099806));
                break;
            case 3:
                activity.model.setSelectedTabType(1);
                activity.showFragment(activity.homeFragment);
                MainActivity.resetTabColors(activity);
                activity.calendarIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(2131099806));
                activity.calendarLabel.setTextColor(ContextCompat.getColor(activity, 2131099806));
                break;
            case 4:
                boolean z = MainActivity.resultOk;
                // Shows an ad through AdConfig with its configured placement; what happens after
                // the ad is left to the callback passed here.
                AdConfig.show(activity, AdConfig.placement, new com.google.gson.internal.e_2(activity, 17));
                break;
            case 5:
                activity.model.setSelectedTabType(2);
                activity.showFragment(activity.settingsFragment);
                MainActivity.resetTabColors(activity);
                activity.statsIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(2131099806));
                activity.statsLabel.setTextColor(ContextCompat.getColor(activity, 2131099806));
                break;
            case 7:
                // The settings button: the settings screen shows and no tab stays highlighted.
                activity.showFragment(activity.mineFragment);
                MainActivity.resetTabColors(activity);
                break;
            default:
                // Any index not listed, such as 6, selects type 3, shows statsFragment and tints
                // the settings icon.
                activity.model.setSelectedTabType(3);
                activity.showFragment(activity.statsFragment);
                MainActivity.resetTabColors(activity);
                activity.settingsIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(2131099806));
                activity.settingsLabel.setTextColor(ContextCompat.getColor(activity, 2131099806));
                break;
        }
    }
}
