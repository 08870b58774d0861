/*
 * Watches the survey text box in the exit dialog and resets the submit button's text color on
 * every change, using the activity's resources; only onTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    public final ExitDialogActivity activity;
    public final TextView textView;

    public FeedbackTextWatcher(ExitDialogActivity exitDialogActivity, TextView textView) {
        this.activity = exitDialogActivity;
        this.textView = textView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty and non-empty text both apply the same color resource.
        if (s.length() == 0) {
            this.textView.setTextColor(this.activity.getResources().getColor(2131099806));
        } else {
            this.textView.setTextColor(this.activity.getResources().getColor(2131099806));
        }
    }
}
