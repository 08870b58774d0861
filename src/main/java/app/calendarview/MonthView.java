/*
 * Draws one calendar month as a seven-column grid of days and turns taps into day clicks.
 * setMonthParams must run before drawing or touch handling, because it fixes the month, year, week
 * start, first-weekday offset, day count, row count and whether today falls in the month. onDraw
 * then walks days 1 to daysInMonth, placing each by column and row. For each day it paints a base
 * shape, markers from the events map, the selection state and the number, while a 400 ms fade
 * drives the title alpha. onTouchEvent inverts the same column and row arithmetic to find the
 * tapped day and hands it, with its DayEntry, to the listener.
 */
package app.calendarview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.security.InvalidParameterException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import days.CalendarDay;
import app.calendar.DayEntry;
import app.dateutil.MonthCalculator;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.R;

public final class MonthView extends View {

    /**
     * Layout sizes in pixels, held in static fields, so each constructor overwrites them and the
     * last MonthView built sets them for every instance.
     */
    public static int bottomPadding;
    public static int dayTextSize;
    public static int headerHeight;
    public static int headerTextSize;
    public static int markerRadius;
    public static int selectionRadius;

    public static int titleTextSize;
    public static int todayTextSize;
    public final Paint accentPaint;
    public final Boolean allowPastSelection;
    public final Paint circlePaint;
    public final int columnCount;
    public final Calendar calendar;
    public final boolean restrictFuture;
    public final Paint dayPaint;
    public final Paint whitePaint;


    public final Paint dotPaint;
    public final StringBuilder formatBuilder;
    public final Paint eventBackgroundPaint;
    public final Paint markedPaint;
    public final Paint highlightPaint;
    public final Paint headerPaint;
    public final int highlightColor;
    public final Paint dividerPaint;
    public final Paint outlinePaint;

    public final Paint strokePaint;
    public final Boolean roundedSelection;
    public final Paint selectedPaint;
    public final Paint specialPaint;
    public final Paint subtitlePaint;

    public final Paint titlePaint;
    public final Paint todayPaint;
    public final Time nowTime;
    public final CalendarDay today;
    /**
     * -1 means no fade has started; onDraw then holds fadeAlpha at 0.
     */
    public long animStartTime = -1;
    /**
     * Over the 400 ms fade, alpha climbs from 0 to 255 and fadeAlpha falls from 255 to 0; onDraw
     * gives titlePaint one or the other depending on isDime.
     */
    public int alpha, fadeAlpha;

    public OnDayClickListener dayClickListener;
    /**
     * Calendar.DAY_OF_WEEK of the month's first day, 1 for Sunday through 7 for Saturday, set by
     * setMonthParams.
     */
    public int firstDayOffset = 0;
    /**
     * Keyed by CalendarDay, so lookups depend on CalendarDay's equals and hashCode.
     */
    public HashMap events = new HashMap();
    public boolean hasToday = false;
    public int daysInMonth = 7;
    /**
     * When set, header, selection, accent, subtitle and day text are drawn at alpha 82 of 255, and
     * the title fades in instead of out.
     */
    public boolean isDime = false;

    public int month;

    public int year;
    /**
     * Placeholder until setMonthParams computes the real count of 4 to 6 rows.
     */
    public int rowCount = 6;
    public int rowHeight = 50;
    /**
     * Day of month that is today, valid only while hasToday is true; -1 otherwise.
     */
    public int todayDay = -1;
    public int viewWidth;
    /**
     * Calendar weekday constant shown in the leftmost column, 1 for Sunday.
     */
    public int weekStart = 1;
    /**
     * Checked with contains for each drawn day, so matching relies on CalendarDay equality.
     */
    public ArrayList selectedDays = new ArrayList();

