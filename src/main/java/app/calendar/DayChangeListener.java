/*
 * Handles a chosen day for HomeFragment. p shows the formatted date and finds the day's DayEntry
 * in owner.eventMap. It then hands off to updatePregnancyInfo or builds a MainInfo describing the
 * cycle day. That MainInfo fills the hint, cycle and title texts and a new two-page
 * WeekPagerAdapter of DayInfoFragment pages. The cycle logic reads static MainActivity state
 * (instance.events and pendingDates). Every path then forwards the day and entry to applyDayData
 * under a MainActivity host and picks the calc button's label.
 */
package app.calendar;

import android.database.DataSetObserver;

import com.bumptech.glide.c_2;
import com.facebook.appevents.i_2;
import com.facebook.appevents.m_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.calendar2.DateFormats;
import days.CalendarDay;
import app.info.CycleInfoHelper;
import androidx.viewpager.widget.PagerAdapter;
import app.ui2.WeekPagerAdapter;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.model.MainInfo;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;

public final class DayChangeListener extends c_2 {
    /**
     * HomeFragment whose views, database and pager fields this listener reads and writes.
     */
    public final HomeFragment owner;

    public DayChangeListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void p(Calendar calendar) {
        owner.dayOfMonthText.setText(util.AppUtils.formatDate(calendar.getTimeInMillis(), DateFormats.dayMonthYearFormat));
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, giving the same key shape
        // as CalendarFragment2.toCalendarDay.
        CalendarDay day = new CalendarDay(calendar.get(1), calendar.get(2), calendar.get(5));
        DayEntry event;
        // A missing day yields an empty DayEntry, so later code never handles a null event.
        if (owner.eventMap != null && owner.eventMap.size() > 0 && owner.eventMap.containsKey(day)) {
            event = (DayEntry) owner.eventMap.get(day);
        } else {
            event = new DayEntry();
        }

        PregnancyCheckClass pregnancyCheckClass = owner.database.ovulationDao().getExistBornBabyData();
        Objects.toString(owner.database.ovulationDao().getExistBornBabyData());
        // Three outcomes: pregnancy mode with i_2.i true goes to updatePregnancyInfo; an existing
        // born-baby record with m_2.f true also goes there; anything else builds cycle info. The
        // first two skip the text and pager updates in this method.
        if (AppUtils.isPregnancyMode() && i_2.i(calendar, AppUtils.getLastPeriodStart())) {
            owner.updatePregnancyInfo(day);
        } else if (pregnancyCheckClass.isExist && m_2.f(AppUtils.getLastPeriodStart(), pregnancyCheckClass.getDateInMillis(), calendar.getTime())) {
            owner.updatePregnancyInfo(day);
        } else {
            long timeInMillis = calendar.getTimeInMillis();
            ArrayList entries = MainActivity.instance.events;
            ArrayList periodDates = MainActivity.pendingDates;
            MainInfo info = new MainInfo();
            // With no events at all, a fixed no-data MainInfo is shown.
            if (entries.isEmpty()) {
                info.setDayStatus("No Data");
                info.setCommentStatus("unable to process.");
                info.setTopText("No Data Available");
                info.setIconVisible(true);
                info.setDayCycle("No Data");
                info.setMainIMg(2131230954);
                info.setIcon(2131231181);
            } else {
                // Days earlier than the first entry's date fall to the Add Past Date prompt below.
                if (timeInMillis >= ((DayEntry) entries.get(0)).date) {
                    int index = entries.indexOf(event);
                    if (entries.contains(event)) {
                        int dayType = event.type;
                        // Types 1 and 3 are described inline; every other type found in the list
                        // goes to CycleInfoHelper.buildMainInfo with the entry's index.
                        if (dayType == 1 || dayType == 3) {
                            if (event.type == 1) {
                                info = new MainInfo();
                                info.setIconVisible(true);
                                info.setCommentStatus("");

                                // A stored period day on or after the last element of pendingDates
                                // shows "days of period" with the icon hidden; an earlier one
                                // shows Past Period. pendingDates must be non-empty here.
                                if (event.fromDb) {
                                    if (timeInMillis >= (Long) periodDates.get(periodDates.size() - 1)) {
                                        info.setTopText("days of period");
                                        info.setIconVisible(false);
                                        info.setMainIMg(2131230954);
                                    } else {
                                        info.setTopText("Past Period");
                                        info.setIcon(2131230946);
                                        info.setMainIMg(2131230954);
                                    }
                                } else {
                                    info.setIcon(2131230946);
                                    info.setTopText("days of period");
                                    info.setMainIMg(2131230954);
                                }
                                // predictDays is computed twice: once with a "Days" suffix for the
                                // status and once plain for the cycle text.
                                info.setDayStatus(util.AppUtils.predictDays(timeInMillis, entries) + "Days");
                                info.setDayCycle(String.valueOf(util.AppUtils.predictDays(timeInMillis, entries)));
                                info.setMainIMg(2131230954);
                            } else if (event.type == 3) {
                                info = new MainInfo();
                                info.setIconVisible(true);
                                if (event.fromDb) {
                                    info.setIcon(2131231033);
                                    info.setTopText("Past: Cycle");
                                    info.setCommentStatus("Was a chance to conceive");
                                    info.setMainIMg(2131230954);
                                } else {
                                    info.setIcon(2131231033);
                                    info.setTopText("Prediction");
                                    info.setCommentStatus("High Chance of getting pregnant");
                                    info.setMainIMg(2131230954);
                                }
                                info.setDayStatus(" ");
                                // This replaces either top text set above, so type 3 days always
                                // show this title. The cycle value is luteal phase length plus
                                // one, so 14 shows "15".
                                info.setTopText("Ovulation: High Fertility");
                                info.setDayCycle(String.valueOf((long)(AppUtils.getLutealPhaseLength() + 1)));
                                info.setMainIMg(2131230954);
                            }
                        } else {
                            info = CycleInfoHelper.buildMainInfo(event, index, timeInMillis, entries);
                        }
                    } else {
                        // first entry that starts after the selected day
                        DayEntry entry;
                        // If no entry is later than the day, the loop leaves index equal to
                        // entries.size(). With entries at 10 and 20 and a time of 15, index is 1.
                        for (index = 0; index < entries.size(); ++index) {
                            entry = (DayEntry) entries.get(index);
                            if (timeInMillis < entry.date) {
                                break;
                            }
                        }

                        info = CycleInfoHelper.buildMainInfo(event, index, timeInMillis, entries);
                    }
                } else {
                    // Reached only when the day is earlier than the first entry's date.
                    info.setDayStatus("Add Past Date");
                    info.setCommentStatus("To Accurate Ovulation Predictions ");
                    info.setTopText("No Periods");
                    info.setIconVisible(true);
                    info.setDayCycle("Add Past Date");
                    info.setMainIMg(2131230954);
                    info.setIcon(2131231181);
                }
            }
            info.getDayStatus();
            owner.hintText.setText(info.getCommentStatus());
            owner.hintText.setTextColor(owner.getResources().getColor(2131099685));
            owner.weekText.setText(info.getDayCycle());
            owner.titleText.setText("Day of cycle");
            // A new adapter is made on every call with two pages: status, title and comment, then
            // the cycle value labelled "day of cycle". It is stored in owner.adHolder.
            WeekPagerAdapter newAdapter = new WeekPagerAdapter(owner.getChildFragmentManager(), 0);
            newAdapter.items = new ArrayList();
            owner.adHolder = newAdapter;
            WeekPagerAdapter pagerAdapter = owner.adHolder;
            DayInfoFragment dayFragment = DayInfoFragment.newInstance(info.getDayStatus(), info.getTopText(), info.getCommentStatus());
            pagerAdapter.items.add(dayFragment);
            pagerAdapter = owner.adHolder;
            dayFragment = DayInfoFragment.newInstance(info.getDayCycle(), "day of cycle", "");
            pagerAdapter.items.add(dayFragment);
            owner.pager.setAdapter(owner.adHolder);
            owner.pagerIndicator.setViewPager(owner.pager);
            // notify the pager and its observers that the data set changed
            PagerAdapter currentAdapter = owner.pager.getAdapter();
            synchronized (currentAdapter) {
                // PagerAdapter keeps its observers private; notifyDataSetChanged below tells them all.
                DataSetObserver observer = null;
                if (observer != null) {
                    observer.onChanged();
                }
            }

            currentAdapter.notifyDataSetChanged();
            info.getDayStatus();
            info.getTopText();
            info.getCommentStatus();
            // Falls back to a default image when getMainIMg is not positive.
            if (info.getMainIMg() > 0) {
                owner.ivMoodOrNote.setImageResource(info.getMainIMg());
            } else {
                owner.ivMoodOrNote.setImageResource(2131230954);
            }

            owner.ivMoodOrNote.setImageResource(info.getMainIMg());
            owner.pregnancySwitch.setChecked(AppUtils.isPregnancyMode());
            if (AppUtils.isPregnancyMode()) {

                // Weeks and days from the last period start to now, with newlines removed so it
                // fits one line.
                String weeksAndDays = util.AppUtils.formatWeeksAndDays(" Week ", " Days", System.currentTimeMillis(), AppUtils.getLastPeriodStart()).replace("\n", "");
                owner.daysText.setText(weeksAndDays);
            } else {
                owner.daysText.setText(owner.getString(2131820913));
            }
        }

        if (owner.getActivity() instanceof MainActivity) {
            ((MainActivity) owner.getActivity()).applyDayData(day, event);
        }

        // && binds tighter than ||, so this reads (fromDb and type 1) or (day's millis at or after
        // the calendar's millis).
        if (event.fromDb && event.type == 1 || day.getTimeInMillis() >= calendar.getTimeInMillis()) {
            owner.calcButton.setText(owner.getString(2131820695));
        } else {
            owner.calcButton.setText(owner.getString(2131820753));
        }

    }

}
