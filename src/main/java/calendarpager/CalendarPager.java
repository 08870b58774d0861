package calendarpager;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import java.util.Calendar;
import java.util.HashMap;

import calendarstyle.CalendarRange;
import dalnolor.ovulation.calendar.pregnancy.horizontalcalendar.HorizontalCalendarView;
import info.PregnancyInfo;
import renderer.CalendarRenderer;

/**
 * The horizontal day strip: one cell per day of the range, with half a screen of disabled cells
 * before and after it so that every day can sit in the middle. The day in the middle is the
 * selected one; when the strip comes to rest on a new day, dayClickListener is told.
 * positionFor(day) is the position of the cell that is leftmost when day is in the middle.
 */
public class CalendarPager extends pager.PagerHolder {

    /** The strip view (the same view under the names its callers use, and carouselView). */
    public final HorizontalCalendarView calendarView;
    public final HorizontalCalendarView layoutManager;

    public final CalendarRenderer renderer;
    public final CalendarStyle style;
    public final CalendarRange range;
    /** The pregnancy state the days are coloured from (the same object under both names). */
    public final PregnancyInfo pregnancyInfo;
    public final PregnancyInfo pregnancyState;
    /** Days on screen at once; itemCount / 2 disabled cells pad each end. */
    public final int itemCount;

    public c_2 dayClickListener;
    public Calendar selectedDate;

    public CalendarPager(CalendarPagerBuilder builder) {
        calendarView = layoutManager = carouselView = builder.calendarView;
        style = builder.style;
        itemCount = builder.firstDayOfWeek > 0 ? builder.firstDayOfWeek : 5;
        Calendar min = builder.minDate != null ? (Calendar) builder.minDate.clone() : util.AppUtils.getMinDate();
        Calendar max = builder.maxDate != null ? (Calendar) builder.maxDate.clone() : util.AppUtils.getMaxDate();
        range = new CalendarRange(startOfDay(min), startOfDay(max));
        pregnancyInfo = pregnancyState = new PregnancyInfo();
        pregnancyInfo.pregnancyMode = style.pregnancyMode;
        pregnancyInfo.lastPeriodStart = style.lastPeriodStart;
        pregnancyInfo.bornBabyExists = style.bornBabyExists;
        pregnancyInfo.bornBabyDate = style.bornBabyDate;
        selectedDate = startOfDay(builder.selectedDate != null ? (Calendar) builder.selectedDate.clone() : Calendar.getInstance());

        renderer = new CalendarRenderer(this);
        renderer.events = builder.events != null ? builder.events : new HashMap();
        calendarView.setAdapter(renderer);
        new LinearSnapHelper().attachToRecyclerView(calendarView);
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onCentred();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A jump (scrollToItem / scrollToPosition) ends without a scroll state change:
                // the day now in the middle becomes the selected one. Whoever jumped tells the
                // listener itself (CalendarDataTask does).
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    Calendar day = centredDay();
                    if (day != null && day.getTimeInMillis() != selectedDate.getTimeInMillis()) {
                        selectedDate = day;
                        recyclerView.post(renderer::refresh);
                    }
                }
            }
        });
        centreOn(selectedDate);
    }

    /** Position, counted from the first day of the range, of day (see the class comment). */
    public int positionFor(Calendar day) {
        Calendar d = startOfDay((Calendar) day.clone());
        long diff = d.getTimeInMillis() - range.startLimit.getTimeInMillis();
        // Rounded so that a daylight-saving hour does not move the day.
        return (int) Math.round(diff / 86400000.0);
    }

    /** Redraws the days and tells the listener which day is selected. */
    public void refresh() {
        renderer.refresh();
        calendarView.post(this::notifySelected);
    }

    /** Selects today again, at once, and redraws. */
    public void reset() {
        selectedDate = startOfDay(Calendar.getInstance());
        centreOn(selectedDate);
        refresh();
    }

    private void centreOn(Calendar day) {
        calendarView.layoutManager.scrollToPositionWithOffset(Math.max(0, positionFor(day)), 0);
    }

    /** The strip came to rest: the day in the middle becomes the selected one. */
    private void onCentred() {
        Calendar day = centredDay();
        if (day == null || day.getTimeInMillis() == selectedDate.getTimeInMillis()) {
            return;
        }
        selectedDate = day;
        renderer.refresh();
        notifySelected();
    }

    /** The day in the middle of the strip, or null when none (or a padding cell) is there. */
    private Calendar centredDay() {
        int position = calendarView.getPositionOfCenterItem();
        if (position == RecyclerView.NO_POSITION || renderer.isPadding(position)) {
            return null;
        }
        return renderer.getDayAt(position);
    }

    private void notifySelected() {
        if (dayClickListener != null) {
            dayClickListener.p((Calendar) selectedDate.clone());
        }
    }

    static Calendar startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
