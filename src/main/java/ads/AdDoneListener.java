package ads;

/**
 * Run when an ad step is over and the screen should go on.
 */
public interface AdDoneListener {
    void onAdDone();
}
