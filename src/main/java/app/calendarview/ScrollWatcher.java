/*
 * Watches a RecyclerView's scrolling on behalf of a calendar view. For kind 0, each scroll with a
 * first child present records the vertical delta on the target. Unless the target keeps its
 * selection on scroll, it also clears any non-empty day selection.
 */
package app.calendarview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

/**
 * kind 0 expects a ZCalenderView as target; other kinds are not handled.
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

                MonthView monthView = (MonthView) recyclerView.getChildAt(0);
                if (monthView != null) {
                    final ZCalenderView zCalenderView = (ZCalenderView) target;
                    // Stored before the selection check, so the delta is recorded even when the
                    // selection is kept.
                    zCalenderView.lastScrollDy = dy;

                    // The size check skips clearing an already empty selection, so a stream of
                    // scroll callbacks does not replace the list on every call.
                    if (!zCalenderView.keepSelectionOnScroll && zCalenderView.monthAdapter.selectedDays.size() > 0) {
                        zCalenderView.setSelectedDaysList(new ArrayList<>());
                        zCalenderView.selectionListener.getClass();
                    }

                }

                break;

        }


    }
}
