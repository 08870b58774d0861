package action;

/**
 * Opens the yoga screen of a workout row once the ad step for the tap is over.
 */
public interface YogaOpenListener {
    void openYogaActivity();
}
