package app.info;

import java.util.ArrayList;

import app.calendar.DayEntry;
import dalnolor.ovulation.calendar.pregnancy.model.MainInfo;

/**
 * Home-screen cycle text for a day that is neither a period day nor an ovulation day (plain,
 * fertile, or without an entry): the days left until the next ovulation or the next period,
 * whichever comes first, the chance of conceiving, and the day of the cycle.
 */
public final class CycleInfoHelper {

    private CycleInfoHelper() {
    }

    /**
     * event is the day's entry (an empty one when the day has none), index its position in
     * entries or, when absent, the position of the first entry after the day; entries is the
     * date-ordered list of MainActivity.events.
     */
    public static MainInfo buildMainInfo(DayEntry event, int index, long day, ArrayList entries) {
        MainInfo info = new MainInfo();
        info.setIconVisible(true);
        info.setMainIMg(2131230954);

        // The first ovulation day and the first period day after this day.
        long nextOvulation = -1;
        long nextPeriod = -1;
        for (int i = Math.max(0, index); i < entries.size(); i++) {
            DayEntry entry = (DayEntry) entries.get(i);
            if (entry.date <= day) {
                continue;
            }
            if (entry.type == 3 && nextOvulation < 0) {
                nextOvulation = entry.date;
            }
            if (entry.type == 1 && nextPeriod < 0) {
                nextPeriod = entry.date;
            }
            if (nextOvulation >= 0 && nextPeriod >= 0) {
                break;
            }
        }

        if (nextOvulation >= 0 && (nextPeriod < 0 || nextOvulation < nextPeriod)) {
            // daysBetween counts both ends, so the next day gives 2 and leaves 1 day.
            info.setDayStatus((util.AppUtils.daysBetween(day, nextOvulation) - 1) + "Days");
            info.setTopText("days left for ovulation");
            info.setIcon(2131231033);
        } else if (nextPeriod >= 0) {
            info.setDayStatus((util.AppUtils.daysBetween(day, nextPeriod) - 1) + "Days");
            info.setTopText("days left for next periods");
            info.setIcon(2131230946);
        } else {
            info.setDayStatus("No Data");
            info.setTopText("No Data Available");
            info.setIcon(2131231181);
        }

        boolean past = day < System.currentTimeMillis();
        if (event.type == 2) {
            info.setCommentStatus(past ? "Was a chance to conceive" : "Medium Chance of getting pregnant");
        } else {
            info.setCommentStatus("Low Chance of getting pregnant");
        }

        long dayOfCycle = util.AppUtils.predictDays(day, entries);
        info.setDayCycle(dayOfCycle > 0 ? String.valueOf(dayOfCycle) : "No Data");
        return info;
    }
}
