/*
 * When the duration sheet's done button is clicked, copies the value in the shared one-element
 * array into the activity's countdownSeconds and closes the sheet.
 */
package app.ui;

import android.view.View;

import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DurationConfirmClickListener implements View.OnClickListener {
        public final PlayVideoActivity activity;
        /**
         * Same array the option listeners write to; it still holds the starting 5 if no option was
         * picked.
         */
        public final int[] durations;
        public final BottomSheetDialog dialog;

        public DurationConfirmClickListener(PlayVideoActivity activity, int[] durations, BottomSheetDialog dialog) {
            this.activity = activity;
            this.durations = durations;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // PlayVideoClickListener later multiplies this by 60000, so 15 becomes 900000 ms.
            activity.countdownSeconds = durations[0];
            dialog.dismiss();
        }
    }
