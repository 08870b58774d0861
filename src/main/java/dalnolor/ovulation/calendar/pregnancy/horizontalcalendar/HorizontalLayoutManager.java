package dalnolor.ovulation.calendar.pregnancy.horizontalcalendar;

import scroller.HorizontalSmoothScroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import z0.t_2;

/**
 * LinearLayoutManager whose position-targeted scroll goes through HorizontalSmoothScroller.
 */
public class HorizontalLayoutManager extends LinearLayoutManager {

    public float scrollSpeed;

    public HorizontalLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public void y0(RecyclerView recyclerView, int position) {
        t_2 smoothScroller = new HorizontalSmoothScroller(this, recyclerView.getContext(), 0);
        // The target position is set before the scroller is passed to z0.
        smoothScroller.a = position;
        z0(smoothScroller);
    }
}
