package dalnolor.ovulation.calendar.pregnancy.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal day strip: a RecyclerView of day cells laid out by a HorizontalLayoutManager.
 * CalendarPager fills it and listens to it.
 */
public class HorizontalCalendarView extends RecyclerView {

    public final HorizontalLayoutManager layoutManager;

    public HorizontalCalendarView(Context context) {
        this(context, null);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new HorizontalLayoutManager(LinearLayoutManager.HORIZONTAL);
        layoutManager.setSmoothScrollSpeed(HorizontalLayoutManager.SPEED_NORMAL);
        setLayoutManager(layoutManager);
        setHasFixedSize(true);
        setItemAnimator(null);
        setHorizontalScrollBarEnabled(false);
    }

    /** Adapter position of the cell nearest the middle of the strip, or NO_POSITION. */
    public int getPositionOfCenterItem() {
        int center = getWidth() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    /** Scrolls at once just far enough to show the cell at position. */
    public void scrollToItem(int position) {
        scrollToPosition(position);
    }

    /** Scrolls smoothly until the cell at position is in the middle of the strip. */
    public void smoothScrollTo(int position) {
        smoothScrollToPosition(position);
    }
}
