package clicks;

/**
 * What a click does once the interstitial shown for it is over (or when none is shown).
 */
public interface ClickAction {
    void onAction();
}
