package dalnolor.ovulation.calendar.pregnancy.zcalenderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendarview.CalendarListener;
import app.calendarview.MonthAdapter;
import app.calendarview.MonthYearPair;
import app.calendarview.ScrollWatcher;
import dalnolor.ovulation.calendar.pregnancy.R;
import days.CalendarDay;

/**
 * Vertical list of months (MonthView, one per month from minDate to maxDate) in which days are
 * picked. In edit mode (setForEdit) a tap on a past day toggles it or marks a whole period of
 * the set period length (MonthAdapter.toggleDay), the picks survive scrolling, and future days
 * are not offered. Attributes: declare-styleable "zCalenderView".
 */
public class ZCalenderView extends RecyclerView {

    public Calendar minDate;
    public Calendar maxDate;
    /** The month of today, the target of the "today" buttons. */
    public final Calendar currentMonthCalendar = Calendar.getInstance();
    /** When false, scrolling clears the picked days (see ScrollWatcher). */
    public boolean keepSelectionOnScroll;
    public int lastScrollDy;
    public MonthAdapter monthAdapter;
    /** The controller given to setController. */
    public CalendarListener selectionListener;
    /** Whether CalendarRunnable may animate the height to the first month's. */
    public boolean animateHeight = true;

    public final TypedArray attributes;
    public boolean forEdit;
    public int periodLength;
    public boolean pregnancyModeOn;
    public long pregnancyStartDate;

    public ZCalenderView(Context context) {
        this(context, null);
    }

    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept open: every MonthView reads its colours and sizes from it when it is created.
        attributes = context.obtainStyledAttributes(attrs, R.styleable.zCalenderView);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setVerticalScrollBarEnabled(false);
        setItemAnimator(null);
        addOnScrollListener(new ScrollWatcher(this, 0));
    }

    /** Builds the month list for the range and shows the current month. */
    public void setController(CalendarListener controller) {
        selectionListener = controller;
        monthAdapter = new MonthAdapter(getContext(), controller, attributes, forEdit);
        if (periodLength > 0) {
            monthAdapter.monthCount = periodLength;
        }
        Calendar month = (Calendar) (minDate != null ? minDate : util.AppUtils.getMinDate()).clone();
        Calendar last = maxDate != null ? maxDate : util.AppUtils.getMaxDate();
        month.set(Calendar.DAY_OF_MONTH, 1);
        ArrayList months = new ArrayList();
        while (month.get(Calendar.YEAR) < last.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == last.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= last.get(Calendar.MONTH))) {
            months.add(new MonthYearPair(month.get(Calendar.MONTH), month.get(Calendar.YEAR)));
            month.add(Calendar.MONTH, 1);
        }
        monthAdapter.months = months;
        setAdapter(monthAdapter);
        int position = getMonthPosition(currentMonthCalendar.get(Calendar.MONTH), currentMonthCalendar.get(Calendar.YEAR));
        if (position >= 0) {
            scrollToMonth(position);
        }
    }

    public void setForEdit(boolean forEdit) {
        this.forEdit = forEdit;
        keepSelectionOnScroll = forEdit;
        if (monthAdapter != null) {
            monthAdapter.rangeMode = forEdit;
        }
    }

    public void setEnableHeightResize(boolean enable) {
        animateHeight = enable;
    }

    /** Sets how many days a newly marked period has. */
    public void setPeriodLength(int length) {
        periodLength = length;
        if (monthAdapter != null) {
            monthAdapter.monthCount = length;
        }
    }

    /** As setPeriodLength, then redraws the months. */
    public void setGetPeriodLength(int length) {
        setPeriodLength(length);
        refresh();
    }

    public void setPregnancyModeOn(boolean on) {
        pregnancyModeOn = on;
        refresh();
    }

    public void setPregnancyStartDate(long startDate) {
        pregnancyStartDate = startDate;
        refresh();
    }

    /** Marks one more day as picked. */
    public void setSelectedDay(CalendarDay day) {
        if (monthAdapter != null && !monthAdapter.selectedDays.contains(day)) {
            monthAdapter.selectedDays.add(day);
            refresh();
        }
    }

    /** Replaces the picked days by a copy of days. */
    public void setSelectedDaysList(List days) {
        if (monthAdapter != null) {
            monthAdapter.selectedDays.clear();
            monthAdapter.selectedDays.addAll(days);
            refresh();
        }
    }

    /** The picked days (the live list). */
    public ArrayList getSelectedDaysList() {
        return monthAdapter != null ? monthAdapter.selectedDays : new ArrayList();
    }

    /** List position of a month (0-based) of a year, or -1 when it is outside the range. */
    public int getMonthPosition(int month, int year) {
        return monthAdapter != null ? monthAdapter.months.indexOf(new MonthYearPair(month, year)) : -1;
    }

    /** Shows the month at a list position at the top. */
    public void scrollToMonth(int position) {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    private void refresh() {
        if (monthAdapter != null) {
            monthAdapter.notifyDataSetChanged();
        }
    }
}
