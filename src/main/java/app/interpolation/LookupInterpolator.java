/*
 * Interpolator that looks up an evenly spaced table, blends linearly between the two entries
 * around the input, and clamps the result to 0 and 1 outside that range.
 */
package app.interpolation;

import android.view.animation.Interpolator;


public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1)
            return 1;
        if (input <= 0)
            return 0;

        // With 5 values, input 0.6 gives x 2 and progress 0.4.
        int x = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float progress = (input - (x * step)) / step;

        return values[x] + progress * (values[x + 1] - values[x]);
    }
}
