/*
 * A horizontal LinearLayoutManager whose smoothScrollToPosition runs a new
 * HorizontalSmoothScroller, built with this manager, for each call. Because the scroller receives
 * this instance, it can reach the speed that setSmoothScrollSpeed stores in scrollSpeed.
 */
package dalnolor.ovulation.calendar.pregnancy.horizontalcalendar;

import scroller.HorizontalSmoothScroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class HorizontalLayoutManager extends LinearLayoutManager {

    /** Scroll speeds of the day strip: milliseconds per inch, so a higher value is slower. */
    public static final float SPEED_NORMAL = 90f;
    public static final float SPEED_SLOW = 125f;

    public float scrollSpeed;

    public HorizontalLayoutManager(int orientation) {
        // No Context is passed, and reverseLayout is false, so items run from start to end.
        super(null, orientation, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is built for each request, aimed at the given position.
        LinearSmoothScroller smoothScroller = new HorizontalSmoothScroller(this, recyclerView.getContext(), 0);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void setSmoothScrollSpeed(float speed) {
        scrollSpeed = speed;
    }
}
