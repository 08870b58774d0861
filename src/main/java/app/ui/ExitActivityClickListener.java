/*
 * Drives the exit screen's five-star rating row and its exit buttons; each view gets its own
 * instance, with mode picking the action. Mode 0 finishes the activity and mode 1 finishes its
 * whole task affinity. Modes 2 to 6 repaint the stars so that (mode − 1) stars use the first image
 * and the rest use the second, and they set isFeedbackShown, which is true only for modes 5 and 6.
 * Any other mode reads that flag: true opens the store listing and records the rating in
 * preferences, and false opens FeebBackActivity.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import dalnolor.ovulation.calendar.pregnancy.Activity.ExitActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.FeebBackActivity;

public final class ExitActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each clickable view is given the mode for its role.
     */
    public final int mode;
    public final ExitActivity activity;

    public ExitActivityClickListener(ExitActivity exitActivity, int mode) {
        this.mode = mode;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finishAffinity();
                return;
            case 2:
                ExitActivity exitActivity = this.activity;
                // Modes 2 to 5 keep the "Rate Now" text and the same color and background; only
                // mode 6 changes all three.
                exitActivity.laterTextView.setText("Rate Now");
                // False here sends the next click on the later button to the feedback form instead
                // of the store.
                exitActivity.isFeedbackShown = false;
                exitActivity.laterTextView.setTextColor(exitActivity.getResources().getColor(2131099806));
                exitActivity.laterTextView.setBackgroundResource(2131230864);
                exitActivity.starOne.setImageResource(2131231236);
                exitActivity.starTwo.setImageResource(2131231258);
                exitActivity.starThree.setImageResource(2131231258);
                exitActivity.starFour.setImageResource(2131231258);
                exitActivity.starFive.setImageResource(2131231258);
                return;
            case 3:
                ExitActivity exitActivity2 = this.activity;
                exitActivity2.laterTextView.setText("Rate Now");
                exitActivity2.isFeedbackShown = false;
                exitActivity2.laterTextView.setTextColor(exitActivity2.getResources().getColor(2131099806));
                exitActivity2.laterTextView.setBackgroundResource(2131230864);
                exitActivity2.starOne.setImageResource(2131231236);
                exitActivity2.starTwo.setImageResource(2131231236);
                exitActivity2.starThree.setImageResource(2131231258);
                exitActivity2.starFour.setImageResource(2131231258);
                exitActivity2.starFive.setImageResource(2131231258);
                return;
            case 4:
                ExitActivity exitActivity3 = this.activity;
                exitActivity3.laterTextView.setText("Rate Now");
                exitActivity3.isFeedbackShown = false;
                exitActivity3.laterTextView.setTextColor(exitActivity3.getResources().getColor(2131099806));
                exitActivity3.laterTextView.setBackgroundResource(2131230864);
                exitActivity3.starOne.setImageResource(2131231236);
                exitActivity3.starTwo.setImageResource(2131231236);
                exitActivity3.starThree.setImageResource(2131231236);
                exitActivity3.starFour.setImageResource(2131231258);
                exitActivity3.starFive.setImageResource(2131231258);
                return;
            case 5:
                ExitActivity exitActivity4 = this.activity;
                exitActivity4.laterTextView.setText("Rate Now");
                // Four stars already set the flag to true, so a four-star choice also leads to the
                // store on the next button click.
                exitActivity4.isFeedbackShown = true;
                exitActivity4.laterTextView.setTextColor(exitActivity4.getResources().getColor(2131099806));
                exitActivity4.laterTextView.setBackgroundResource(2131230864);
                exitActivity4.starOne.setImageResource(2131231236);
                exitActivity4.starTwo.setImageResource(2131231236);
                exitActivity4.starThree.setImageResource(2131231236);
                exitActivity4.starFour.setImageResource(2131231236);
                exitActivity4.starFive.setImageResource(2131231258);
                return;
            case 6:
                ExitActivity exitActivity5 = this.activity;
                // Five stars switch the button to a second color and background resource along
                // with the new text.
                exitActivity5.laterTextView.setText("Go To Play Store");
                exitActivity5.isFeedbackShown = true;
                exitActivity5.laterTextView.setTextColor(exitActivity5.getResources().getColor(2131100525));
                exitActivity5.laterTextView.setBackgroundResource(2131230865);
                exitActivity5.starOne.setImageResource(2131231236);
                exitActivity5.starTwo.setImageResource(2131231236);
                exitActivity5.starThree.setImageResource(2131231236);
                exitActivity5.starFour.setImageResource(2131231236);
                exitActivity5.starFive.setImageResource(2131231236);
                return;
            default:
                ExitActivity exitActivity6 = this.activity;
                // The flag left by the last star click decides the route; if no star was clicked,
                // the flag keeps the value ExitActivity started with.
                if (exitActivity6.isFeedbackShown) {
                    // Records Feedback as true in ExitActivity's editor before leaving for the
                    // store.
                    exitActivity6.feedbackEditor.putBoolean("Feedback", true);
                    exitActivity6.feedbackEditor.apply();
                    exitActivity6.feedbackEditor.commit();
                    // The market scheme is opened by an installed store app, and appending the
                    // package name points the link at this app's own listing.
                    Uri uri = Uri.parse("market://details?id=" + exitActivity6.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen out of the back stack once the user leaves
                    // it. NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        exitActivity6.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        exitActivity6.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + exitActivity6.getPackageName())));
                    }
                    // RateAllow goes to the separate RatingApps preferences file, the same key
                    // ExitDialogClickListener writes for a rating of 2.
                    SharedPreferences.Editor editor = exitActivity6.getSharedPreferences("RatingApps", ContextWrapper.MODE_PRIVATE).edit();
                    editor.putBoolean("RateAllow", true);
                    editor.apply();
                    editor.commit();
                    return;
                } else {
                    // With the flag false, which covers one to three stars, the user goes to the
                    // feedback form.
                    exitActivity6.startActivity(new Intent(exitActivity6, FeebBackActivity.class));
                    return;
                }
        }
    }
}
