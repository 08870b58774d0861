/*
 * Styles three kinds of calendar cell views (day backgrounds and text, the notes icon, and the
 * "today" label) from the DayEntry that the host fragment returns for each date. Each method casts
 * the host according to mode: 0 means CalendarFragment, and any other value means
 * CalendarFragment2. Both branches run the same steps; only the host class and its accessor names
 * differ. Styling is layered, so later checks overwrite the background or text colour that earlier
 * ones set. The static calendarView on each fragment class supplies the calendar shown at that
 * time, so it must be set before any view is styled.
 */
package app.calendar;

import java.util.Calendar;
import java.util.Date;

import com.facebook.appevents.i_2;
import com.facebook.appevents.m_2;

import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.Utils.DayView;
import dalnolor.ovulation.calendar.pregnancy.Utils.IconView;
import dalnolor.ovulation.calendar.pregnancy.Utils.TodayView;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;

/**
 * Styles the day, icon and "today" views of a calendar page.
 * Mode 0 serves {@link OvulationCalendarActivity}, any other mode {@link PregnancyCalendarActivity}.
 */
public final class ViewStyler {
    /**
     * Read on every call to choose the branch: 0 selects the CalendarFragment path, and every
     * other value selects CalendarFragment2. It is final, so the choice is fixed when the styler
     * is built.
     */
    public final int mode;
    /**
     * Its runtime class must match mode, because each method casts it without a check and a
     * mismatch throws ClassCastException.
     */
    public final androidx.fragment.app.Fragment host;

    public ViewStyler(androidx.fragment.app.Fragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Applies rules in a fixed order: the entry type first, then the host hook, the pregnancy
     * period check, the due date, the born-baby range, and finally the month check. Because each
     * rule overwrites the one before, the rule that comes last decides the final look.
     */
    public final void styleDay(DayView view) {
        if (mode == 0) {
            Date date = view.getDate();
            CalendarFragment activity = (CalendarFragment) host;
            // The returned entry is dereferenced straight away through type, fromDb and hasNotes,
            // so the host must return a non-null DayEntry for every date the calendar shows.
            DayEntry dayInfo = activity.getEventForDay(activity.toCalendarDay(date));
            activity.toCalendarDay(date).toString();
            m_2.l(date).toString();
            Calendar dateCal = m_2.l(date);
            // Types 1 to 5 each pick a drawable and text colour, and any other type leaves the
            // view as it was. For example, type 1 with fromDb true gets the normal_today drawable
            // and white text.
            switch (dayInfo.type) {
                case 1:
                    // This and the next if test opposite values of fromDb, so exactly one of them
                    // runs for a type 1 day.
                    if (!dayInfo.fromDb) {
                        view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_normal_day));
                        view.setTextColor(activity.getResources().getColor(R.color.black));
                    }
                    if (dayInfo.fromDb) {
                        view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_normal_today));
                        view.setTextColor(activity.getResources().getColor(R.color.white));
                    }

