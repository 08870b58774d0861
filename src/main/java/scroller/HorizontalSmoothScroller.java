package scroller;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import dalnolor.ovulation.calendar.pregnancy.horizontalcalendar.HorizontalLayoutManager;

/**
 * Smooth scroller of the horizontal day strip: it brings the target day to the centre of the
 * strip, at the layout manager's scroll speed (higher is slower).
 */
public class HorizontalSmoothScroller extends LinearSmoothScroller {

    private final HorizontalLayoutManager layoutManager;

    public HorizontalSmoothScroller(HorizontalLayoutManager layoutManager, Context context, int kind) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return layoutManager.scrollSpeed / displayMetrics.densityDpi;
    }
}
