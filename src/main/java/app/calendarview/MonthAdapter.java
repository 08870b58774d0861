/*
 * Supplies one MonthView per entry in months to a RecyclerView and keeps the list of selected days
 * that every bound view draws. Each created view reports day taps back to this adapter, which
 * passes them to toggleDay. toggleDay edits selectedDays and calls notifyDataSetChanged, so
 * onBindViewHolder rebinds each visible month with the new selection. In range mode a tap either
 * toggles one day or adds a whole run of monthCount days; otherwise the selection is replaced by
 * the tapped day. Event symbols reach the views through eventsMap, keyed by YearMonth.
 */
package app.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import days.CalendarDay;
import app.calendar.DayEntry;
import app.coordinator.MultiComparator;
import app.util2.AppUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthAdapter extends RecyclerView.Adapter
		implements OnDayClickListener {

	public boolean rangeMode;

	public final Context context;
	public final CalendarListener listener;
	public final SerialConstants helper;
	/**
	 * Keyed by YearMonth; onBindViewHolder casts each value to a HashMap and hands it to
	 * setEventSymbols.
	 */
	public final HashMap eventsMap;
	/**
	 * Holds MonthYearPair items; its size is the item count and its order gives the month shown at
	 * each position.
	 */
	public ArrayList months;
	/**
	 * Period length from AppUtils: the number of days added when a tap starts a period, and the
	 * base of the gap needed before a later selected day.
	 */
	public int monthCount;

	public final ArrayList selectedDays;
	public final Calendar today;
	public final Calendar weekCalendar;

	public final TypedArray attributes;

	public MonthAdapter(Context context, CalendarListener listener, TypedArray attrs, boolean rangeMode) {
		this.rangeMode = false;
        eventsMap = new HashMap();
        months = new ArrayList();
        monthCount = AppUtils.getPeriodLength();
        selectedDays = new ArrayList();
        attributes = attrs;
        weekCalendar = Calendar.getInstance();
        attrs.getInt(12, 0);
        attrs.getInt(14, 11);
        helper = new SerialConstants();
        this.context = context;
        this.listener = listener;
        this.rangeMode = rangeMode;
        today = Calendar.getInstance();
        // toggleDay reads today, rangeMode, selectedDays and monthCount, so this preselection must
        // stay after they are assigned.
        if (attrs.getBoolean(9, false)) {
            toggleDay(new CalendarDay(System.currentTimeMillis()), new DayEntry());
        }
	}

	public final void toggleDay(CalendarDay selectedDay, DayEntry symbol) {
		// Days later than this limit can only be unselected; pregnancy mode moves the limit back
		// to the last period start.
		long currentTimeMillis = today.getTimeInMillis();
		if (rangeMode) {
			Calendar limit = Calendar.getInstance();
			if (AppUtils.isPregnancyMode()) {
				currentTimeMillis = AppUtils.getLastPeriodStart();
				limit.setTimeInMillis(AppUtils.getLastPeriodStart());
				// Field 5 is Calendar.DATE, so limit is seven days before the last period start;
				// in pregnancy mode the days of a new run are added only if they fall before it.
				limit.add(5, -7);
			}
			if (selectedDay.getTimeInMillis() <= currentTimeMillis) {
				long timeInMillis = selectedDay.getTimeInMillis();
				ArrayList sortedDays = new ArrayList(selectedDays);
				// With monthCount 5 this is 16: a new run placed before existing days needs 16
				// days up to the next selected day, which leaves 11 free days after its 5 days.
				int requiredGap = monthCount + 11;
				// The branches below treat the first element of the sorted copy as the earliest
				// day and the last element as the latest.
				Collections.sort(sortedDays, new MultiComparator(6));
				// A day close to the current selection is toggled; one far enough from it starts a new period
				boolean startsPeriod;
				if (sortedDays.size() <= 0) {
					startsPeriod = true;
				} else if (((CalendarDay) sortedDays.get(sortedDays.size() - 1)).getTimeInMillis() <= timeInMillis) {
					startsPeriod = util.AppUtils.daysBetween(((CalendarDay) sortedDays.get(sortedDays.size() - 1)).getTimeInMillis(), timeInMillis) >= 12;
				} else if (((CalendarDay) sortedDays.get(0)).getTimeInMillis() > timeInMillis) {
					startsPeriod = util.AppUtils.daysBetween(timeInMillis, ((CalendarDay) sortedDays.get(0)).getTimeInMillis()) >= requiredGap;
				} else {
					int index;
					// Stops at the first selected day later than the tap; the first day is not
					// later and the last day is, so index ends between 1 and size - 1 and both
					// reads below are in range.
					for (index = 0; index < sortedDays.size() && timeInMillis >= ((CalendarDay) sortedDays.get(index)).getTimeInMillis(); index++) {
					}
					long previous = ((CalendarDay) sortedDays.get(index - 1)).getTimeInMillis();
					long next = ((CalendarDay) sortedDays.get(index)).getTimeInMillis();
					long gapBefore = util.AppUtils.daysBetween(previous, timeInMillis);
					long gapAfter = util.AppUtils.daysBetween(timeInMillis, next);
					// Inside the selection both gaps must hold: 12 days after the previous day and
					// requiredGap days before the next one.
					startsPeriod = gapBefore >= 12 && gapAfter >= requiredGap;
				}
				// A short gap means the tap edits an existing run: an unselected day is added and
				// a selected one is removed.
				if (!startsPeriod) {
					if (!selectedDays.contains(selectedDay)) {
						selectedDays.add(selectedDay);
					} else {
						ArrayList days = selectedDays;
						days.remove(selectedDay);
						days.remove(selectedDay);
						days.remove(selectedDay);
					}
				} else {
					Calendar day = Calendar.getInstance();
					day.setTimeInMillis(selectedDay.getTimeInMillis());
					// Fields 14, 13, 12 and 11 are MILLISECOND, SECOND, MINUTE and HOUR_OF_DAY, so
					// the run starts at local midnight of the tapped day.
					day.set(14, 0);
					day.set(13, 0);
					day.set(12, 0);
					day.set(11, 0);
					// Adds monthCount consecutive days (field 5 is DATE) and skips days already
					// selected, so an overlap creates no duplicates.
					for (int offset = 0; offset < monthCount; offset++) {
						CalendarDay calendarDay = new CalendarDay(day.getTimeInMillis());
						if (AppUtils.isPregnancyMode()) {
							if (!selectedDays.contains(calendarDay) && limit.getTimeInMillis() > day.getTimeInMillis()) {
								selectedDays.add(calendarDay);
							}
						} else if (!selectedDays.contains(calendarDay)) {
							selectedDays.add(calendarDay);
						}
						day.add(5, 1);
					}
				}
			} else if (selectedDays.contains(selectedDay)) {
				ArrayList days = selectedDays;
				days.remove(selectedDay);
				days.remove(selectedDay);
				days.remove(selectedDay);
			}
		} else {
			// Single-day mode: the whole selection is replaced by the tapped day.
			selectedDays.clear();
			selectedDays.add(selectedDay);
			listener.getClass();
		}
		// Rebinds every month so each view redraws from the changed selection.
		notifyDataSetChanged();
	}

	@Override
	public final int getItemCount() {
		return months.size();
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		DayViewHolder holder = (DayViewHolder) viewHolder;
		HashMap<String, Integer> drawingParams = new HashMap<>();
		int month = ((MonthYearPair) months.get(position)).month;
		int year = ((MonthYearPair) months.get(position)).year;
		helper.getClass();
		MonthView dayView = holder.dayView;
		// Every month gets six rows, and the -1 entries below mark no selected range for
		// setMonthParams.
		dayView.rowCount = 6;
		dayView.requestLayout();
		drawingParams.put("selected_begin_year", -1);
		drawingParams.put("selected_last_year", -1);
		drawingParams.put("selected_begin_month", -1);
		drawingParams.put("selected_last_month", -1);
		drawingParams.put("selected_begin_day", -1);
		drawingParams.put("selected_last_day", -1);
		drawingParams.put("year", year);
		drawingParams.put("month", month);
		drawingParams.put("week_start", weekCalendar.getFirstDayOfWeek());
		dayView.setMonthParams(drawingParams);
		// Clears the view's isDime flag once and records the current time in animStartTime.
		if (dayView.isDime) {
			dayView.isDime = false;
			dayView.animStartTime = System.currentTimeMillis();
		}
		// Passes the adapter's own list object.
		dayView.setSelectedDays(selectedDays);
		YearMonth yearMonth = new YearMonth();
		Calendar calendar = Calendar.getInstance();
		yearMonth.year = year;
		yearMonth.month = month;
		calendar.set(2, month);
		calendar.set(5, year);
		// The lookup relies on YearMonth.equals and hashCode; when the map has no entry,
		// setEventSymbols is not called for this bind.
		if (eventsMap.containsKey(yearMonth)) {
			dayView.setEventSymbols((HashMap) eventsMap.get(yearMonth));
		}
		dayView.invalidate();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		// Every view gets this adapter as its day click listener, so its taps end in toggleDay.
		return new DayViewHolder(new MonthView(context, attributes, rangeMode), this);
	}

	/** A day of one of the months was tapped: it is picked or unpicked as toggleDay decides. */
	@Override
	public final void onDayClick(CalendarDay day, DayEntry entry) {
		toggleDay(day, entry);
	}
}
