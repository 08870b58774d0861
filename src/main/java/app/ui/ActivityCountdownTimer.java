/*
 * Runs one of three countdowns, picked by the constructor used and recorded in mode, each acting
 * on the activity passed in. Mode 0 waits out a video playback period and pauses the player when
 * time is up. Mode 1 ticks once a second into a workout screen's remaining time and resets its
 * play button at the end. Mode 2 polls for about four seconds on the splash screen until ad
 * loading finishes, then shows the app-open ad or moves on, and moves on anyway when time runs
 * out.
 */
package app.ui;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdCallback;
import ads.AdConfig;
import androidx.appcompat.app.AppCompatActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;

public final class ActivityCountdownTimer extends CountDownTimer {
    /**
     * Set only by the constructors, to 0, 1 or 2; both switches treat any value other than 0 and 1
     * as the splash case.
     */
    public final int mode;
    /**
     * Each branch casts this back to the activity type its constructor took, so mode and type
     * always match.
     */
    public final AppCompatActivity target;

    public ActivityCountdownTimer(long millisInFuture, PlayVideoActivity playVideoActivity) {
        // Ticks every 100 ms, but mode 0 ignores them; PlayVideoClickListener passes
        // countdownSeconds times 60000, so 15 gives 900000 ms.
        super(millisInFuture, 100L);
        mode = 0;
        target = playVideoActivity;
    }

    public ActivityCountdownTimer(PlayWorkOutActivity playWorkOutActivity, long millisInFuture) {
        // One-second ticks, so the workout text refreshes once per second.
        super(millisInFuture, 1000L);
        mode = 1;
        target = playWorkOutActivity;
    }

    public ActivityCountdownTimer(SplashActivity splashActivity) {
        // 4000 ms at 100 ms intervals gives about 40 checks of the ad-load flag.
        super(4000L, 100L);
        mode = 2;
        target = splashActivity;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) target;
                // Nothing to pause when the player is null or already paused.
                if (playVideoActivity.mediaPlayer != null && playVideoActivity.mediaPlayer.isPlaying()) {
                    playVideoActivity.mediaPlayer.pause();
                    // Same image PlayVideoClickListener sets when it pauses, so the button again
                    // offers to resume.
                    playVideoActivity.playPauseButton.setImageResource(2131231249);
                }
                break;

            case 1:
                PlayWorkOutActivity workoutActivity = (PlayWorkOutActivity) target;
                workoutActivity.isTimerRunning = false;
                ((AppCompatImageView) workoutActivity.binding.playButton).setImageResource(2131231262);
                break;

            default:
                ((SplashActivity) target).navigateNext();
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                break;

            case 1:
                PlayWorkOutActivity workoutActivity = (PlayWorkOutActivity) target;
                // Copies the remaining time into the activity before its timer text is refreshed.
                workoutActivity.countdownMillis = millisUntilFinished;
                workoutActivity.updateTimerText();
                break;

            default:
                SplashActivity splashActivity = (SplashActivity) target;
                // Until loading finishes each tick does nothing, so the check repeats every 100
                // ms.
                if (AdConfig.loadFinished) {
                    CountDownTimer timer = splashActivity.launchTimer;
                    if (timer != null) {
                        // Cancelling stops that timer's later ticks and its finish callback.
                        timer.cancel();
                    }
                    if (splashActivity.appOpenAd != null) {
                        AdCallback callback = new AdCallback(splashActivity, 1);
                        // The callback is attached before show so it receives the ad's full-screen
                        // events.
                        splashActivity.appOpenAd.setFullScreenContentCallback(callback);
                        // Show the ad only while the app is in the foreground
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                                .isAtLeast(Lifecycle.State.STARTED)) {
                            splashActivity.appOpenAd.show(splashActivity);
                        } else {
                            // In the background the ad is skipped and the splash moves on
                            // directly.
                            splashActivity.navigateNext();
                        }
                    } else {
                        // No ad loaded, so there is nothing to show.
                        splashActivity.navigateNext();
                    }
                }
                break;
        }
    }
}
