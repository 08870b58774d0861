/*
 * Animates a view's height from its height at construction to targetHeight by rewriting the layout
 * height on each frame and requesting layout.
 */
package app.calendarview;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeAnimation extends Animation {

    public final View view;
    public final int targetHeight;
    public final int startHeight;
    
    public ResizeAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        startHeight = view.getHeight();
    }
    
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend by interpolated time: start 100, target 300 and time 0.5 give 200.
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }
    
    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
