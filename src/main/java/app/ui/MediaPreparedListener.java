/*
 * Reacts to a MediaPlayer becoming ready, with the behaviour picked by an action code and the host
 * cast to the activity type that code expects. Code 0 starts background music on the workout
 * screen and swaps the music button icon. Code 1 starts the exercise audio, shows and animates the
 * countdown label, and schedules a progress runnable on a new Handler. Any other code starts video
 * playback, reveals its controls and starts a countdown timer. A code paired with the wrong host
 * type causes ClassCastException.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import playback.PlayProgressRunnable;
import binding.PlayWorkOutBinding;
import androidx.appcompat.app.AppCompatActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.R;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int action;
    /**
     * Held as the common base type; each branch casts it, so the caller must pair the code with
     * the matching activity subclass.
     */
    public final AppCompatActivity host;

    public MediaPreparedListener(AppCompatActivity activityHost, int i) {
        this.action = i;
        this.host = activityHost;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AppCompatActivity activityHost = this.host;
        switch (this.action) {
            case 0:
                int i = PlayWorkOutActivity.START_INDEX;
                mediaPlayer.start();
                PlayWorkOutBinding playWorkOutBinding = ((PlayWorkOutActivity) activityHost).binding;
                // A null binding means the view binding was never assigned, which the Kotlin-style
                // check turns into an UninitializedPropertyAccessException naming the property.
                if (playWorkOutBinding != null) {
                    ((AppCompatImageView) playWorkOutBinding.musicButton).setImageResource(R.drawable.ic_refresh);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int i2 = PlayWorkOutActivity.START_INDEX;
                mediaPlayer.start();
                PlayWorkOutActivity playWorkOutActivity = (PlayWorkOutActivity) activityHost;
                PlayWorkOutBinding playWorkOutBinding2 = playWorkOutActivity.binding;
                if (playWorkOutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) playWorkOutBinding2.playButton).setImageResource(R.drawable.ic_pregnancy_pause);
                PlayWorkOutBinding playWorkOutBinding3 = playWorkOutActivity.binding;
                if (playWorkOutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Animation loadAnimation = AnimationUtils.loadAnimation(playWorkOutActivity.getApplicationContext(), R.anim.push_left_out);
                ((TextView) playWorkOutBinding3.countdownText).startAnimation(loadAnimation);
                PlayWorkOutBinding playWorkOutBinding4 = playWorkOutActivity.binding;
                if (playWorkOutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) playWorkOutBinding4.countdownText).setVisibility(0);
                MediaPlayer audioPlayer = playWorkOutActivity.audioPlayer;
                Intrinsics.checkNotNull(audioPlayer);
                // The progress runnable is given the track length minus 5500 ms, e.g. a 30000 ms
                // clip yields 24500; a clip shorter than 5.5 s gives a negative value.
                int seekbarTimeBackward = audioPlayer.getDuration() - 5500;
                // A fresh Handler replaces any earlier one on the activity, and the runnable is
                // stored on the activity so the completion listener can remove it; its first run
                // is delayed by one second.
                playWorkOutActivity.handler = new Handler();
                PlayProgressRunnable playProgressRunnable = new PlayProgressRunnable(playWorkOutActivity, seekbarTimeBackward, 1);
                playWorkOutActivity.playbackRunnable = playProgressRunnable;
                playWorkOutActivity.handler.postDelayed(playProgressRunnable, 1000L);
                return;
            default:
                int i3 = PlayVideoActivity.DEFAULT_FLAG;
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) activityHost;
                playVideoActivity.getClass();
                // Starts the activity's own player field rather than the callback argument;
                // checkNotNull throws if that field is null.
                MediaPlayer mediaPlayer2 = playVideoActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.start();
                View view = playVideoActivity.progressBar;
                Intrinsics.checkNotNull(view);
                view.setVisibility(8);
                View view2 = playVideoActivity.playPauseButton;
                Intrinsics.checkNotNull(view2);
                view2.setVisibility(0);
                View view3 = playVideoActivity.replayButton;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(0);
                // The stored count is multiplied by 60 and by 1000, e.g. 3 gives 180000 ms;
                // widening to long before multiplying keeps large counts from overflowing int.
                int i4 = playVideoActivity.countdownSeconds;
                long j3 = (long) i4 * 60 * 1000;
                // The timer is only created while the player field is still set, and it replaces
                // any earlier timer reference on the activity.
                if (playVideoActivity.mediaPlayer != null) {
                    playVideoActivity.countDownTimer = new ActivityCountdownTimer(j3, playVideoActivity);
                    playVideoActivity.countDownTimer.start();
                    return;
                }
                return;
        }
    }
}
