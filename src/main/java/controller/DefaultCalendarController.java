package controller;

import app.calendarview.CalendarListener;

/**
 * The controller LastPeriodDateActivity gives to its ZCalenderView: the picked days stay in the
 * view's selection until Save, so it needs none of the callbacks.
 */
public final class DefaultCalendarController implements CalendarListener {
    public final int kind;

    public DefaultCalendarController(int kind) {
        this.kind = kind;
    }
}
