package app.calendar;

import com.bumptech.glide.c_2;

import java.util.Calendar;

/**
 * HomeFragment's "day selected" listener of the horizontal day strip: hands every selected day to
 * a DayChangeListener, which updates the home screen for it.
 */
public final class DayClickAdapter extends c_2 {
    public final DayChangeListener listener;

    public DayClickAdapter(HomeFragment owner) {
        this.listener = new DayChangeListener(owner);
    }

    @Override
    public final void p(Calendar calendar) {
        listener.p(calendar);
    }
}
