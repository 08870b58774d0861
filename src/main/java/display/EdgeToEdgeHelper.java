package display;

import androidx.activity.ComponentActivity;

import edge.EdgeDisplay;

/**
 * edge.EdgeDisplay under the name PlayWorkOutActivity calls: lets the screen draw behind the bars.
 */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeDisplay.enable(activity);
    }
}
