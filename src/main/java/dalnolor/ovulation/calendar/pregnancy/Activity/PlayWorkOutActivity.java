/*
 * Plays one workout from a list passed in the launching intent: it shows the item's thumbnail,
 * title and description, streams its audio from the server and shows a countdown text. The list
 * arrives as JSON under "workOut" and the starting index under "pos", and currentIndex then picks
 * the item. showCurrentWorkOut redraws the screen and rebuilds the timer and audio player for the
 * current index. Button clicks and player callbacks go to helper objects that are given this
 * activity. isTimerMode decides whether onPause pauses the countdown or the audio, and
 * onBackPressed and onDestroy release both media players.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;

import binding.PlayWorkOutBinding;

import playback.PlayProgressRunnable;

import androidx.core.view.ViewCompat;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.ViewVisibilityAction;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import edge.EdgeDisplay;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.ui.ActivityCountdownTimer;
import app.ui.PlayWorkOutClickListener;
import app.ui.MediaPreparedListener;
import app.ui.PlayWorkOutCompletionListener;
import app.ui.WindowInsetsHandler;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.bannerAds.BannerAdView;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSubDataItem;

import androidx.viewbinding.ViewBindings;

public final class PlayWorkOutActivity extends AppCompatActivity {
    /**
     * Rebuilt for each workout item from countdownMillis; pauseTimer, resetTimer and startTimer
     * act on whatever instance is held here at the time.
     */
    public ActivityCountdownTimer timer;
    public long countdownMillis = 180000; // 3 minutes
    /**
     * isTimerRunning and isTimerPaused are set together by startTimer, pauseTimer and resetTimer,
     * and resetTimer clears both.
     */
    public boolean isTimerRunning;
    public boolean isTimerPaused;
    /**
     * Chooses what onPause pauses: the countdown when true, audioPlayer when false. prepareAudio
     * sets it false for each new item.
     */
    public boolean isTimerMode;
    public long savedTime;

    public MediaPlayer audioPlayer;
    /**
     * True once audioPlayer has been released or stopped here; prepareAudio clears it after a
     * setup that did not throw, and showCurrentWorkOut checks it before releasing.
     */
    public boolean isPlayerStopped;
    /**
     * onBackPressed removes playbackRunnable's pending posts from this handler, but only when the
     * handler has been set.
     */
    public Handler handler;
    public boolean isActionLocked;
    public boolean isTransitionPending;
    public boolean isAdShown;
    public PlayProgressRunnable playbackRunnable;

    public int currentIndex ;
    /**
     * Raw list: each element is a PeriodSubDataItem and is cast at every read, with currentIndex
     * as the position.
     */
    public ArrayList workOutData;
    public static final int START_INDEX = 0;

    public PlayWorkOutBinding binding;
    public boolean isAdLoaded;
    /**
     * A second player, separate from audioPlayer: onPause pauses it, and onBackPressed and
     * onDestroy release it.
     */
    public MediaPlayer musicPlayer;

    /**
     * Order matters: the binding must exist before updateTimerText and the view setup, and
     * workOutData and currentIndex must be set before prepareAudio, which reads the current item's
     * audio name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(this);
        // Inflated without a parent; the root itself becomes the content view once all required
        // children are found.
        View rootView = getLayoutInflater().inflate(2131558444, null, false);
        // Every required view must be present; otherwise the id of the first missing one is reported
        int missingId = 2131361962;
        PlayWorkOutBinding workOutBinding = null;
        RelativeLayout rootLayout = null;
        // Labeled block: each break leaves workOutBinding null, so the check after the block
        // throws with the id recorded just before the failed lookup.
        findViews:
        {
            // This view is only checked for presence; it is not kept in the binding.
            if ((BannerAdView) ViewBindings.findChildViewById(rootView, 2131361962) == null) break findViews;
            missingId = 2131361992;
            AppCompatImageView playPauseButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361992);
            if (playPauseButton == null) break findViews;
            missingId = 2131362255;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362255);
            if (closeButton == null) break findViews;
            missingId = 2131362284;
            AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362284);
            if (thumbnailImage == null) break findViews;
            missingId = 2131362285;
            AppCompatImageView musicButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362285);
            if (musicButton == null) break findViews;
            missingId = 2131362287;
            AppCompatImageView nextButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362287);
            if (nextButton == null) break findViews;
            missingId = 2131362289;
            AppCompatImageView previousButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362289);
            if (previousButton == null) break findViews;
            missingId = 2131362354;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362354) == null) break findViews;
            missingId = 2131362361;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362361) == null) break findViews;
            missingId = 2131362375;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362375) == null) break findViews;
            missingId = 2131362378;
            View dividerView = ViewBindings.findChildViewById(rootView, 2131362378);
            if (dividerView == null) break findViews;
            // The root is cast here, after the divider check, so it is non-null whenever the block
            // completes, which setContentView below relies on.
            rootLayout = (RelativeLayout) rootView;
            missingId = 2131362600;
            RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362600);
            if (adContainer == null) break findViews;
            missingId = 2131362743;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131362743) == null) break findViews;
            missingId = 2131362757;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, 2131362757);
            if (infoText == null) break findViews;
            missingId = 2131362790;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, 2131362790);
            if (descriptionText == null) break findViews;
            missingId = 2131362791;
            AppCompatTextView timerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362791);
            if (timerText == null) break findViews;
            missingId = 2131362812;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362812);
            if (titleText == null) break findViews;
            // Reached only when every lookup above succeeded.
            workOutBinding = new PlayWorkOutBinding(0);
            workOutBinding.playPauseButton = playPauseButton;
            workOutBinding.closeButton = closeButton;
            workOutBinding.thumbnailImage = thumbnailImage;
            workOutBinding.musicButton = musicButton;
            workOutBinding.nextButton = nextButton;
            workOutBinding.previousButton = previousButton;
            workOutBinding.dividerView = dividerView;
            workOutBinding.adContainer = adContainer;
            workOutBinding.infoText = infoText;
            workOutBinding.descriptionText = descriptionText;
            workOutBinding.timerText = timerText;
            workOutBinding.titleText = titleText;
            // The same views under the names the listeners and ad callback read.
            workOutBinding.playButton = playPauseButton;
            workOutBinding.countdownText = infoText;
            workOutBinding.adLayout = adContainer;
        }
        if (workOutBinding == null) {
            // Turns the numeric id into its resource name for the message; if the title view is
            // missing, for example, missingId holds the title id set just before its lookup.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = workOutBinding;
        setContentView(rootLayout);
        View mainView = findViewById(2131362389);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(2);
        // The insets listener goes on a view found by id after setContentView, so the lookup
        // searches the new hierarchy.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);
        // Both extras come from the launching intent: a JSON array of workout items and the index
        // to start at.
        String json = getIntent().getStringExtra("workOut");

       // The TypeToken subclass carries the generic element type that a plain class literal would
       // lose. Gson returns null for a null string, so the "workOut" extra must be present for the
       // reads below.
       workOutData =  new Gson().fromJson(json, new PlayWorkOutActivity$onCreate$2().getType());
       // Defaults to 0, and the value must be below the list size, since it is used with get right
       // away.
       currentIndex = getIntent().getIntExtra("pos", 0);
        // The timer is built from countdownMillis, so the text set next shows 03:00 for the
        // initial 180000.
        timer = new ActivityCountdownTimer(this, countdownMillis);
        updateTimerText();
        prepareAudio();
      // Thumbnail URL is server_url + "workout/" + thumb; with a thumb of a.jpg the URL ends in
      // workout/a.jpg.
      Glide.with(this).load(getString(R.string.server_url) + "workout/"+((PeriodSubDataItem)workOutData.get(currentIndex)).getThumb()).into((AppCompatImageView) binding.thumbnailImage);
       ((AppCompatTextView) binding.titleText).setText(((PeriodSubDataItem)workOutData.get(currentIndex)).getTitle());
        ((TextView) binding.descriptionText).setText(((PeriodSubDataItem)workOutData.get(currentIndex)).getDescription());
        // With a single-item list both this check and the next pass, hiding both navigation
        // buttons.
        if (currentIndex==0){
            ((AppCompatImageView) binding.previousButton).setVisibility(View.GONE);
        }
        if (currentIndex==workOutData.size()-1){
            ((AppCompatImageView) binding.nextButton).setVisibility(View.GONE);
        }
        ((AppCompatImageView) binding.nextButton).setOnClickListener(new PlayWorkOutClickListener(this, 0));
        ((AppCompatImageView) binding.previousButton).setOnClickListener(new PlayWorkOutClickListener(this, 1));
        ((AppCompatImageView) binding.playPauseButton).setOnClickListener(new PlayWorkOutClickListener(this, 2));
         ((AppCompatImageView) binding.musicButton).setOnClickListener(new PlayWorkOutClickListener(this, 3));
        ((AppCompatImageView) binding.closeButton).setOnClickListener(new PlayWorkOutClickListener(this, 4));
        // The banner loads only when ads are enabled and an ad unit id is set; in both other cases
        // the container is set to GONE so it takes no space.
        if (AdConfig.isAdEnabled(this)) {
            if (!AdConfig.adUnitId.isEmpty()) {
                ((BannerAdView) findViewById(R.id.exitBannerAdContainer))
                        .loadBannerAd(this, AdConfig.adUnitId, new ViewVisibilityAction(this, 2));
            } else {
                ((RelativeLayout) binding.adContainer).setVisibility(View.GONE);
            }
        } else {
            ((RelativeLayout) binding.adContainer).setVisibility(View.GONE);
        }

    }
    /**
     * Redraws the screen for currentIndex and replaces the timer and audio player. An index at or
     * past the list size leaves everything unchanged; only that upper bound is checked, so
     * currentIndex must not be negative.
     */
    public void showCurrentWorkOut() {
        if (currentIndex < workOutData.size()) {

            PeriodSubDataItem workOut = (PeriodSubDataItem)workOutData.get(currentIndex);
            ((AppCompatTextView) binding.titleText).setText(workOut.getTitle());
            ((TextView) binding.descriptionText).setText(workOut.getDescription());

            Glide.with(this)
                    .load(getString(R.string.server_url) + "workout/" + workOut.getThumb())
                    .into((AppCompatImageView) binding.thumbnailImage);

            // The old player is stopped while it is playing and released in any state. isPlayerStopped
            // keeps an already released player from being stopped again.
            if (!isPlayerStopped && audioPlayer != null) {
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }
                audioPlayer.release();
                isPlayerStopped = true;
            }

            // The new timer starts again from countdownMillis, and prepareAudio builds a new
            // player for the new item.
            timer = new ActivityCountdownTimer(this, countdownMillis);
            updateTimerText();
            prepareAudio();
            // Both buttons are set explicitly each time because an earlier item may have hidden
            // either one; for index 0 of a three-item list, previous is hidden and next is shown.
            if (currentIndex == workOutData.size() - 1) {
                ((AppCompatImageView) binding.nextButton).setVisibility(View.GONE);
            } else {
                ((AppCompatImageView) binding.nextButton).setVisibility(View.VISIBLE);
            }
            if (currentIndex == 0) {
                ((AppCompatImageView) binding.previousButton).setVisibility(View.GONE);
            } else {
                ((AppCompatImageView) binding.previousButton).setVisibility(View.VISIBLE);
            }
        }
    }
 /**
  * Cancels the countdown and marks it paused; the button gets the same icon resetTimer sets, while
  * startTimer sets the other one.
  */
 public void pauseTimer() {
        CountDownTimer ccd = timer;
        ccd.cancel();
        isTimerRunning = false;
        isTimerPaused = true;
        ((AppCompatImageView) binding.playPauseButton).setImageResource(2131231262);
      }
   /**
    * Cancels the countdown and restores countdownMillis to 180000; unlike pauseTimer it leaves
    * isTimerPaused false. The timer object is kept, so a later startTimer restarts this same
    * instance.
    */
   public void resetTimer() {
        CountDownTimer ccd = timer;
        ccd.cancel();
        isTimerRunning = false;
        ((AppCompatImageView) binding.playPauseButton).setImageResource(2131231262);
        isTimerPaused = false;
        countdownMillis = 180000;
      }
    /**
     * CountDownTimer.start counts from the full duration given when the timer was built.
     */
    public void startTimer() {
        CountDownTimer ccd = timer;
        ccd.start();
        isTimerRunning = true;
        isTimerPaused = false;
        ((AppCompatImageView) binding.playPauseButton).setImageResource(2131231261);
      }
   /**
    * Formats countdownMillis as minutes and seconds: 180000 gives 180 s, 180 / 60 = 3 and 180 % 60
    * = 0, so 03:00, and 95000 gives 01:35. Only whole seconds count, so 59999 shows 00:59.
    */
   public void updateTimerText() {
        String timeText = String.format("%02d:%02d", new Object[]{
                Long.valueOf((countdownMillis / 1000) / 60),
                Long.valueOf((countdownMillis / 1000) % 60)
        });

        ((AppCompatTextView) binding.timerText).setText(timeText);
      }
   /**
    * Builds a new player for the current item and starts preparing it in the background; the
    * prepared and completion callbacks go to helper listeners given this activity.
    */
   public void prepareAudio() {
        try {
            // Each new item starts in audio mode, so onPause pauses audioPlayer until something
            // sets this true.
            isTimerMode = false;
            audioPlayer = new MediaPlayer();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            audioPlayer.setAudioAttributes(audioAttributes);

            // The audio URL follows the same server_url + "workout/" pattern as the thumbnail.
            audioPlayer.setDataSource(getString(R.string.server_url) + "workout/"+((PeriodSubDataItem)workOutData.get(currentIndex)).getAudio());
            // prepareAsync returns at once, and the player must not be started before the prepared
            // callback runs.
            audioPlayer.prepareAsync();

            audioPlayer.setOnPreparedListener(new MediaPreparedListener(this, 1));
            audioPlayer.setOnCompletionListener(new PlayWorkOutCompletionListener(this));
            // Reached only if setDataSource did not throw; on IOException the flag keeps its
            // previous value.
            isPlayerStopped = false;
        } catch (IOException e) {
           }
      }



    /**
     * Tears everything down before leaving: pending progress updates, both players, the countdown,
     * and the action, transition and ad flags.
     */
    @Override
    public void onBackPressed() {
        if (handler != null) {
            handler.removeCallbacks(playbackRunnable);
        }

       if (  audioPlayer!=null) {
           // Set before stop, so even if stop or release throws, showCurrentWorkOut will not
           // release this player again.
           isPlayerStopped = true;
           try {
               audioPlayer.stop();
               audioPlayer.release();
               // Nulling it lets onDestroy skip a second release.
               audioPlayer = null;

           }catch (Exception e){

           }

       }
        resetTimer();
        if (musicPlayer!=null) {
            try {
                musicPlayer.stop();
                musicPlayer.release();
                musicPlayer = null;
            }catch (Exception e){

            }
        }

        isActionLocked = false;
        isTransitionPending = false;
        isAdLoaded = false;
        isAdShown = false;

        super.onBackPressed();
    }

    /**
     * Also runs when the activity ends without the back button; the null checks skip players that
     * onBackPressed already released and nulled.
     */
    @Override
    public void onDestroy() {
        resetTimer();
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Music is paused first in every case; then isTimerMode picks either the countdown or
     * audioPlayer. Each pause also switches its button to the matching icon, the same play-button
     * icon resetTimer sets.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {

if (musicPlayer!=null&&musicPlayer.isPlaying()) {
    musicPlayer.pause();
    ((AppCompatImageView) binding.musicButton).setImageResource(2131231147);
}}catch (Exception e){

        }
        // In timer mode a countdown that is not running is left alone, so a paused countdown stays
        // paused.
        if (isTimerMode) {
            if (isTimerRunning) {
                pauseTimer();
              }
        } else {
            if (audioPlayer != null) {
                try {
                    if (audioPlayer.isPlaying()) {
                        audioPlayer.pause();
                        ((AppCompatImageView) binding.playPauseButton).setImageResource(2131231262);
                    }
                } catch (Exception e) {

                }
            }
        }
    }
}
