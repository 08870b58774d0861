package colors;

import android.graphics.drawable.Drawable;

/** Colours of one day cell of the horizontal day strip: top, middle and bottom text, background. */
public class ColorSet {
    public final int topColor;
    public final int middleColor;
    public final int bottomColor;
    public final Drawable background;

    public ColorSet(int topColor, int middleColor, int bottomColor, Drawable background) {
        this.topColor = topColor;
        this.middleColor = middleColor;
        this.bottomColor = bottomColor;
        this.background = background;
    }
}