                    break;
                case 2:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_ovulation_day));
                    view.setTextColor(activity.getResources().getColor(R.color.black));
                    break;
                case 3:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_ovulation_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case 4:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case 5:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_date));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                default:
                    break;
            }

            // The host hook runs from inside styling, so it fires again each time a qualifying day
            // cell is styled, not once per page.
            if (m_2.p(dateCal, CalendarFragment.calendarView.getCurrentCalendar())) {
                activity.handleBornBabyDate(date);
            }

            // setBackgroundColor replaces any drawable from the switch with a flat colour. The
            // nested check may then put back a drawable with white text.
            if (AppUtils.isPregnancyMode() && i_2.j(dateCal, AppUtils.getLastPeriodStart())) {
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                view.setTextColor(activity.getResources().getColor(R.color.black));
                if (m_2.r(dateCal)) {
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_period_due_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }

            // util.AppUtils is fully qualified because it is a different class from the imported
            // app.util2.AppUtils. A matching day ends with the due_date drawable whatever the
            // earlier steps chose.
            if (AppUtils.isPregnancyMode() && util.AppUtils.isDueOnDate(dateCal.getTimeInMillis())) {
                view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_date));
                view.setTextColor(activity.getResources().getColor(R.color.white));
            }

            // The DAO is queried each time a day is styled. Its result is dereferenced without a
            // null check, so the DAO must always return an object and signal absence through
            // isExist.
            PregnancyCheckClass bornBabyInfo = activity.appDatabase.ovulationDao().getExistBornBabyData();
            // The flat colour wipes out the switch's drawable. The two nested checks then restore
            // the due drawables for types 4 and 5, so those days keep the same look the switch
            // gave them.
            if (bornBabyInfo.isExist && m_2.g(AppUtils.getLastPeriodStart(), bornBabyInfo.getDateInMillis(), date)) {
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                view.setTextColor(activity.getResources().getColor(R.color.black));
                if (dayInfo.type == 4) {
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                }
                if (dayInfo.type == 5) {
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_date));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
            // Days outside the displayed month are greyed out
            if (!m_2.q(dateCal, CalendarFragment.calendarView.getCurrentCalendar())) {
                // Only the text colour changes here, so the background from the earlier steps
                // stays. Because this step comes last, it overrides every earlier text colour.
                view.setTextColor(activity.getResources().getColor(R.color.md_grey_300));
            }
        } else {
            Date date = view.getDate();
            CalendarFragment2 activity = (CalendarFragment2) host;
            DayEntry dayInfo = activity.getDayInfo(activity.toCalendarDay(date));
            activity.toCalendarDay(date).toString();
            m_2.l(date).toString();
            Calendar dateCal = m_2.l(date);
            switch (dayInfo.type) {
                case 1:
                    if (!dayInfo.fromDb) {
                        view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_normal_day));
                        view.setTextColor(activity.getResources().getColor(R.color.black));
                    }
                    if (dayInfo.fromDb) {
                        view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_normal_today));
                        view.setTextColor(activity.getResources().getColor(R.color.white));
                    }

                    break;
                case 2:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_ovulation_day));
                    view.setTextColor(activity.getResources().getColor(R.color.black));
                    break;
                case 3:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_ovulation_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case 4:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case 5:
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_date));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                default:
                    break;
            }

            if (m_2.p(dateCal, CalendarFragment2.calendarView.getCurrentCalendar())) {
                activity.checkBornBabyDate(date);
            }

            if (AppUtils.isPregnancyMode() && i_2.j(dateCal, AppUtils.getLastPeriodStart())) {
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                view.setTextColor(activity.getResources().getColor(R.color.black));
                if (m_2.r(dateCal)) {
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_period_due_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }

            if (AppUtils.isPregnancyMode() && util.AppUtils.isDueOnDate(dateCal.getTimeInMillis())) {
                view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_date));
                view.setTextColor(activity.getResources().getColor(R.color.white));
            }

            PregnancyCheckClass bornBabyInfo = activity.database.ovulationDao().getExistBornBabyData();
            if (bornBabyInfo.isExist && m_2.g(AppUtils.getLastPeriodStart(), bornBabyInfo.getDateInMillis(), date)) {
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                view.setTextColor(activity.getResources().getColor(R.color.black));
                if (dayInfo.type == 4) {
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_today));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                }
                if (dayInfo.type == 5) {
                    view.setBackground(activity.getResources().getDrawable(R.drawable.calendar_due_date));
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
            // Days outside the displayed month are greyed out
            if (!m_2.q(dateCal, CalendarFragment2.calendarView.getCurrentCalendar())) {
                view.setTextColor(activity.getResources().getColor(R.color.md_grey_300));
            }
        }
    }

    /**
     * Shows the notes icon when the day's entry has notes and passes resource id 0 otherwise. Both
     * branches always set an image, so the result never depends on what the view showed before.
     */
    public final void styleIcon(IconView view) {
        if (mode == 0) {
            Date date = view.getDate();
            CalendarFragment activity = (CalendarFragment) host;
            DayEntry dayInfo = activity.getEventForDay(activity.toCalendarDay(date));
            if (dayInfo.hasNotes) {
                view.setImageResource(R.drawable.ic_notes);
            } else {
                // Resource id 0 is passed instead of a drawable, so a day without notes gets no
                // notes icon.
                view.setImageResource(0);
            }
        } else {
            Date date = view.getDate();
            CalendarFragment2 activity = (CalendarFragment2) host;
            DayEntry dayInfo = activity.getDayInfo(activity.toCalendarDay(date));
            if (dayInfo.hasNotes) {
                view.setImageResource(R.drawable.ic_notes);
            } else {
                view.setImageResource(0);
            }
        }

    }

    /**
     * Sets the label text first, then chooses its colour in layers: the entry type, then the
     * pregnancy period check, then the month check, which runs last and wins.
     */
    public final void styleToday(TodayView view) {
        if (mode == 0) {
            Date date = view.getDate();
            Calendar cal = m_2.l(date);
            CalendarFragment activity = (CalendarFragment) host;
            DayEntry dayInfo = activity.getEventForDay(activity.toCalendarDay(date));
            // The label is always set first and cleared in the else branch, so the text shows only
            // when m_2.r holds for this date.
            view.setText(R.string.today);
            if (m_2.r(cal)) {
                view.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                view.setText("");
            }

            // There is no default case, so a type outside 1 to 5 keeps the colour set just above,
            // or the view's existing colour if the label was blanked. Case 2 needs no break
            // because it is the last case.
            switch (dayInfo.type) {
                case 3:
                case 4:
                case 5:
                    // Types 3, 4 and 5 share white text, matching the white text that styleDay
                    // gives those types.
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case 1:
                    if (dayInfo.fromDb) {
                        view.setTextColor(activity.getResources().getColor(R.color.white));
                    } else {
                        view.setTextColor(activity.getResources().getColor(R.color.black));
                    }

                    break;
                case 2:
                    view.setTextColor(activity.getResources().getColor(R.color.black));
            }

            // All three conditions must hold. This gives white text on days whose background
            // styleDay may have replaced with the period_due_today drawable.
            if (AppUtils.isPregnancyMode() && i_2.j(cal, AppUtils.getLastPeriodStart()) && m_2.r(cal)) {
                view.setTextColor(activity.getResources().getColor(R.color.white));
            }
            // Runs last, so grey overrides the colour from the switch and from the pregnancy
            // check.
            if (!m_2.q(cal, CalendarFragment.calendarView.getCurrentCalendar())) {
                view.setTextColor(activity.getResources().getColor(R.color.md_grey_300));
            }
        } else {
            // Same layering as the mode 0 branch, but the host is read as CalendarFragment2, its
            // getDayInfo lookup is used, and its static calendarView drives the month check.
            Date date = view.getDate();
            Calendar cal = m_2.l(date);
            CalendarFragment2 activity = (CalendarFragment2) host;
            DayEntry dayInfo = activity.getDayInfo(activity.toCalendarDay(date));
            view.setText(R.string.today);
            if (m_2.r(cal)) {
                view.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                view.setText("");
            }

            // Same type-to-colour mapping as the mode 0 switch. Unlisted types again leave the
            // colour unchanged.
            switch (dayInfo.type) {
                case 3:
                case 4:
                case 5:
                    view.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case 1:
                    if (dayInfo.fromDb) {
                        view.setTextColor(activity.getResources().getColor(R.color.white));
                    } else {
                        view.setTextColor(activity.getResources().getColor(R.color.black));
                    }

                    break;
                case 2:
                    view.setTextColor(activity.getResources().getColor(R.color.black));
            }

            if (AppUtils.isPregnancyMode() && i_2.j(cal, AppUtils.getLastPeriodStart()) && m_2.r(cal)) {
                view.setTextColor(activity.getResources().getColor(R.color.white));
            }
            // This final step compares against CalendarFragment2's calendarView, so that static
            // field must be set whenever mode is not 0.
            if (!m_2.q(cal, CalendarFragment2.calendarView.getCurrentCalendar())) {
                view.setTextColor(activity.getResources().getColor(R.color.md_grey_300));
            }

        }
    }
}
