/*
 * A month-grid calendar widget built from 42 day cells, six rows of seven, which it finds in the
 * inflated layout by numbered tags. updateCalendar fills every cell for the month held in
 * currentCalendar: it colours in-month and out-of-month days, attaches the shared click listener
 * to in-month cells, and hides the sixth row when it is not used. setSelectedDate first restyles
 * the old selection if that date is still shown. It then styles the new cell from its DayEntry
 * type in eventsHashMap, pregnancy mode and the stored pregnancy data. The navigation buttons and
 * day clicks go through CalendarNavigationListener instances that hold this view.
 */
package dalnolor.ovulation.calendar.pregnancy.Utils;

import util.AppUtils;


import days.CalendarDay;
import app.calendar.DayEntry;

import app.calendar.ViewStyler;
import app.calendar2.CalendarNavigationListener;
import app.calendar2.DateFormats;
import listener.CalendarListener;
import styles.CalendarStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.i_2;
import com.facebook.appevents.m_2;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;

public class CustomCalendarView extends LinearLayout
{
    /**
     * This one listener instance is shared by every day cell; updateCalendar attaches it to each
     * container that passes the m_2.q check.
     */
    public final CalendarNavigationListener dayClickListener =
            new CalendarNavigationListener(this, 0);
    public final Context context;
    public final AppDataBase database;
    /**
     * setSelectedDate reads the old value here to restyle that cell, then replaces it.
     * updateCalendar may also set it while drawing.
     */
    public Date selectedDate;
    /**
     * Read from the calendarView styled attributes, with resource colours as fallback. The
     * selected pair colours in-month cells and the out-of-month pair colours the rest.
     */
    public int selectedBackgroundColor,
            selectedTextColor;
    public int outOfMonthBackgroundColor,
            outOfMonthTextColor;
    public CalendarListener calendarListener;
    /**
     * Holds the month being shown. It stays null until the first updateCalendar call, and
     * isInShownMonth checks for that.
     */
    public Calendar currentCalendar;
    public View rootView;
    public ImageView previousButton,
            nextButton;
    public AppCompatImageView todayButton;
    public Typeface customTypeface;
    /**
     * Sunday-first gives the simple column offsets. Any other value is laid out Monday-first, with
     * Sunday in the last column.
     */
    public int firstDayOfWeek = Calendar.SUNDAY;
    public Locale locale;

    /**
     * setDate copies this list to every cell. Null means no decorators run.
     */
    public List decorators = null;

    /**
     * When false, every out-of-month day number is hidden. When true, only out-of-month cells from
     * 36 onward can be hidden.
     */
    public boolean showOverflowDate = true;

    /**
     * Only setSelectedDate reads this map. Its lookup key uses year, the zero-based Calendar.MONTH
     * and the day of month, so stored keys must be built the same way.
     */
    public HashMap eventsHashMap = new HashMap<>();

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        database = AppDataBase.getAppDatabase(getContext());

