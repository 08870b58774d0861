package playworkout;

/**
 * binding.PlayWorkOutBinding under the name ViewVisibilityAction reads it by.
 */
public class PlayWorkOutBinding extends binding.PlayWorkOutBinding {
}
