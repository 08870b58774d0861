/*
 * Handles the video screen's buttons: mode 0 toggles play and pause and starts or cancels the
 * countdown, mode 1 leaves the screen, and any other mode opens a bottom sheet for choosing the
 * duration. The sheet's listeners share a one-element array that ends up in countdownSeconds.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayVideoActivity activity;

    public PlayVideoClickListener(PlayVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                // With no player the click does nothing.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.pause();
                        // Cancelling keeps the countdown from pausing playback after the user
                        // already paused.
                        if (activity.countDownTimer != null) {
                            activity.countDownTimer.cancel();
                        }
                        activity.playPauseButton.setImageResource(2131231249);
                    } else {
                        activity.mediaPlayer.start();
                        activity.playPauseButton.setImageResource(2131231248);
                        // The cast makes the product long; countdownSeconds 15 gives 15 × 60 ×
                        // 1000 = 900000 ms. Each resume restarts the full duration, not the time
                        // left.
                        long duration = (long) activity.countdownSeconds * 60 * 1000L;
                        if (activity.mediaPlayer != null) {
                            (activity.countDownTimer = new ActivityCountdownTimer(duration, activity)).start();
                        }
                    }
                }
                break;

            case 1:
                activity.onBackPressed();
                break;

            default:
                // Dialog for choosing the playback duration
                int[] durations = {5};
                BottomSheetDialog dialog = new BottomSheetDialog(activity, 0);
                View dialogView = LayoutInflater.from(activity).inflate(2131558640, null);
                dialog.setContentView(dialogView);
                TextView fifteenMinutesView = (TextView) dialogView.findViewById(2131362782);
                TextView thirtyMinutesView = (TextView) dialogView.findViewById(2131362785);
                View doneView = (TextView) dialogView.findViewById(2131361987);
                fifteenMinutesView.setOnClickListener(
                        new DurationOptionClickListener(durations, activity, thirtyMinutesView, fifteenMinutesView, 0));
                thirtyMinutesView.setOnClickListener(
                        new DurationOptionClickListener(durations, activity, thirtyMinutesView, fifteenMinutesView, 1));
                // Same array instance, so done reads whatever the last option click wrote.
                doneView.setOnClickListener(new DurationConfirmClickListener(activity, durations, dialog));
                dialog.show();
                break;
        }
    }
}
