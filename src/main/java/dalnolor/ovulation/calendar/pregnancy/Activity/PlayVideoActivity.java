/*
 * Plays looping audio from the "audio" extra while a thumbnail loaded from the "video" extra is
 * shown. The MediaPlayer is prepared asynchronously, and readiness is reported to a
 * MediaPreparedListener. The play/pause, close and replay buttons each get a
 * PlayVideoClickListener with their own code. The player is paused in onPause, released on back
 * and in onDestroy, and set to null after release; every use checks it for null first. The
 * countdown timer is cancelled on back and in onDestroy.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.view.ViewCompat;


import edge.EdgeDisplay;

import java.io.IOException;
import java.util.WeakHashMap;

import dalnolor.ovulation.calendar.pregnancy.R;

import app.ui.MediaPreparedListener;
import app.ui.ActivityCountdownTimer;
import app.ui.PlayVideoClickListener;
import app.ui.WindowInsetsHandler;

public final class PlayVideoActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public ActivityCountdownTimer countDownTimer;

    public int countdownSeconds = 5;

    /**
     * Null when preparation failed or after release, which is why each lifecycle method checks it
     * first.
     */
    public MediaPlayer mediaPlayer;
    public AppCompatImageView closeButton;
    public String videoUrl, audioUrl;
    public AppCompatImageView playPauseButton;
    public ProgressBar progressBar;
    public AppCompatImageView replayButton;
    public AppCompatImageView thumbnailView;

    @Override
    public final void onBackPressed() {
        // Cancelling first stops the timer's callbacks from running against a screen that is
        // closing.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // stop() is not valid in every MediaPlayer state, for example before preparation
            // finishes, so its exception is swallowed. Release and nulling happen only when stop
            // succeeds, leaving onDestroy to release otherwise.
            try {
                mediaPlayer.stop();
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                mediaPlayer2.release();
                this.mediaPlayer = null;
            } catch (Exception unused) {
            }
        }
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
        // FLAG_TRANSLUCENT_STATUS. The window must draw bar backgrounds and not be translucent for
        // setStatusBarColor to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.purple_dark2));

        super.onCreate(bundle);
        setContentView(R.layout.activity_play_video);
        EdgeDisplay.enable(this);


        View findViewById = findViewById(R.id.linearLayout);
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(1);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, windowInsetsHandler);

        videoUrl = getIntent().getStringExtra("video");
        audioUrl = getIntent().getStringExtra("audio");

        playPauseButton = findViewById(R.id.playPauseButton);
        closeButton = findViewById(R.id.imageViewBack);
        replayButton = findViewById(R.id.ReplayButton);
        thumbnailView = findViewById(R.id.thumbnail);

        progressBar = findViewById(R.id.progress);


        // Glide loads the video URL as an image into the thumbnail view, centre-cropped.
        RequestBuilder request = Glide.with(this).load(this.videoUrl).centerCrop();
        AppCompatImageView appCompatImageView = thumbnailView;
        request.into(appCompatImageView);


        try {
            mediaPlayer = new MediaPlayer();
            // Usage 1 is AudioAttributes.USAGE_MEDIA and content type 2 is CONTENT_TYPE_MUSIC, set
            // before the data source as the player requires.
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build());

            MediaPlayer mediaPlayer = this.mediaPlayer;
            mediaPlayer.setDataSource(audioUrl);
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            // prepareAsync returns at once, and readiness is reported later to the listener
            // registered below.
            mediaPlayer2.prepareAsync();
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            mediaPlayer3.setLooping(true);
            MediaPlayer mediaPlayer4 = this.mediaPlayer;
            mediaPlayer4.setOnPreparedListener(new MediaPreparedListener(this, 2));
        } catch (IOException e) {
            Log.e("PlayVideoActivity", "Could not open audio source", e);
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }
        View view = playPauseButton;
        view.setOnClickListener(new PlayVideoClickListener(this, 0));

        View view2 = closeButton;
        view2.setOnClickListener(new PlayVideoClickListener(this, 1));

        View view3 = replayButton;
        view3.setOnClickListener(new PlayVideoClickListener(this, 2));


    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Releasing here frees the player when the activity ends by any route other than back,
        // where it may already have been released and nulled.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                // Pauses only a playing player and switches the button to the play icon so the UI
                // matches. The catch covers isPlaying throwing in an invalid player state.
                if (mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    mediaPlayer2.pause();
                    AppCompatImageView appCompatImageView = this.playPauseButton;
                    appCompatImageView.setImageResource(R.drawable.ic_play2);
                }
            } catch (Exception unused) {
            }
        }
    }


}
