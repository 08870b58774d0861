/*
 * Holds a current date in milliseconds and a list of week-day strings, and answers two visibility
 * questions from pregnancy state kept in AppUtils.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

import app.util2.AppUtils;

import java.util.ArrayList;

public class TodayDetailModel {

    private long currentDateInMillis;
    ArrayList<String> weekDayList;

    /**
     * Starts with an empty list so getWeekDayList returns a usable list even before setWeekDayList
     * is called.
     */
    public TodayDetailModel() {
        weekDayList = new ArrayList<>();
    }

    public long getCurrentDateInMillis() {
        return currentDateInMillis;
    }

    public ArrayList<String> getWeekDayList() {
        return weekDayList;
    }

    /**
     * True only in pregnancy mode when util.AppUtils.weeksSinceStart returns 36 or more; for
     * example, week 35 gives false and week 36 gives true.
     */
    public boolean isVisibleBornBabyDay() {
        boolean val = false;
        if (AppUtils.isPregnancyMode()) {
            int week = util.AppUtils.weeksSinceStart();
            if (week >= 36) {
                val = true;
            }
        }
        return val;
    }

    public boolean isVisiblePregnancyMode() {
        return AppUtils.isPregnancyMode();
    }

    public void setCurrentDateInMillis(long currentDateInMillis) {
        this.currentDateInMillis = currentDateInMillis;
    }

    public void setWeekDayList(ArrayList<String> weekDayList) {
        this.weekDayList = weekDayList;
    }

}