    /**
     * Reads colours, sizes and flags from the styled attributes, falling back to resource
     * defaults, then builds each Paint once so that onDraw only recolours them. restrictDate
     * becomes restrictFuture, and nowTime is frozen at construction.
     */
    public MonthView(Context context, TypedArray attrs, boolean restrictDate) {


        super(context);
        new DateFormatSymbols();

        this.columnCount = 7;

        Resources resources = context.getResources();

        Calendar.getInstance();
        this.today = new CalendarDay(Calendar.getInstance());
        this.calendar = Calendar.getInstance();
        this.nowTime = new Time(Time.getCurrentTimezone());
        this.restrictFuture = restrictDate;
        this.nowTime.setToNow();
        String mDayOfWeekTypeface = resources.getString(R.string.default_date_picker_text_typeface);
        String mMonthTitleTypeface = resources.getString(R.string.default_date_picker_text_typeface);

        int mMonthTitleSelectedTextColor = attrs.getColor(R.styleable.zCalenderView_theme_color, resources.getColor(R.color.theme_color));
        attrs.getColor(R.styleable.zCalenderView_title_date_text_color, resources.getColor(R.color.date_text));
        int mDayOfWeekTitleTextColor = attrs.getColor(R.styleable.zCalenderView_header_date_text_color, resources.getColor(R.color.header_date_text));
        int mSubtitleTextColor = resources.getColor(R.color.header_subtitle);
        attrs.getColor(R.styleable.zCalenderView_date_text_color, resources.getColor(R.color.date_text));
        int mYearTextColor = attrs.getColor(R.styleable.zCalenderView_year_text_color, resources.getColor(R.color.date_text));
        highlightColor = attrs.getColor(R.styleable.zCalenderView_highlight_color, resources.getColor(R.color.date_text));
        int mSelectedDayColor = attrs.getColor(R.styleable.zCalenderView_selected_day_color, resources.getColor(R.color.theme_color));
        attrs.getColor(R.styleable.zCalenderView_month_label_color, resources.getColor(R.color.month_label));
        int mMonthTitleBTNEnabledColor = resources.getColor(R.color.divider_color);

        roundedSelection = attrs.getBoolean(R.styleable.zCalenderView_rounded_selection, true);

        this.formatBuilder = new StringBuilder(50);

        dayTextSize = attrs.getDimensionPixelSize(R.styleable.zCalenderView_date_text_size, resources.getDimensionPixelSize(R.dimen.date_text_size));
        todayTextSize = resources.getDimensionPixelSize(R.dimen.today_text_size);
        attrs.getDimensionPixelSize(R.styleable.zCalenderView_year_text_size, resources.getDimensionPixelSize(R.dimen.year_text_size));
        headerTextSize = attrs.getDimensionPixelSize(R.styleable.zCalenderView_header_subtitle_text_size, resources.getDimensionPixelSize(R.dimen.header_subtitle_text_size));
        headerHeight = attrs.getDimensionPixelOffset(R.styleable.zCalenderView_header_height, resources.getDimensionPixelOffset(R.dimen.header_height));
        selectionRadius = attrs.getDimensionPixelSize(R.styleable.zCalenderView_selection_radius, resources.getDimensionPixelOffset(R.dimen.selection_radius));
        markerRadius = resources.getDimensionPixelSize(R.dimen.marker_radius);
        titleTextSize = resources.getDimensionPixelSize(R.dimen.title_text_size);
        // 8 dp converted to pixels for the current density, e.g. 16 px at density 2.
        bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
        // Splits the configured grid height, minus the header, into six rows, the most any month
        // needs. E.g. a 360 px calendar with a 60 px header gives (360 - 60) / 6 = 50 px rows.
        // setMonthParams may later replace this with an explicit height.
        this.rowHeight = (attrs.getDimensionPixelSize(R.styleable.zCalenderView_calender_height, resources.getDimensionPixelOffset(R.dimen.calender_height)) - headerHeight) / 6;
        this.allowPastSelection = attrs.getBoolean(R.styleable.zCalenderView_allow_past_selection, true);


        headerPaint = new Paint();
        headerPaint.setFakeBoldText(true);
        headerPaint.setAntiAlias(true);
        headerPaint.setTextSize(headerTextSize);
        headerPaint.setTypeface(Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/regular.ttf"), Typeface.BOLD));
        headerPaint.setColor(mDayOfWeekTitleTextColor);
        headerPaint.setTextAlign(Align.CENTER);
        headerPaint.setStyle(Style.FILL);


        titlePaint = new Paint();
        titlePaint.setFakeBoldText(true);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setTypeface(Typeface.create(mMonthTitleTypeface, Typeface.NORMAL));
        titlePaint.setColor(mYearTextColor);
        titlePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titlePaint.setTextAlign(Align.CENTER);
        // Starts invisible; onDraw sets its alpha from the fade on every frame.
        titlePaint.setAlpha(0);
        titlePaint.setStyle(Style.FILL);


        selectedPaint = new Paint();
        selectedPaint.setFakeBoldText(true);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(mSelectedDayColor);
        selectedPaint.setTextAlign(Align.CENTER);
        selectedPaint.setStyle(Style.FILL);

        outlinePaint = new Paint();

        outlinePaint.setColor(getContext().getResources().getColor(R.color.greys_white));
        outlinePaint.setStyle(Style.FILL);
        outlinePaint.setTextAlign(Align.CENTER);
        outlinePaint.setAntiAlias(true);


        eventBackgroundPaint = new Paint();
        eventBackgroundPaint.setFakeBoldText(true);
        eventBackgroundPaint.setAntiAlias(true);
        eventBackgroundPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
        eventBackgroundPaint.setTextAlign(Align.CENTER);
        eventBackgroundPaint.setStyle(Style.FILL);

        markedPaint = new Paint();
        markedPaint.setFakeBoldText(true);
        markedPaint.setAntiAlias(true);
        markedPaint.setColor(getContext().getResources().getColor(R.color.blue));
        markedPaint.setTextAlign(Align.CENTER);
        markedPaint.setStyle(Style.FILL);

        highlightPaint = new Paint();
        highlightPaint.setFakeBoldText(true);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
        highlightPaint.setTextAlign(Align.CENTER);
        highlightPaint.setStyle(Style.FILL);

        circlePaint = new Paint();
        circlePaint.setFakeBoldText(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getContext().getResources().getColor(R.color.date_text));
        circlePaint.setTextAlign(Align.CENTER);
        circlePaint.setStyle(Style.FILL);

        specialPaint = new Paint();
        specialPaint.setFakeBoldText(true);
        specialPaint.setAntiAlias(true);
        specialPaint.setStrokeWidth(3);
        specialPaint.setColor(getContext().getResources().getColor(R.color.enable_date));
        specialPaint.setTextAlign(Align.CENTER);
        specialPaint.setStyle(Style.FILL);

        strokePaint = new Paint();
        strokePaint.setFakeBoldText(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getContext().getResources().getColor(R.color.calender_grid_line_color));
        strokePaint.setTextAlign(Align.CENTER);
        strokePaint.setStyle(Paint.Style.FILL);

        whitePaint = new Paint();
        whitePaint.setFakeBoldText(true);
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.parseColor("#ffffff"));
        whitePaint.setTextAlign(Align.CENTER);
        whitePaint.setStyle(Paint.Style.FILL);

        accentPaint = new Paint();
        accentPaint.setFakeBoldText(true);
        accentPaint.setAntiAlias(true);
        accentPaint.setColor(mMonthTitleSelectedTextColor);
        accentPaint.setTextAlign(Align.CENTER);
        accentPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setFakeBoldText(true);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(getContext().getResources().getColor(R.color.gradient_grey));
        dotPaint.setTextAlign(Align.CENTER);
        dotPaint.setStyle(Style.FILL);

        this.subtitlePaint = new Paint();
        this.subtitlePaint.setAntiAlias(true);
        this.subtitlePaint.setTextSize(headerTextSize);
        this.subtitlePaint.setColor(mSubtitleTextColor);
        this.subtitlePaint.setTypeface(Typeface.create(mDayOfWeekTypeface, Typeface.NORMAL));
        this.subtitlePaint.setStyle(Style.FILL);
        this.subtitlePaint.setTextAlign(Align.CENTER);
        this.subtitlePaint.setFakeBoldText(true);

        this.dayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        dayPaint.setTextSize(dayTextSize);
        dayPaint.setStyle(Style.FILL);
        dayPaint.setTextAlign(Align.CENTER);
        dayPaint.setFakeBoldText(false);

        this.todayPaint = new Paint();
        todayPaint.setAntiAlias(true);
        todayPaint.setTextSize(todayTextSize);
        todayPaint.setStyle(Style.FILL);
        dayPaint.setTypeface(Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/regular.ttf"), Typeface.BOLD));
        todayPaint.setTextAlign(Align.CENTER);
        todayPaint.setFakeBoldText(false);
        todayPaint.setTypeface(Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/regular.ttf"), Typeface.BOLD));
        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setStyle(Paint.Style.FILL);
        this.dividerPaint.setColor(mMonthTitleBTNEnabledColor);
        this.dividerPaint.setStrokeWidth(0);
    }

    /**
     * Formats the calendar's current instant as a one-point date range (start equals end), so the
     * text follows whatever month and year setMonthParams stored in calendar.
     */
    private String getMonthAndYearString() {
        this.formatBuilder.setLength(0);
        long millis = this.calendar.getTimeInMillis();
        return DateUtils.formatDateRange(getContext(), millis, millis, 52);
    }

    /**
     * Abbreviated month name from the default locale via the MMM pattern.
     */
    private String getMonthString() {
        return new SimpleDateFormat("MMM").format(this.calendar.getTime());
    }

    /**
     * Returns a fresh default DayEntry when events is null or empty or lacks the day; otherwise it
     * returns the stored entry. Both onDraw and onTouchEvent use this.
     */
    public DayEntry getEventInfo(CalendarDay calendarDay) {
        if (this.events == null || this.events.size() <= 0 || !this.events.containsKey(calendarDay)) {
            return new DayEntry();
        }
        return (DayEntry) this.events.get(calendarDay);
    }

    /**
     * Compares this view's year and month, plus the given day, against a Time; Time.month is
     * 0-based like Calendar.MONTH, so the two share one scale. E.g. with nowTime on day 10 of
     * month 2 in the same year, a month-2 view gives true for day 5 and false for day 10.
     */
    public boolean isBefore(int day, Time time) {
        return this.year < time.year || ((this.year == time.year && this.month < time.month) || (this.month == time.month && day < time.monthDay));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Fade progress rises linearly to 255 over 400 ms after animStartTime. E.g. at 100 ms, 255
        // * 100 / 400 gives 63 in long division, so fadeAlpha is 192.
        long animationProgressTime = System.currentTimeMillis() - animStartTime;
        int animationProgress = (int) Math.min(255, 255 * animationProgressTime / 400);
        fadeAlpha = 255 - animationProgress;
        if (fadeAlpha < 0 || animStartTime == -1) {
            fadeAlpha = 0;
        }

        alpha = animationProgress;
        if (alpha > 255) {
            alpha = 255;
        }

        if (isDime) {
            titlePaint.setAlpha(alpha);
            headerPaint.setAlpha(82);
            selectedPaint.setAlpha(82);
            accentPaint.setAlpha(82);
            subtitlePaint.setAlpha(82);
        } else {
            titlePaint.setAlpha(fadeAlpha);
            headerPaint.setAlpha(255);
            selectedPaint.setAlpha(255);
            accentPaint.setAlpha(255);
            subtitlePaint.setAlpha(255);
        }


        // Redraws about every 16 ms, roughly 60 frames a second, until 400 ms have passed so the
        // fade animates; after that the view redraws only when invalidated elsewhere.
        if (animationProgressTime < 400) {
            postInvalidateDelayed(16);
        }


        // Baseline y of the first row's numbers: half a row plus half the text size, less 1, below
        // the header. E.g. rowHeight 50, dayTextSize 14 and headerHeight 60 give (64 / 2) - 1 + 60
        // = 91. The value grows by rowHeight for each row.
        int dayWidthHeight = ((rowHeight + dayTextSize) / 2) - 1 + headerHeight;
        // Half a column width, so column c is centred at (2c + 1) * step. E.g. with viewWidth 700,
        // step is 50 and the columns centre at 50, 150 and so on up to 650.
        int step = this.viewWidth / (this.columnCount * 2);
        // Moves the first weekday a week forward when it falls before weekStart, so col lands in 0
        // to 6 for weekStart values 1 to 7. E.g. a month starting on Sunday (1) with weekStart
        // Monday (2) gives 1 + 7 - 2 = 6, the last column.
        int dayOfWeek = this.firstDayOffset < this.weekStart ? this.firstDayOffset + this.columnCount : this.firstDayOffset;
        int col = dayOfWeek - this.weekStart;


        // Days after this instant count as future when restrictFuture is set. In pregnancy mode
        // the cutoff moves to seven days before the stored last period start.
        long todatTime = today.getTimeInMillis();
        if (AppUtils.isPregnancyMode()) {
            AppUtils.getLastPeriodStart();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(AppUtils.getLastPeriodStart());
            calendar.add(Calendar.DATE, -7);
            todatTime = calendar.getTimeInMillis();
        }
        for (int day = 1; day <= this.daysInMonth; ++day) {
            int columnX = (col * 2 + 1) * step;
            CalendarDay calendarDay = new CalendarDay(year, month, day);
            boolean future = restrictFuture && calendarDay.getTimeInMillis() > todatTime;
            Boolean mDrawRoundedRectangleSelection = this.roundedSelection;
            boolean isSelected = this.selectedDays.contains(calendarDay);


            RectF currentRect = null;
            // Future days get no base shape. Other days get a rounded square or a circle of
            // selectionRadius behind the number, centred a third of the text size above the
            // baseline.
            if (future) {
                this.dayPaint.setColor(getContext().getResources().getColor(R.color.white));
            } else {
                if (mDrawRoundedRectangleSelection) {
                    int centerY = dayWidthHeight - dayTextSize / 3;
                    currentRect = new RectF(columnX - selectionRadius, centerY - selectionRadius, columnX + selectionRadius, centerY + selectionRadius);
                    canvas.drawRoundRect(currentRect, 60.0f, 60.0f, this.circlePaint);
                } else {

                    canvas.drawCircle(columnX, dayWidthHeight - (dayTextSize / 3), selectionRadius, this.circlePaint);
                }
                this.dayPaint.setColor(getContext().getResources().getColor(R.color.white));
            }
            // The paints are shared across days, so they are reset here; earlier days may have
            // left them in a marker or selection colour.
            this.todayPaint.setColor(getContext().getResources().getColor(R.color.white));
            // The month header is drawn once, while day 1 is handled, centred horizontally.
            if (day == 1) {
                int DAY_INITIAL_SPACING = viewWidth / (this.columnCount * 2);
                int textXPosition = (this.viewWidth / 2);
                // The baseline sits half the header text size above the header's bottom edge.
                int textYPosition = this.headerHeight - (headerTextSize / 2);
                StringBuilder stringBuilder = new StringBuilder(getMonthString().toLowerCase());
                stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
                String monthAndYearString = getMonthAndYearString();

                this.headerPaint.setColor(getResources().getColor(R.color.theme_secondry));
                canvas.drawText(monthAndYearString, (float) textXPosition, (float) textYPosition, this.headerPaint);
            }


            DayEntry eventInfo = this.getEventInfo(calendarDay);
            if (eventInfo != null) {

                // The marker rect spans selectionRadius on each side of the column centre. Its top
                // is offset from the baseline by selectionRadius / 3 and its bottom by dayTextSize
                // / 3. E.g. radius 30, text 14 and baseline 91 give top 51 and bottom 117, so the
                // rect is 60 wide and 66 tall.
                RectF rect = new RectF(columnX - selectionRadius, dayWidthHeight - selectionRadius / 3 - selectionRadius, columnX + selectionRadius, dayWidthHeight - dayTextSize / 3 + selectionRadius);

                int size = this.events.size();

                // At most one of the four marker branches draws for an entry, because they split
                // on distinct type values and on fromDb. Type 1 entries not from the database get
                // a background fill plus a 2 px outline.
                if (!eventInfo.fromDb && eventInfo.type == 1) {

                    canvas.drawRoundRect(rect, 10f, 10f, eventBackgroundPaint);


                    Paint holoCircle = new Paint();
                    holoCircle.setFakeBoldText(true);
                    holoCircle.setAntiAlias(true);

                    holoCircle.setStrokeWidth(2);
                    holoCircle.setColor(getContext().getResources().getColor(R.color.pink_overlay));
                    holoCircle.setTextAlign(Align.CENTER);
                    holoCircle.setStyle(Paint.Style.STROKE);

                    canvas.drawRoundRect(rect, 8f, 8f, holoCircle);
                }


                // Type 1 entries from the database get a solid fill, and the number switches to
                // the background fill paint's colour.
                if (eventInfo.fromDb && eventInfo.type == 1) {

                    canvas.drawRoundRect(rect, 10f, 10f, markedPaint);
                    dayPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
                    todayPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
                }


                // Type 2 entries get the background fill outlined in the grid-line colour.
                if (eventInfo.type == 2) {


                    canvas.drawRoundRect(rect, 10f, 10f, eventBackgroundPaint);

                    Paint holoCircle = new Paint();
                    holoCircle.setFakeBoldText(true);
                    holoCircle.setAntiAlias(true);
                    holoCircle.setDither(true);
                    holoCircle.setStrokeWidth(2);
                    holoCircle.setColor(getContext().getResources().getColor(R.color.calender_grid_line_color));
                    holoCircle.setTextAlign(Align.CENTER);
                    holoCircle.setStyle(Paint.Style.STROKE);

                    canvas.drawRoundRect(rect, 8f, 8f, holoCircle);


                }

                // Type 3 entries get a solid fill in specialPaint, with the same number
                // recolouring as the database type 1 case.
                if (eventInfo.type == 3) {

                    canvas.drawRoundRect(rect, 10f, 10f, specialPaint);
                    dayPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
                    todayPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
                }


            }


            // Selection is drawn after the markers, so it covers them. With restrictFuture the
            // shape is filled with selectedPaint and follows roundedSelection; otherwise it is
            // always a rounded square with a fill and an outline, whatever roundedSelection says.
            if (isSelected) {
                if (restrictFuture) {
                    if (mDrawRoundedRectangleSelection) {
                        int centerY = dayWidthHeight - dayTextSize / 3;
                        currentRect = new RectF(columnX - selectionRadius, centerY - selectionRadius, columnX + selectionRadius, centerY + selectionRadius);
                        canvas.drawRoundRect(currentRect, 60.0f, 60.0f, this.selectedPaint);
                    } else {

                        canvas.drawCircle(columnX, dayWidthHeight - (dayTextSize / 3), selectionRadius, this.selectedPaint);
                    }


                    this.dayPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
                } else {
                    int centerY = dayWidthHeight - dayTextSize / 3;
                    currentRect = new RectF(columnX - selectionRadius, centerY - selectionRadius, columnX + selectionRadius, centerY + selectionRadius);

                    canvas.drawRoundRect(currentRect, 60.0f, 60.0f, outlinePaint);
                    this.dayPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));

                    Paint holoCircle = new Paint();
                    holoCircle.setFakeBoldText(true);
                    holoCircle.setAntiAlias(true);

                    holoCircle.setStrokeWidth(2);
                    holoCircle.setColor(getContext().getResources().getColor(R.color.greys_white));
                    holoCircle.setTextAlign(Align.CENTER);
                    holoCircle.setStyle(Paint.Style.STROKE);

                    canvas.drawRoundRect(currentRect, 60.0f, 60.0f, holoCircle);


                }

                // Also recolours todayPaint, so a selected today shows both of its labels in the
                // selected colour.
                this.todayPaint.setColor(getContext().getResources().getColor(R.color.cardview_shadow_end_color));
            }


            // The dot sits 14 px right of and below the top-left corner of the selectionRadius
            // square centred on this day, the same square as the base or selection rect.
            if (eventInfo.hasNotes) {
                canvas.drawCircle((columnX - selectionRadius + 14), (dayWidthHeight - dayTextSize / 3 - selectionRadius + 14), markerRadius, this.dotPaint);
            }


            // With past selection disabled, earlier days of the current month take highlightColor.
            // This is the last colour change for the day, so it overrides marker and selection
            // colours.
            if (!this.allowPastSelection && isBefore(day, this.nowTime) && (this.nowTime.month == this.month && this.nowTime.year == year)) {
                this.dayPaint.setColor(highlightColor);
            }

            // Alpha is set after every setColor above, because setColor also replaces the paint's
            // alpha.
            if (isDime) {
                this.dayPaint.setAlpha(82);
            } else {
                this.dayPaint.setAlpha(255);
            }


            // Today's cell shows the word Today 25 px above the baseline and the number 10 px
            // below it; other days show only the number.
            if (!this.hasToday || todayDay != day) {
                canvas.drawText(String.format("%d", new Object[]{day}), (float) columnX, (float) dayWidthHeight, this.dayPaint);
            } else {
                canvas.drawText("Today", columnX, (dayWidthHeight - 25), this.todayPaint);
                canvas.drawText(String.format("%d", day), columnX, (dayWidthHeight + 10), this.dayPaint);
            }

            // Past the seventh column the walk wraps to the next row by lowering the baseline one
            // rowHeight.
            ++col;
            if (col == this.columnCount) {
                col = 0;
                dayWidthHeight += this.rowHeight;
            }
        }
        // The title is drawn over the grid at 3.2 row heights on every frame, using titlePaint's
        // fading alpha. E.g. rowHeight 50 puts its baseline at y 160.
        canvas.drawText(getMonthAndYearString(), (viewWidth / 2), (int) (rowHeight * 3.2), titlePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from the computed rows, not the parent's spec. E.g. 5 rows of 50 px, a 60
        // px header and 16 px of padding give 326 px. The width takes whatever size the spec
        // gives.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (this.rowHeight * this.rowCount) + this.headerHeight + bottomPadding);
    }

    @Override
    public void onSizeChanged(int width, int i1, int i2, int i3) {
        // Only the width is kept; onDraw and onTouchEvent divide it into columns, so both depend
        // on a size pass having run.
        this.viewWidth = width;

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Only a finger lift counts as a tap. Returning true for every event keeps the rest of the
        // gesture coming to this view.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            float x = motionEvent.getX();
            float y = motionEvent.getY();

            CalendarDay calendarDay = null;
            if (x >= 0 && x <= this.viewWidth) {
                // E.g. x 375 on a 700 px view gives 375 * 7 / 700 = 3.75, truncated to column 3.
                int column = (int) (x * this.columnCount / this.viewWidth);
                // Subtracts the first day's column to turn a column into a day number. E.g. column
                // 3 in a month starting at column 6 gives 3 - 6 + 1 = -2, a blank cell.
                int day = column - ((this.firstDayOffset < this.weekStart ? this.firstDayOffset + this.columnCount : this.firstDayOffset) - weekStart) + 1;
                // Adds 7 per row below the header, so the example above becomes day 5 on the
                // second row. A tap in the header gives a negative row, and so a day below 1.
                day += ((int) Math.floor((y - (float) this.headerHeight) / this.rowHeight)) * this.columnCount;

                // Blank cells before day 1 or after the last day, and a month outside 0 to 11,
                // yield no day and so no click.
                if (month > 11 || month < 0 || MonthCalculator.getDaysInMonth(month, year) < day || day < 1) {


                } else {

                    calendarDay = new CalendarDay(year, month, day);
                }


            }

            if (calendarDay != null && this.dayClickListener != null) {
                // With past selection disabled, taps on earlier days of the current month are
                // consumed without reaching the listener; days in other months still go through.
                if (!allowPastSelection) {
                    if (calendarDay.month == nowTime.month
                            && calendarDay.year == nowTime.year
                            && calendarDay.day < nowTime.monthDay) {
                        //Called when past date is clicked on restricted
                        return true;
                    }
                }

                // Passes the same DayEntry that onDraw uses, or a fresh default one for unmarked
                // days.
                this.dayClickListener.onDayClick(calendarDay, this.getEventInfo(calendarDay));
            }

        }
        return true;
    }

