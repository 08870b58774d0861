package playback;

import android.media.MediaPlayer;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.R;

/**
 * Follows the exercise audio of PlayWorkOutActivity once a second while it plays. From triggerMs
 * (5.5 s before the end of the track) on it counts the last seconds down in the countdown text,
 * which slides in anew with each second; PlayWorkOutCompletionListener stops it when the track
 * ends and starts the exercise timer. Kind 1 is the only kind.
 */
public final class PlayProgressRunnable implements Runnable {
    public final PlayWorkOutActivity activity;
    public final int triggerMs;
    public final int kind;

    public PlayProgressRunnable(PlayWorkOutActivity activity, int triggerMs, int kind) {
        this.activity = activity;
        this.triggerMs = triggerMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaPlayer player = activity.audioPlayer;
        // A runnable of an earlier item (replaced when the next track started) ends here.
        if (activity.playbackRunnable != this || player == null || activity.isPlayerStopped || activity.binding == null) {
            return;
        }
        if (player.isPlaying()) {
            int position = player.getCurrentPosition();
            if (position >= triggerMs) {
                int secondsLeft = (player.getDuration() - position + 999) / 1000;
                TextView countdown = (TextView) activity.binding.countdownText;
                countdown.setText(String.valueOf(Math.max(secondsLeft, 1)));
                countdown.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.push_left_out));
            }
        }
        // A paused track keeps being followed, so the countdown goes on once it plays again.
        activity.handler.postDelayed(this, 1000L);
    }
}
