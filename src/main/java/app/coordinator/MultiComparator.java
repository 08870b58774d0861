/*
 * Provides one Comparator whose ordering is fixed by the int given at construction. Each case
 * casts both arguments to one element type and compares a single key. Case 0 orders Views by
 * descending Z, the ChartReportRowModel cases put the latest start date first, and the rest sort
 * ascending by timestamp, Long value, date, View top, byte array length or SolverVariable id.
 * Values 5 and 7, and any value outside 0 to 25, throw UnsupportedOperationException.
 */
package app.coordinator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import days.CalendarDay;
import app.calendar.DayEntry;

import java.util.Comparator;
import java.util.WeakHashMap;


import dalnolor.ovulation.calendar.pregnancy.model.DaysModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartReportRowModel;



import androidx.constraintlayout.solver.SolverVariable;

import androidx.core.view.ViewCompat;

public final class MultiComparator implements Comparator {
    // comparisonType selects the ordering used by compare()
    public final int comparisonType;

    /**
     * Any int is accepted here; an unsupported value fails only on the first compare call, and
     * elements of the wrong type fail with ClassCastException.
     */
    public MultiComparator(int i) {
        this.comparisonType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.comparisonType) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                float z1 = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                // Higher Z sorts first, e.g. z1 = 4 and z2 = 2 gives -1; if either value is NaN
                // both tests fail and the pair compares equal.
                if (z1 > z2) {
                    return -1;
                }
                return z1 < z2 ? 1 : 0;
            case 1:
                // Arguments are swapped so the later start date comes first, e.g. obj at 200 and
                // obj2 at 100 gives Long.compare(100, 200) = -1.
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 2:
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 3:
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 4:
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 6:
                // Ascending by timestamp, so earlier days come first.
                return Long.compare(((CalendarDay) obj).getTimestamp(), ((CalendarDay) obj2).getTimestamp());
            case 8:
                // Uses the elements' natural order; a null element throws NullPointerException.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 9:
                // Subtracts tops, giving ascending order, e.g. tops 30 and 10 give 20, so the
                // second view sorts first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 10:
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 11:
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 12:
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 13:
                return Long.compare(((ChartReportRowModel) obj2).getStartDate(), ((ChartReportRowModel) obj).getStartDate());
            case 14:
                // Shorter arrays sort first, e.g. lengths 3 and 5 give -2.
                return ((byte[]) obj).length - ((byte[]) obj2).length;
            case 15:
                // Unboxes both values, so a null Long throws NullPointerException.
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 16:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 17:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 18:
                // Ascending by the date field, so earlier entries come first.
                return Long.compare(((DayEntry) obj).date, ((DayEntry) obj2).date);
            case 19:
                return Long.compare(((DayEntry) obj).date, ((DayEntry) obj2).date);
            case 20:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 21:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 22:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 23:
                // Ascending by getTimeInMill, so earlier days come first.
                return Long.compare(((DaysModel) obj).getTimeInMill(), ((DaysModel) obj2).getTimeInMill());
            case 24:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 25:
                // Ascending by solver id, so variables created with lower ids come first.
                return ((SolverVariable) obj).id - ((SolverVariable) obj2).id;
            // Reached by 5, 7, negative values and anything above 25.
            default:
                // The RecyclerView prefetch-task ordering (GapWorker internals) is not part of this build.
                throw new UnsupportedOperationException("comparison type " + this.comparisonType);
        }
    }
}
