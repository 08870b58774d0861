/*
 * Handles the two buttons of the rating bottom sheet, reading the choice that the star and option
 * listeners left in MainActivity.tabIndex. The submit path acts on whatever value is there at
 * click time and does not reset tabIndex afterwards.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.tasks.Task;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.listeners.ErrorHandler;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

/**
 * Index 0 cancels. Any other index submits: tabIndex 2 asks Play for a review, tabIndex 1 (one to
 * three stars) opens ExitDialogActivity, whose lower ratings lead to the survey.
 */
public final class RatingDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public RatingDialogClickListener(MainActivity mainActivity, BottomSheetDialog popupDialog, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
        this.dialog = popupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                this.dialog.dismiss();
                // Clearing the choice means a later submit without a new pick only dismisses the
                // sheet.
                this.activity.tabIndex = 0;
                break;
            default:
                MainActivity mainActivity = this.activity;
                int i = mainActivity.tabIndex;
                BottomSheetDialog popupDialog = this.dialog;
                // Any value other than 2, including 0 when nothing was picked, just closes the
                // sheet.
                if (i != 2) {
                    popupDialog.dismiss();
                    if (i == 1) {
                        mainActivity.startActivity(new Intent(mainActivity, ExitDialogActivity.class));
                    }
                    break;
                } else {
                    // apply queues the write and commit then writes synchronously, so "Rate" is on
                    // disk before the review request starts.
                    mainActivity.prefsEditor.putBoolean("Rate", true);
                    mainActivity.prefsEditor.apply();
                    mainActivity.prefsEditor.commit();
                    Context applicationContext = mainActivity.getApplicationContext();
                    // Falls back to the activity itself as the context for ReviewManagerFactory
                    // when no application context is available.
                    if (applicationContext == null) {
                        applicationContext = mainActivity;
                    }
                    ReviewManager manager = ReviewManagerFactory.create(applicationContext);
                    mainActivity.dataHolder = manager;
                    // The review request is asynchronous. Its result goes to ReviewFlowListener
                    // with the activity and a failure goes to ErrorHandler(29), while the sheet is
                    // dismissed right away without waiting for either.
                    Task requestReviewFlow = manager.requestReviewFlow();
                    requestReviewFlow.addOnCompleteListener(new ReviewFlowListener(mainActivity));
                    requestReviewFlow.addOnFailureListener(new ErrorHandler(29));
                    // A second preferences file, "RatingApps", also records "RateAllow" as true.
                    SharedPreferences.Editor editor = mainActivity.getSharedPreferences("RatingApps", 0).edit();
                    editor.putBoolean("RateAllow", true);
                    editor.apply();
                    editor.commit();
                    popupDialog.dismiss();
                    break;
                }
        }
    }
}
