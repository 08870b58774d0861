package binding;

import android.view.View;

/**
 * The views of the exercise player (PlayWorkOutActivity), set once every required view of its
 * layout has been found: play/pause, close, thumbnail, background music, next and previous
 * buttons, divider, banner ad box, the countdown text shown as the audio ends, description, timer
 * and title. The activity also stores three of them under the names its listeners read:
 * playButton (= playPauseButton), countdownText (= infoText) and adLayout (= adContainer).
 * The activity builds it with an int argument that carries no meaning.
 */
public class PlayWorkOutBinding {
    public View playPauseButton;
    public View closeButton;
    public View thumbnailImage;
    public View musicButton;
    public View nextButton;
    public View previousButton;
    public View dividerView;
    public View adContainer;
    public View infoText;
    public View descriptionText;
    public View timerText;
    public View titleText;
    public View playButton;
    public View countdownText;
    public View adLayout;

    public PlayWorkOutBinding(int unused) {
    }
}
