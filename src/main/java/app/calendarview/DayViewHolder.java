/*
 * Wraps one MonthView for the RecyclerView, sizing it to fill its parent (-1 is MATCH_PARENT),
 * making it clickable and sending its day taps to the given listener.
 */
package app.calendarview;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

public final class DayViewHolder extends RecyclerView.ViewHolder {
	public final MonthView dayView;

	public DayViewHolder(MonthView view, OnDayClickListener eventHandler) {
		super(view);
		dayView = view;
		view.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
		view.setClickable(true);
		view.setOnDayClickListener(eventHandler);
	}
}
