package app.controller;

import app.calendarview.CalendarListener;

/**
 * The controller the calendar screens give to ZCalenderView (kind 4): the picked days stay in
 * the view's selection, so it needs none of the callbacks.
 */
public final class CalendarController implements CalendarListener {
    public final int kind;

    public CalendarController(int kind) {
        this.kind = kind;
    }
}
