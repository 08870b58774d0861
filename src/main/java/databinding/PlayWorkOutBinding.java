package databinding;

/**
 * binding.PlayWorkOutBinding (the exercise player's views) under the name PlayWorkOutActivity
 * builds it by; the int argument carries no meaning.
 */
public final class PlayWorkOutBinding extends playworkout.PlayWorkOutBinding {
    public PlayWorkOutBinding(int unused) {
    }
}
