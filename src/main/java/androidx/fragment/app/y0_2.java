package androidx.fragment.app;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The app's own static view helper (the name is the one the code uses): v gives a day-log icon its
 * on or off drawable, w gives a tile or option its selected or plain colour.
 */
public final class y0_2 {

    private y0_2() {
    }

    /** Shows drawable drawableRes as the view's background (the tile icon of the note screen). */
    public static void v(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    /** Fills the view's background with colour colorRes. */
    public static void w(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
