/*
 * Routes clicks on the welcome screen by action code: 0 goes back, 1 opens IntroScreenActivity and
 * any other code opens IntroScreenPregnancy. Both launches use an explicit intent and do not
 * finish the welcome activity, so going back returns to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenPregnancy;
import dalnolor.ovulation.calendar.pregnancy.Activity.WelcomeActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int i) {
        this.action = i;
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                WelcomeActivity welcomeActivity = this.activity;
                welcomeActivity.startActivity(new Intent(welcomeActivity, (Class<?>) IntroScreenActivity.class));
                return;
            // Every code other than 0 and 1, including negative ones, opens the pregnancy intro.
            default:
                WelcomeActivity welcomeActivity2 = this.activity;
                welcomeActivity2.startActivity(new Intent(welcomeActivity2, (Class<?>) IntroScreenPregnancy.class));
                return;
        }
    }
}