        // In edit mode (layout preview), attribute reading, inflation and the first draw are all
        // skipped, so the view stays empty.
        if (!this.isInEditMode()) {
            TypedArray attKeys = context.obtainStyledAttributes(attrs, CalendarStyleable.calendarView, 0, 0);

            selectedBackgroundColor = attKeys.getColor(0, this.getResources().getColor(2131099701));
            attKeys.getColor(1, this.getResources().getColor(2131100525));
            selectedTextColor = attKeys.getColor(4, this.getResources().getColor(2131099685));
            outOfMonthBackgroundColor = attKeys.getColor(5, this.getResources().getColor(2131099749));
            outOfMonthTextColor = attKeys.getColor(6, this.getResources().getColor(2131099750));
            // A TypedArray must be recycled after use, so every colour is read before this call.
            attKeys.recycle();

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // With attachToRoot set to true, inflate returns this view itself. All later tag
            // lookups therefore search its children.
            rootView = inflater.inflate(2131558470, (ViewGroup) this, true);
            previousButton = rootView.findViewById(2131362320);
            nextButton = rootView.findViewById(2131362607);
            todayButton = rootView.findViewById(2131362259);

            // The three buttons get separate listener instances, told apart by the second
            // constructor argument.
            previousButton.setOnClickListener(new CalendarNavigationListener(this, 1));
            nextButton.setOnClickListener(new CalendarNavigationListener(this, 2));
            todayButton.setOnClickListener(new CalendarNavigationListener(this, 3));

            Calendar calendar = Calendar.getInstance(context.getResources().getConfiguration().locale);
            // The first day of the week is set before the first draw because every cell offset
            // depends on it.
            setFirstDayOfWeek(Calendar.SUNDAY);
            updateCalendar(calendar);
        }
    }

    /**
     * Returns the current time in the configuration locale with this view's first day of week.
     * Callers then overwrite the time.
     */
    private Calendar getTodaysCalendar() {
        Calendar calendar = Calendar.getInstance(context.getResources().getConfiguration().locale);
        calendar.setFirstDayOfWeek(getFirstDayOfWeek());
        return calendar;
    }

    /**
     * Finds a date's cell by tag: the name, plus the day of month, plus the column offset of the
     * 1st. For example, in a Sunday-first month starting on Wednesday, DAY_OF_WEEK is 4 and the
     * offset is 3, so the 10th maps to tag suffix 13. This matches the cell that updateCalendar
     * gives that date.
     */
    public final View getDayView(String name, Calendar calendar) {
        int dayPosition = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setFirstDayOfWeek(getFirstDayOfWeek());

        monthCalendar.setTime(calendar.getTime());
        monthCalendar.set(Calendar.DATE, 1);
        int firstDay = monthCalendar.getFirstDayOfWeek();
        int weekPosition = monthCalendar.get(Calendar.DAY_OF_WEEK);

        // Sunday-first uses DAY_OF_WEEK minus one. Otherwise Monday gives 0, Tuesday gives 1, and
        // Sunday gives 6.
        if (firstDay == Calendar.SUNDAY) {
            weekPosition--;
        } else {
            if (weekPosition == Calendar.SUNDAY)
                weekPosition = 6;
            else
                weekPosition = weekPosition - 2;
        }

        // The date must lie in the shown month for the tag to exist; otherwise findViewWithTag
        // returns null.
        return rootView.findViewWithTag(name + (dayPosition + weekPosition));

    }

    /**
     * Moves the selection highlight. The old cell gets its in-month colours and decorators back,
     * then the new cell is styled by event type and pregnancy state.
     */
    public final void setSelectedDate(Date date) {
        Calendar selectedCalendar = getTodaysCalendar();
        selectedCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
        selectedCalendar.setTime(date);

        // The old cell is restored only when its date is still in the shown month, since
        // getDayView can only map such dates to cells.
        if (selectedDate != null && isInShownMonth(selectedDate)) {
            Calendar previousDateCalendar = getTodaysCalendar();
            previousDateCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
            previousDateCalendar.setTime(selectedDate);

            DayView previousDayTextView = (DayView) getDayView("dayOfMonthText", previousDateCalendar);
            TodayView previousTodayTextView = (TodayView) getDayView("currentDayOfMonth", previousDateCalendar);

            previousDayTextView.setBackgroundColor(selectedBackgroundColor);
            previousDayTextView.setTextColor(selectedTextColor);
            previousTodayTextView.setTextColor(selectedTextColor);
            if (previousTodayTextView.decorators != null) {
                for (Object styler : previousTodayTextView.decorators) {
                    ((ViewStyler) styler).styleToday(previousTodayTextView);
                }
            }
            if (previousDayTextView.decorators != null) {
                for (Object styler : previousDayTextView.decorators) {
                    ((ViewStyler) styler).styleDay(previousDayTextView);
                }
            }
        }

        // Recorded here so that the next call can restore this cell.
        selectedDate = date;

        DayView dayText = (DayView) getDayView("dayOfMonthText", selectedCalendar);
        TodayView todayText = (TodayView) getDayView("currentDayOfMonth", selectedCalendar);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        // Calendar.MONTH is zero-based, so the 5th of the third month becomes the key (year, 2,
        // 5).
        CalendarDay calendarDay = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DayEntry calendarEntry = new DayEntry();
        if (eventsHashMap != null && eventsHashMap.size() > 0) {
            if (eventsHashMap.containsKey(calendarDay)) {
                calendarEntry = (DayEntry) eventsHashMap.get(calendarDay);
            }
        }

        if (m_2.r(selectedCalendar)) {
            todayText.setTextColor(this.getResources().getColor(2131100525));
        } else
            todayText.setTextColor(this.getResources().getColor(2131099685));

        // This branch needs pregnancy mode and i_2.j to accept the day against the last period
        // start. In it, type 4 comes first, then a due date, then the default background; all
        // three get the same text colour.
        if (app.util2.AppUtils.isPregnancyMode() && i_2.j(selectedCalendar, app.util2.AppUtils.getLastPeriodStart())) {
            if (calendarEntry.type == 4) {
                dayText.setBackground(this.getResources().getDrawable(2131230888));
            } else if (app.util2.AppUtils.isPregnancyMode() && AppUtils.isDueOnDate(selectedCalendar.getTimeInMillis())) {
                dayText.setBackground(this.getResources().getDrawable(2131230885));
            } else
                dayText.setBackground(this.getResources().getDrawable(2131230877));
            dayText.setTextColor(this.getResources().getColor(2131100525));
        } else {
            // Here type 3 and type 4 each get their own background, and every other type gets the
            // default. A due date in pregnancy mode then overrides any of these.
            if (calendarEntry.type == 3) {
                dayText.setBackground(this.getResources().getDrawable(2131230887));
                dayText.setTextColor(this.getResources().getColor(2131100525));
            } else if (calendarEntry.type == 4) {
                dayText.setBackground(this.getResources().getDrawable(2131230888));
                dayText.setTextColor(this.getResources().getColor(2131100525));
            } else {
                dayText.setBackground(this.getResources().getDrawable(2131230877));
                dayText.setTextColor(this.getResources().getColor(2131100525));
            }
            if (app.util2.AppUtils.isPregnancyMode() && AppUtils.isDueOnDate(selectedCalendar.getTimeInMillis())) {
                dayText.setBackground(this.getResources().getDrawable(2131230885));
                dayText.setTextColor(this.getResources().getColor(2131100525));
            }

            // This block needs stored pregnancy data and m_2.g to accept the date against the last
            // period start and its computed due date. It resets the background to the default, so
            // only type 4 or type 5 keep a special one, and any type 3 or due-date background from
            // above is replaced.
            if (database.ovulationDao().getExistPregnancyData().isExist) {

                if (m_2.g(app.util2.AppUtils.getLastPeriodStart(), AppUtils.getDueDate(app.util2.AppUtils.getLastPeriodStart()), date)) {
                    dayText.setBackground(this.getResources().getDrawable(2131230877));

                    if (calendarEntry.type == 4) {
                        dayText.setBackground(this.getResources().getDrawable(2131230888));
                    } else if (calendarEntry.type == 5) {
                        dayText.setBackground(this.getResources().getDrawable(2131230885));
                    }
                }
            }
        }
    }

    /**
     * Matches year and month against currentCalendar. It returns false before the first
     * updateCalendar call.
     */
    private boolean isInShownMonth(Date date) {
        Calendar calendar = getTodaysCalendar();
        calendar.setTime(date);
        return currentCalendar != null
                && calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH);
    }

    /**
     * Redraws the whole grid for the month of the given calendar. It keeps that calendar as
     * currentCalendar and changes its first day of week.
     */
    public final void updateCalendar(Calendar currentCalendar) {
        this.currentCalendar = currentCalendar;
        currentCalendar.setFirstDayOfWeek(getFirstDayOfWeek());

        locale = context.getResources().getConfiguration().locale;

        String monthTitle = AppUtils.formatDate(this.currentCalendar.getTimeInMillis(), DateFormats.monthYearFormat);
        TextView calendarTitle = rootView.findViewById(2131362067);
        calendarTitle.setText(monthTitle);
        calendarTitle.setTextColor(this.getResources().getColor(2131099685));

        if (getCustomTypeface() != null) {
            calendarTitle.setTypeface(getCustomTypeface(), Typeface.BOLD);
        }

        rootView.findViewById(2131362866);

        // Short weekday names are indexed by the Calendar constants, Sunday = 1 to Saturday = 7,
        // so the loop starts at 1. Names longer than three characters are cut to three and
        // upper-cased; shorter ones stay as they are.
        String[] weekDays = new DateFormatSymbols(locale).getShortWeekdays();
        int k = 1;
        for (int i = k; i < weekDays.length; i++) {
            String weekDay = weekDays[i];
            if (weekDay.length() > 3) {
                weekDay = weekDay.substring(0, 3).toUpperCase();
            }

            // For the header tag, Sunday-first uses the constant directly. Otherwise Monday
            // becomes 1 and Sunday becomes 7.
            TextView dayOfWeekText = rootView.findViewWithTag("dayOfWeek" + (this.currentCalendar.getFirstDayOfWeek() == Calendar.SUNDAY ? i : (i == Calendar.SUNDAY ? 7 : i - 1)));
            dayOfWeekText.setText(weekDay);
            dayOfWeekText.setTextColor(this.getResources().getColor(2131099702));

            if (getCustomTypeface() != null) {
                dayOfWeekText.setTypeface(getCustomTypeface());
            }
        }

        Calendar calendarMonth = Calendar.getInstance(locale);
        calendarMonth.setTime(this.currentCalendar.getTime());
        calendarMonth.set(Calendar.DATE, 1);
        calendarMonth.setFirstDayOfWeek(getFirstDayOfWeek());

        // weekPosition is the 1-based column of the 1st. Sunday-first keeps DAY_OF_WEEK as it is;
        // otherwise a month starting on Tuesday gives 2 and one starting on Sunday gives 7.
        int weekPosition = calendarMonth.get(Calendar.DAY_OF_WEEK);

        if (calendarMonth.getFirstDayOfWeek() != Calendar.SUNDAY) {
            if (weekPosition == Calendar.SUNDAY)
                weekPosition = 7;
            else
                weekPosition = weekPosition - 1;
        }

        int maximumDays = calendarMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        //calculate the position for dates in the calendar
        Calendar calendar = (Calendar) calendarMonth.clone();
        // Steps back to the date for cell 1. For example, weekPosition 4 starts the grid three
        // days before the 1st.
        calendar.add(Calendar.DATE, -(weekPosition - 1));

        //calculate extra dates
        int extraDays = 42 - (weekPosition + maximumDays - 1);

        for (int i = 1; i < 43; i++) {

            // Get the views of this day column
            ViewGroup dayColumn = (ViewGroup) rootView.findViewWithTag("dayOfMonthContainer" + i);
            DayView dateNumberText = (DayView) rootView.findViewWithTag("dayOfMonthText" + i);
            TodayView todayText = (TodayView) rootView.findViewWithTag("currentDayOfMonth" + i);
            IconView iconView = (IconView) rootView.findViewWithTag("dayOfMonthIcon" + i);

            if (dateNumberText == null || todayText == null || iconView == null) {
                continue;
            }

            // The listener is cleared first, so only cells passing the check below end up
            // clickable.
            dayColumn.setOnClickListener(null);
            setDate(dateNumberText, calendar.getTime());
            setDate(todayText, calendar.getTime());
            setDate(iconView, calendar.getTime());

            dateNumberText.setVisibility(View.VISIBLE);

            if (getCustomTypeface() != null) {
                dateNumberText.setTypeface(getCustomTypeface());
                todayText.setTypeface(getCustomTypeface());
            }

            // Cells passing m_2.q get the click listener and the selected colours. All other cells
            // get the out-of-month colours.
            if (m_2.q(calendarMonth, calendar)) {
                // Set a listener for the dates in the calendar when clicked
                dayColumn.setOnClickListener(dayClickListener);

                dateNumberText.setBackgroundColor(selectedBackgroundColor);
                dateNumberText.setTextColor(selectedTextColor);

                // A cell passing m_2.r gets the default background and becomes selectedDate, so a
                // redraw can move the selection.
                if (m_2.r(calendar)) {
                    dateNumberText.setBackground(this.getResources().getDrawable(2131230877));
                    dateNumberText.setTextColor(this.getResources().getColor(2131100525));
                    todayText.setTextColor(this.getResources().getColor(2131100525));
                    selectedDate = calendar.getTime();
                }
            } else {
                dateNumberText.setBackgroundColor(outOfMonthBackgroundColor);
                dateNumberText.setTextColor(outOfMonthTextColor);
                todayText.setTextColor(outOfMonthTextColor);

                if (!showOverflowDate) {
                    dateNumberText.setVisibility(GONE);
                } else {
                    //hide next month dates
                    if (i >= 36 && (extraDays / 7.0f) >= 1) {
                        dateNumberText.setVisibility(GONE);
                    }
                }
            }

            // apply list of custom decorators
            if (dateNumberText.decorators != null) {
                for (Object decorator : dateNumberText.decorators) {
                    ((ViewStyler) decorator).styleDay(dateNumberText);
                }
            }
            if (todayText.decorators != null) {
                for (Object decorator : todayText.decorators) {
                    ((ViewStyler) decorator).styleToday(todayText);
                }
            }
            if (iconView.decorators != null) {
                for (Object decorator : iconView.decorators) {
                    ((ViewStyler) decorator).styleIcon(iconView);
                }
            }

            // Moves on to the next cell's date. The clone leaves calendarMonth unchanged.
            calendar.add(Calendar.DATE, 1);
        }

        // hide last row when not needed
        ViewGroup lastRow = (ViewGroup) rootView.findViewWithTag("weekRow6");
        // Row 6 follows the visibility of its first cell, number 36, which the loop hid either for
        // a five-row month or because overflow dates are off.
        DayView dateText = (DayView) rootView.findViewWithTag("dayOfMonthText36");
        if (dateText.getVisibility() != VISIBLE) {
            lastRow.setVisibility(View.GONE);
        } else {
            lastRow.setVisibility(View.VISIBLE);
        }
    }

    // Stores the date and the current decorators on the view and shows the day number
    private void setDate(Object styler, Date date) {
        // The day is formatted and then parsed back to an int, which gives the plain number
        // without leading zeros. Every cell gets a reference to the same decorators list.
        if (styler instanceof DayView) {
            ((DayView) styler).date = date;
            ((DayView) styler).decorators = getDecorators();
            ((DayView) styler).setText(
                    String.valueOf(Integer.parseInt(new SimpleDateFormat("d").format(date))));
        } else if (styler instanceof TodayView) {
            ((TodayView) styler).date = date;
            ((TodayView) styler).decorators = getDecorators();
            ((TodayView) styler).setText(
                    String.valueOf(Integer.parseInt(new SimpleDateFormat("d").format(date))));
        } else if (styler instanceof IconView) {
            ((IconView) styler).date = date;
            ((IconView) styler).decorators = getDecorators();
        }
    }

    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    /**
     * Only the offset calculations read this value; call updateCalendar afterwards so the grid is
     * laid out again.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public List<ViewStyler> getDecorators() {
        return decorators;
    }

    /**
     * The new list takes effect at the next updateCalendar call, when setDate copies it to the
     * cells.
     */
    public void setDecorators(List<ViewStyler> decorators) {
        this.decorators = decorators;
    }

    public Typeface getCustomTypeface() {
        return customTypeface;
    }

    public void setCustomTypeface(Typeface customTypeface) {
        this.customTypeface = customTypeface;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
    }

    /**
     * Within this class, only setSelectedDate reads the map; updateCalendar does not.
     */
    public void setEventsHashMap(HashMap<CalendarDay, DayEntry> eventsHashMap) {
        this.eventsHashMap = eventsHashMap;
    }
}