    /**
     * Keeps the caller's map itself, so later changes to it appear on the next redraw; this method
     * does not invalidate the view.
     */
    public void setEventSymbols(HashMap<CalendarDay, DayEntry> comCircleMgr) {
        comCircleMgr.size();
        this.events = comCircleMgr;
    }

    /**
     * Stores the map as the view tag and recomputes every month-dependent field. It neither
     * invalidates nor requests layout, even though rowCount feeds onMeasure, so callers must
     * trigger both.
     */
    public void setMonthParams(HashMap<String, Integer> mParams) {
        if (mParams.containsKey("month") || mParams.containsKey("year")) {
            setTag(mParams);
            if (mParams.containsKey("height")) {
                this.rowHeight = (mParams.get("height"));
                // An explicit row height is floored at 10 px.
                if (this.rowHeight < 10) {
                    this.rowHeight = 10;
                }
            }
            if (mParams.containsKey("selected_begin_day")) {
                (mParams.get("selected_begin_day")).intValue();
            }
            if (mParams.containsKey("selected_last_day")) {
                (mParams.get("selected_last_day")).intValue();
            }
            if (mParams.containsKey("selected_begin_month")) {
                (mParams.get("selected_begin_month")).intValue();
            }
            if (mParams.containsKey("selected_last_month")) {
                (mParams.get("selected_last_month")).intValue();
            }
            if (mParams.containsKey("selected_begin_year")) {
                (mParams.get("selected_begin_year")).intValue();
            }
            if (mParams.containsKey("selected_last_year")) {
                (mParams.get("selected_last_year")).intValue();
            }

            // Month is 0-based because it goes straight into Calendar.MONTH.
            this.month = (mParams.get("month"));
            this.year = (mParams.get("year"));
            hasToday = false;
            this.todayDay = -1;

            this.calendar.set(Calendar.MONTH, this.month);
            this.calendar.set(Calendar.YEAR, this.year);
            // Day 1 must be set so that DAY_OF_WEEK yields the weekday of the month's first day;
            // calendar also supplies the title text in onDraw.
            this.calendar.set(Calendar.DAY_OF_MONTH, 1);
            this.firstDayOffset = this.calendar.get(Calendar.DAY_OF_WEEK);


            if (mParams.containsKey("week_start")) {
                this.weekStart = (mParams.get("week_start"));
            } else {
                // Without week_start, the default locale's first weekday is used, e.g. 1 for
                // Sunday or 2 for Monday.
                this.weekStart = this.calendar.getFirstDayOfWeek();
            }


            this.daysInMonth = MonthCalculator.getDaysInMonth(this.month, this.year);
            // Marks today only when the month and year match nowTime. nowTime was captured when
            // the view was built, so a view kept past midnight keeps the old today.
            for (int day = 0; day < this.daysInMonth; ++day) {
                int dayNumber = day + 1;
                if (this.year == nowTime.year && this.month == this.nowTime.month && dayNumber == this.nowTime.monthDay) {
                    hasToday = true;
                    this.todayDay = dayNumber;
                }
                isBefore(dayNumber, this.nowTime);
            }


            int dayOffset = this.firstDayOffset < this.weekStart ? this.firstDayOffset + this.columnCount : this.firstDayOffset;
            int distanceBetweenStartWeekday = dayOffset - this.weekStart;

            int totalDayMinusOffset = this.daysInMonth + distanceBetweenStartWeekday;
            // Ceiling of (offset + days) / 7. E.g. 31 days starting in column 6 fill 37 cells, so
            // 5 full rows plus 1 gives 6. A 28-day month starting in column 0 fills exactly 4.
            this.rowCount = totalDayMinusOffset / this.columnCount + ((totalDayMinusOffset % this.columnCount > 0) ? 1 : 0);
        } else {
            // Reached only when the map has neither month nor year.
            throw new InvalidParameterException("You must specify month and year for this view");
        }
    }

    public void setOnDayClickListener(OnDayClickListener dayclickadapter) {
        this.dayClickListener = dayclickadapter;
    }

    /**
     * Keeps the caller's list itself; onDraw checks it with contains for each day.
     */
    public void setSelectedDays(ArrayList<CalendarDay> arraylist) {
        this.selectedDays = arraylist;
    }

}
