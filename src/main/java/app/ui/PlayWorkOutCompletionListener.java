/*
 * Switches the workout screen from audio playback to timer mode when the exercise audio finishes.
 * It stops the progress updates posted by the prepared listener, stops and releases the exercise
 * player if it is still playing, and starts the countdown timer. It then clears the activity's
 * lock, transition and ad flags, and blanks and hides the countdown label.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import playback.PlayProgressRunnable;
import binding.PlayWorkOutBinding;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;

public final class PlayWorkOutCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayWorkOutActivity activity;

    public PlayWorkOutCompletionListener(PlayWorkOutActivity playWorkOutActivity) {
        this.activity = playWorkOutActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayWorkOutActivity playWorkOutActivity = this.activity;
        playWorkOutActivity.isTimerMode = true;
        Handler handler = playWorkOutActivity.handler;
        // A null handler skips the removal; a non-null one requires the stored runnable to be
        // non-null, or checkNotNull throws.
        if (handler != null) {
            PlayProgressRunnable playbackRunnable = playWorkOutActivity.playbackRunnable;
            Intrinsics.checkNotNull(playbackRunnable);
            handler.removeCallbacks(playbackRunnable);
        }
        MediaPlayer mediaPlayer2 = playWorkOutActivity.audioPlayer;
        // Stop and release happen only while the player reports playing, and isPlayerStopped
        // records that the release took place.
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            playWorkOutActivity.audioPlayer.stop();
            playWorkOutActivity.audioPlayer.release();
            playWorkOutActivity.isPlayerStopped = true;
        }
        // isTimerMode was set first, so later play-button taps act on this timer rather than on
        // the audio.
        playWorkOutActivity.startTimer();
        playWorkOutActivity.isActionLocked = false;
        playWorkOutActivity.isTransitionPending = false;
        playWorkOutActivity.isAdLoaded = false;
        playWorkOutActivity.isAdShown = false;
        PlayWorkOutBinding playWorkOutBinding = playWorkOutActivity.binding;
        if (playWorkOutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) playWorkOutBinding.countdownText).setText("");
        PlayWorkOutBinding playWorkOutBinding2 = playWorkOutActivity.binding;
        if (playWorkOutBinding2 != null) {
            ((TextView) playWorkOutBinding2.countdownText).setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
