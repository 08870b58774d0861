/*
 * Handles the exit rating dialog's buttons using the rating field that star clicks store on
 * ExitDialogActivity. Mode 0 resets the rating to 0 and closes the whole task. Any other mode
 * branches on the rating. A rating of 2 saves Rate and RateAllow, starts an in-app review request
 * and finishes. A rating of 1 opens a survey dialog whose dismissal finishes the activity. Any
 * other value just finishes.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;

import app.calendar.MultiClickListener;
import handlers.FailureRequestListener;
import listeners.CompleteRequestListener;
import com.google.android.play.core.review.ReviewManagerFactory;
import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;
import dalnolor.ovulation.calendar.pregnancy.R;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ExitDialogActivity activity;

    public ExitDialogClickListener(ExitDialogActivity exitDialogActivity, int mode) {
        this.mode = mode;
        this.activity = exitDialogActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.rating = 0;
                activity.finishAffinity();
                return;
            default:
                // Read once before branching; RatingStarClickListener in this package writes 1,
                // and mode 0 writes 0.
                int rating = activity.rating;
                ExitDialogActivity exitDialogActivity = activity;

                if (rating == 2) {
                    exitDialogActivity.ratePrefsEditor.putBoolean("Rate", true);
                    activity.ratePrefsEditor.apply();
                    activity.ratePrefsEditor.commit();
                    Context context = activity.getApplicationContext();
                    // Falls back to the activity when no application context is returned, so the
                    // review factory always gets a context.
                    if (context == null) {
                        context = activity;
                    }
                    activity.rateDialog = ReviewManagerFactory.create(context);
                    // requestReviewFlow runs asynchronously, so the complete and failure listeners
                    // run later, after finish() below has already been requested.
                    Task reviewInfo = activity.rateDialog.requestReviewFlow();
                    reviewInfo.addOnCompleteListener(new CompleteRequestListener(activity, 27));
                    reviewInfo.addOnFailureListener(new FailureRequestListener(28));
                    SharedPreferences.Editor editor = activity.getSharedPreferences("RatingApps", ContextWrapper.MODE_PRIVATE).edit();
                    editor.putBoolean("RateAllow", true);
                    editor.apply();
                    editor.commit();
                    activity.finish();
                    return;
                } else if (rating == 1) {
                    // The survey dialog ignores back presses and outside touches, so it closes
                    // only through its cancel or submit handlers.
                    Dialog dialog = new Dialog(activity, 2131887273);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setContentView(2131558498);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView cancelButton = dialog.findViewById(R.id.cancelTextView);
                    TextView submitButton = dialog.findViewById(R.id.submitTextView);
                    EditText surveyInput = dialog.findViewById(R.id.surveyEditText);
                    // The watcher receives the submit button so it can recolour it as the user
                    // types.
                    surveyInput.addTextChangedListener(new FeedbackTextWatcher(activity, submitButton));
                    cancelButton.setOnClickListener(new MultiClickListener(2, activity, dialog));
                    // Submit uses DialogActionClickListener mode 0, which keeps the dialog open
                    // while the survey text is empty.
                    submitButton.setOnClickListener(new DialogActionClickListener(activity, surveyInput, dialog, 0));
                    // Every dismissal, whether from cancel or from a successful submit, also
                    // finishes the exit activity.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            activity.finish();
                        }
                    });
                    dialog.show();
                    return;
                } else {
                    exitDialogActivity.finish();
                    return;
                }
        }
    }
}
