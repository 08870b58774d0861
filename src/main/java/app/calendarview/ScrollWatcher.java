package app.calendarview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

import z0.k;

/**
 * kind decides how target is cast: 0 expects a ZCalenderView, and any other value expects a k.
 */
public final class ScrollWatcher extends RecyclerView.OnScrollListener {

    public final Object target;

    public final int kind;

    public ScrollWatcher(Object target, int i) {
        super();
        kind = i;
        this.target = target;
    }

    private void resetScrollState(RecyclerView recyclerView, int n) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int n) {
        int kind1 = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        switch (kind) {
            case 0:

                // The first child must be a MonthView or null, or this cast fails.
                MonthView monthView = (MonthView) recyclerView.getChildAt(0);
                if (monthView != null) {
                    final ZCalenderView zCalenderView = (ZCalenderView) target;
                    zCalenderView.lastScrollDy = dy;

                    // Selection is cleared on scroll unless keepSelectionOnScroll is set, and only
                    // when something is selected.
                    if (!zCalenderView.keepSelectionOnScroll && zCalenderView.monthAdapter.selectedDays.size() > 0) {
                        zCalenderView.setSelectedDaysList(new ArrayList<>());
                        zCalenderView.selectionListener.getClass();
                    }

                }

                break;
            default:
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();

                k scroller = (k) target;
                int verticalRange = scroller.s.computeVerticalScrollRange();
                // t and u become true only when the scroll range exceeds r (or q) and that value
                // is at least a.
                boolean complexLogicVal = verticalRange - scroller.r > 0 && scroller.r >= scroller.a;
                scroller.t = complexLogicVal;

                int horizontalRange = scroller.s.computeHorizontalScrollRange();
                boolean needHorizontal = horizontalRange - scroller.q > 0 && scroller.q >= scroller.a;
                scroller.u = needHorizontal;

                boolean needVertical = scroller.t;

                // When neither holds, f(0) is called only if v is not already 0. Otherwise f(1) is
                // called only when v is 0 or 1.
                if (!needVertical && !needHorizontal) {
                    if (scroller.v != 0) {
                        scroller.f(0);
                    }
                } else {
                    if (needVertical) {
                        // Worked example: r 1000, offset 500 and range 4000 give l = (500 + 500) *
                        // 1000 / 4000 = 250 and k = min(1000, 1000000 / 4000) = 250.
                        scroller.l = (int) (((float) scroller.r / 2.0f + (float) verticalOffset) * (float) scroller.r / (float) verticalRange);
                        scroller.k = Math.min(scroller.r, scroller.r * scroller.r / verticalRange);
                    }
                    if (scroller.u) {
                        scroller.o = (int) (((float) scroller.q / 2.0f + (float) horizontalOffset) * (float) scroller.q / (float) horizontalRange);
                        scroller.n = Math.min(scroller.q, scroller.q * scroller.q / horizontalRange);
                    }
                    int state = scroller.v;
                    if (state == 0 || state == 1) {
                        scroller.f(1);
                    }
                }
                return;

        }


    }
}
