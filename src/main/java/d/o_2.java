package d;

import androidx.activity.ComponentActivity;

import edge.EdgeDisplay;

/**
 * edge.EdgeDisplay under the short name WorkOutActivity calls: lets the screen draw behind the bars.
 */
public final class o_2 {
    private o_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeDisplay.enable(activity);
    }
}
