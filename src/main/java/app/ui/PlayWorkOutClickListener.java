/*
 * Handles the workout player's buttons, picking the behaviour by action code: 0 and 1 step forward
 * or back through the workout list, 2 toggles either the countdown timer or the exercise audio, 3
 * toggles looping background music, and any other code goes back. Navigation shares the activity's
 * savedTime as a debounce stamp, and every icon change reads the activity's binding, which must
 * already be assigned. Position, timer flags and both players all live on the activity, so this
 * listener only reads and changes that shared state.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import binding.PlayWorkOutBinding;

public final class PlayWorkOutClickListener implements View.OnClickListener {
    public final int action;
    public final PlayWorkOutActivity activity;

    public PlayWorkOutClickListener(PlayWorkOutActivity playWorkOutActivity, int i) {
        this.action = i;
        this.activity = playWorkOutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayWorkOutActivity playWorkOutActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = PlayWorkOutActivity.START_INDEX;
                // Ignore taps within 800 ms of the previous one
                if (SystemClock.elapsedRealtime() - playWorkOutActivity.savedTime < 800) {
                    return;
                }
                // The stamp is shared by the next and previous buttons, so a tap on either one
                // also blocks the other for 800 ms.
                playWorkOutActivity.savedTime = SystemClock.elapsedRealtime();
                int i2 = playWorkOutActivity.currentIndex;
                ArrayList arrayList = playWorkOutActivity.workOutData;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("workOutData");
                    throw null;
                }
                if (i2 < arrayList.size()) {
                    // resetTimer runs before the index changes and showCurrentWorkOut after it, so
                    // the screen is refreshed for the new index.
                    playWorkOutActivity.resetTimer();
                    playWorkOutActivity.currentIndex++;
                    playWorkOutActivity.showCurrentWorkOut();
                    return;
                }
                return;
            case 1:
                int i3 = PlayWorkOutActivity.START_INDEX;
                // Ignore taps within 800 ms of the previous one
                if (SystemClock.elapsedRealtime() - playWorkOutActivity.savedTime < 800) {
                    return;
                }
                playWorkOutActivity.savedTime = SystemClock.elapsedRealtime();
                // Stepping back stops at index 0, so the position never becomes negative.
                if (playWorkOutActivity.currentIndex > 0) {
                    playWorkOutActivity.resetTimer();
                    playWorkOutActivity.currentIndex--;
                    playWorkOutActivity.showCurrentWorkOut();
                    return;
                }
                return;
            case 2:
                // In timer mode this button drives the countdown instead of the audio; the
                // completion listener switches this mode on once the exercise audio finishes.
                if (playWorkOutActivity.isTimerMode) {
                    if (playWorkOutActivity.isTimerPaused) {
                        // A paused timer is replaced by a new one built from countdownMillis, and
                        // the label is refreshed before the timer starts.
                        playWorkOutActivity.timer = new ActivityCountdownTimer(playWorkOutActivity, playWorkOutActivity.countdownMillis);
                        playWorkOutActivity.updateTimerText();
                        playWorkOutActivity.startTimer();
                        return;
                    } else if (playWorkOutActivity.isTimerRunning) {
                        playWorkOutActivity.pauseTimer();
                        return;
                    } else {
                        playWorkOutActivity.startTimer();
                        return;
                    }
                }
                // Outside timer mode, a null audio player makes the tap do nothing.
                MediaPlayer mediaPlayer = playWorkOutActivity.audioPlayer;
                if (mediaPlayer != null) {
                    // Pausing and resuming swap the play button between its play and pause icons,
                    // so the icon shows the state just set.
                    if (mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = playWorkOutActivity.audioPlayer;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        mediaPlayer2.pause();
                        PlayWorkOutBinding playWorkOutBinding = playWorkOutActivity.binding;
                        if (playWorkOutBinding != null) {
                            ((AppCompatImageView) playWorkOutBinding.playButton).setImageResource(R.drawable.ic_pregnancy_play);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    MediaPlayer mediaPlayer3 = playWorkOutActivity.audioPlayer;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.start();
                    PlayWorkOutBinding playWorkOutBinding2 = playWorkOutActivity.binding;
                    if (playWorkOutBinding2 != null) {
                        ((AppCompatImageView) playWorkOutBinding2.playButton).setImageResource(R.drawable.ic_pregnancy_pause);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 3:
                MediaPlayer mediaPlayer4 = playWorkOutActivity.musicPlayer;
                // The music player is created on the first tap, set to loop, then started by
                // calling the prepared listener with code 0 directly, which also sets the music
                // icon.
                if (mediaPlayer4 == null) {
                    try {
                        if (false) {
                            throw new IOException();
                        }
                        playWorkOutActivity.musicPlayer = MediaPlayer.create(playWorkOutActivity, R.raw.pregnancy_playworkout_background);
                        MediaPlayer mediaPlayer5 = playWorkOutActivity.musicPlayer;
                        Intrinsics.checkNotNull(mediaPlayer5);
                        mediaPlayer5.setLooping(true);
                        MediaPlayer mediaPlayer6 = playWorkOutActivity.musicPlayer;
                        Intrinsics.checkNotNull(mediaPlayer6);
                        new MediaPreparedListener(playWorkOutActivity, 0).onPrepared(mediaPlayer6);
                        return;
                    } catch (IOException unused) {
                        return;
                    }
                }
                // Later taps toggle the existing player between paused and playing, swapping the
                // music button icon each time.
                if (mediaPlayer4.isPlaying()) {
                    MediaPlayer mediaPlayer7 = playWorkOutActivity.musicPlayer;
                    Intrinsics.checkNotNull(mediaPlayer7);
                    mediaPlayer7.pause();
                    PlayWorkOutBinding playWorkOutBinding3 = playWorkOutActivity.binding;
                    if (playWorkOutBinding3 != null) {
                        ((AppCompatImageView) playWorkOutBinding3.musicButton).setImageResource(R.drawable.ic_back_music);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                MediaPlayer mediaPlayer8 = playWorkOutActivity.musicPlayer;
                Intrinsics.checkNotNull(mediaPlayer8);
                mediaPlayer8.start();
                PlayWorkOutBinding playWorkOutBinding4 = playWorkOutActivity.binding;
                if (playWorkOutBinding4 != null) {
                    ((AppCompatImageView) playWorkOutBinding4.musicButton).setImageResource(R.drawable.ic_refresh);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any code above 3, or below 0, goes back.
                int i4 = PlayWorkOutActivity.START_INDEX;
                playWorkOutActivity.onBackPressed();
                return;
        }
    }
}
