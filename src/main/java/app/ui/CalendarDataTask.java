/*
 * Rebuilds the cycle calendar on a worker thread and pushes the result into MainActivity's
 * screens. onPreExecute shows the loading overlay and empties the shared lists. doInBackground
 * reads every stored day with one SQL query and groups stored period days into blocks separated by
 * large gaps. It then projects future periods by cycle length over a 24-month range and adds
 * markers at a luteal offset from each block start. onPostExecute copies the entries into
 * MainActivity.events and eventsMap, then either creates the five hidden fragments on the first
 * load or refreshes the existing calendar and home views.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import days.CalendarDay;
import app.calendar.DayEntry;
import app.calendar2.DateFormats;
import calendarpager.CalendarPager;
import app.coordinator.MultiComparator;
import app.calendar.CalendarFragment;
import app.calendar.CalendarFragment2;
import app.calendar.CycleSummaryFragment;
import app.calendar.HomeFragment;
import app.calendar.ReportTabsFragment;
import renderer.CalendarRenderer;
import app.task.TaskArgs;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;
import dalnolor.ovulation.calendar.pregnancy.model.DaysModel;

/**
 * Loads the saved days, builds the predicted calendar entries and sets up or refreshes the fragments.
 */
public final class CalendarDataTask extends AsyncTask<Void, Void, Void> {

    /**
     * Input for every phase, so it must be set before execute: each callback casts args.activity
     * to MainActivity and reads initialLoad.
     */
    public TaskArgs args;

    /**
     * Written once at the end of doInBackground and read by onPostExecute; stays null until the
     * background pass finishes.
     */
    private ArrayList<DayEntry> builtEntries;

    /**
     * Runs on the AsyncTask worker thread and always returns null; its real product is
     * builtEntries, while the static MainActivity.selectedDates and MainActivity.pendingDates are
     * filled as side effects.
     */
    @Override
    public final Void doInBackground(Void[] args) {
        final TaskArgs a = this.args;
        final MainActivity activity = (MainActivity) a.activity;

        // Each row carries its date, its type, and isNote set to 1 when any measurement column is
        // non-empty or non-zero, or when the date also appears in one of the five side tables
        // (pill, intercourse, moods, symptoms, discharge). ifnull turns a null result into 0.
        MainActivity.selectedDates.addAll(
                activity.database.ovulationDao().getAllPeriodDates(new SimpleSQLiteQuery(
                        "select dateInMillis,type, \n" +
                                "ifnull(case when (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                                "or Ovulation.dateInMillis in  ( select dateInMillis from rima_contraceptivePill)\n" +
                                "or Ovulation.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                                "or Ovulation.dateInMillis in  ( select dateInMillis from moods)\n" +
                                "or Ovulation.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                                "or Ovulation.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                                "THEN 1 ELSE 0 END,0) isNote\n" +
                                "from Ovulation\n")));

        final ArrayList<OvulationData> arrayList2 = MainActivity.selectedDates;
        final ArrayList<Long> pendingPeriodDates = new ArrayList<>();
        final ArrayList<Long> pendingBoundaries = new ArrayList<>();

        // Only type-1 rows, the stored period days, take part in the block grouping.
        for (int i = 0; i < arrayList2.size(); ++i) {
            if (((OvulationData) arrayList2.get(i)).getType() == 1) {
                pendingPeriodDates.add(((OvulationData) arrayList2.get(i)).getDateInMillis());
            }
        }

        Collections.sort(pendingPeriodDates, new MultiComparator(16));

        final ArrayList<Long> _periodDates = pendingPeriodDates;

        // Walk back from the latest date until a large enough gap closes the current block
        for (int i = _periodDates.size() - 1; i >= 0; ) {
            long boundary = _periodDates.get(i);
            long candidate;
            boolean flag;
            // A lone remaining date at index 0 skips the inner walk and becomes its own block
            // start.
            if (i != 0) {
                candidate = _periodDates.get(i);
                --i;
                flag = true;
            } else {
                boundary = _periodDates.get(i);
                flag = false;
                candidate = boundary;
            }

            while (flag) {
                // Example with dates Jan 1, 2, 3, 30 and 31, assuming the gap test accepts 27 days
                // and rejects 1. The walk from Jan 31 reaches the gap between Jan 3 and Jan 30 and
                // records Jan 30. The next walk starts at Jan 3, finds no gap, and records Jan 1
                // at index 0, giving block starts Jan 30 and Jan 1.
                if (util.AppUtils.isAtLeastElevenDays(util.AppUtils.daysBetween(_periodDates.get(i), candidate))) {
                    flag = false;
                    boundary = candidate;
                }
                if (flag) {
                    if (i != 0) {
                        candidate = _periodDates.get(i);
                        --i;
                        continue;
                    }
                    boundary = _periodDates.get(i);
                    flag = false;
                }
            }

            // One block start is recorded per pass; an empty list skips the loop and leaves
            // pendingBoundaries empty.
            pendingBoundaries.add(boundary);
            // The date that ended the walk at a gap is the last day of the earlier block: the next
            // walk starts from it. Only a walk that took index 0 as boundary ends the loop.
            if (boundary == _periodDates.get(i)) i--;
        }

        Collections.sort(pendingBoundaries, new MultiComparator(17));

        // The same list object is read again below to place the first prediction.
        MainActivity.pendingDates = pendingBoundaries;
        MainActivity.selectedDates.size();

        final ArrayList<DayEntry> phaseDayEntries = new ArrayList<>();

        // Fields 14, 13, 12 and 11 are MILLISECOND, SECOND, MINUTE and HOUR_OF_DAY, so each
        // calendar starts at today's midnight. now1 becomes the next predicted period start and
        // stays at today when no period day is stored.
        Calendar now0 = Calendar.getInstance();
        now0.set(14, 0);
        now0.set(13, 0);
        now0.set(12, 0);
        now0.set(11, 0);
        final Calendar now1 = now0;

        // Start of the predictions: one cycle after the latest period block start
        int dateIndex = 0;
        // The body runs at most once: non-period rows are skipped and the first period row breaks
        // out. So the start only moves when a type-1 row exists, which also guarantees
        // pendingBoundaries is non-empty for the get below.
        while (dateIndex < MainActivity.selectedDates.size()) {
            if (MainActivity.selectedDates.get(dateIndex).getType() != 1) {
                dateIndex++;
                continue;
            }
            final ArrayList<Long> arrayList = new ArrayList<>();
            for (int j = 0; j < MainActivity.selectedDates.size(); j++) {
                if (MainActivity.selectedDates.get(j).getType() == 1) {
                    arrayList.add(MainActivity.selectedDates.get(j).getDateInMillis());
                }
            }

            Collections.sort(arrayList, new MultiComparator(20));

            int index = arrayList.size() - 1;
            long lastStart = arrayList.get(index);
            for (; index >= 0; index -= 2) {
                boolean flag;
                long candidate;
                if (index != 0) {
                    candidate = arrayList.get(index);
                    --index;
                    flag = true;
                } else {
                    candidate = arrayList.get(index);
                    flag = false;
                    lastStart = candidate;
                }

                while (flag) {
                    if (util.AppUtils.isAtLeastElevenDays(util.AppUtils.daysBetween(arrayList.get(index), candidate))) {
                        flag = false;
                        lastStart = candidate;
                    }
                    if (flag) {
                        if (index != 0) {
                            candidate = arrayList.get(index);
                            --index;
                            continue;
                        }
                        lastStart = arrayList.get(index);
                        flag = false;
                    }
                }

                arrayList.add(lastStart);
            }

            Collections.sort(arrayList, new MultiComparator(21));
            // The walk above ends on the earliest block's start; the latest start is the last of
            // the sorted block starts found before.
            now1.setTimeInMillis(pendingBoundaries.get(pendingBoundaries.size() - 1));
            // Field 5 is DAY_OF_MONTH. Example: a latest block start of Mar 3 with a 28-day cycle
            // puts the first predicted start on Mar 31.
            now1.add(5, AppUtils.getCycleLength());
            break;
        }

        // Database types map to entry types 1→1, 2→4, 3→5 and anything else→0, all marked as
        // stored (last argument true) and keeping the row's isNote.
        for (int i = 0; i < MainActivity.selectedDates.size(); ++i) {
            if (MainActivity.selectedDates.get(i).getType() == 1) {
                phaseDayEntries.add(new DayEntry(MainActivity.selectedDates.get(i).getDateInMillis(), 1, MainActivity.selectedDates.get(i).isNote(), true));
            } else if (MainActivity.selectedDates.get(i).getType() == 2) {
                phaseDayEntries.add(new DayEntry(MainActivity.selectedDates.get(i).getDateInMillis(), 4, MainActivity.selectedDates.get(i).isNote(), true));
            } else if (MainActivity.selectedDates.get(i).getType() == 3) {
                phaseDayEntries.add(new DayEntry(MainActivity.selectedDates.get(i).getDateInMillis(), 5, MainActivity.selectedDates.get(i).isNote(), true));
            } else {
                phaseDayEntries.add(new DayEntry(MainActivity.selectedDates.get(i).getDateInMillis(), 0, MainActivity.selectedDates.get(i).isNote(), true));
            }
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.set(14, 0);
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(11, 0);
        final Calendar calendar1 = Calendar.getInstance();
        calendar1.set(14, 0);
        calendar1.set(13, 0);
        calendar1.set(12, 0);
        calendar1.set(11, 0);
        final Calendar calendar2 = Calendar.getInstance();
        calendar2.set(14, 0);
        calendar2.set(13, 0);
        calendar2.set(12, 0);
        calendar2.set(11, 0);
        final Calendar calendar3 = Calendar.getInstance();
        calendar3.set(14, 0);
        calendar3.set(13, 0);
        calendar3.set(12, 0);
        calendar3.set(11, 0);
        final Calendar calendar4 = Calendar.getInstance();
        // Moves to the first of this month, adds 24 months (field 2 is MONTH) and steps back a
        // day. From any day in March the range therefore ends on the last day of February two
        // years later, covering 24 whole months.
        calendar4.set(5, 1);
        calendar4.set(14, 0);
        calendar4.set(13, 0);
        calendar4.set(12, 0);
        calendar4.set(11, 0);
        calendar4.add(2, 24);
        calendar4.add(5, -1);
        final Calendar calendar5 = Calendar.getInstance();
        calendar5.set(14, 0);
        calendar5.set(13, 0);
        calendar5.set(12, 0);
        calendar5.set(11, 0);
        final Calendar calendar6 = Calendar.getInstance();
        calendar6.set(14, 0);
        calendar6.set(13, 0);
        calendar6.set(12, 0);
        calendar6.set(11, 0);
        // Mark the predicted period days up to the end of the 24-month range
        while (now1.getTimeInMillis() <= calendar4.getTimeInMillis()) {
            for (int i = 0; i < AppUtils.getPeriodLength(); ++i) {
                calendar5.setTimeInMillis(now1.getTimeInMillis());
                calendar5.add(5, i);

                // A linear search finds an existing entry for the same midnight, so each predicted
                // day costs a pass over the whole list.
                int foundIndex = -1;
                final Calendar calendar8 = Calendar.getInstance();
                for (int m = 0; m < phaseDayEntries.size(); ++m) {
                    calendar8.setTimeInMillis(phaseDayEntries.get(m).date);
                    calendar8.set(14, 0);
                    calendar8.set(13, 0);
                    calendar8.set(12, 0);
                    calendar8.set(11, 0);
                    calendar5.set(14, 0);
                    calendar5.set(13, 0);
                    calendar5.set(12, 0);
                    calendar5.set(11, 0);

                    if (calendar5.getTimeInMillis() == calendar8.getTimeInMillis()) {
                        foundIndex = m;
                        break;
                    }
                }

                // A day with no entry gets a new predicted period entry (fromDb false). A plain
                // day of type 0 is turned into a predicted period day. Stored period days and
                // types 4 and 5 are left unchanged.
                if (foundIndex == -1) {
                    phaseDayEntries.add(new DayEntry(calendar5.getTimeInMillis(), 1, false, false));
                } else if (phaseDayEntries.get(foundIndex).type == 0) {
                    phaseDayEntries.get(foundIndex).type = 1;
                    phaseDayEntries.get(foundIndex).fromDb = false;
                }
            }

            now1.add(5, AppUtils.getCycleLength());
        }

        // periodStarts: first-of-consecutive-run per period block
        final ArrayList<DaysModel> periodStarts = new ArrayList<>();
        // Both stored and predicted period days are collected, so block starts below include every
        // projected period.
        final ArrayList<Long> periodDates = new ArrayList<>();
        for (int i = 0; i < phaseDayEntries.size(); ++i) {
            if (phaseDayEntries.get(i).type == 1) {
                periodDates.add(phaseDayEntries.get(i).date);
            }
        }
        Collections.sort(periodDates, new MultiComparator(22));
        // The same backward block walk as for pendingBoundaries, now over the full
        // stored-plus-predicted period list.
        for (int i = periodDates.size() - 1; i >= 0; ) {
            long blockStart = periodDates.get(i);
            long candidate;
            boolean searching;
            if (i != 0) {
                candidate = periodDates.get(i);
                --i;
                searching = true;
            } else {
                blockStart = periodDates.get(i);
                searching = false;
                candidate = blockStart;
            }
            while (searching) {
                if (util.AppUtils.isAtLeastElevenDays(util.AppUtils.daysBetween(periodDates.get(i), candidate))) {
                    searching = false;
                    blockStart = candidate;
                }
                if (searching) {
                    if (i != 0) {
                        candidate = periodDates.get(i);
                        --i;
                        continue;
                    }
                    blockStart = periodDates.get(i);
                    searching = false;
                }
            }
            // The lookup finds the block start's entry through DayEntry equality against a
            // date-only instance; a miss would make get(-1) throw. fromDb records whether the
            // block start itself was a stored day.
            periodStarts.add(new DaysModel(blockStart, phaseDayEntries.get(phaseDayEntries.indexOf(new DayEntry(blockStart))).fromDb));
            if (blockStart == periodDates.get(i)) i--;
        }
        Collections.sort(periodStarts, new MultiComparator(23));

        // Mark the days after the luteal offset from each period start
        final Calendar calendar9 = Calendar.getInstance();
        // Markers below are placed by list position, so the entries must be in comparator order
        // before the walk-back.
        Collections.sort(phaseDayEntries, new MultiComparator(18));
        final int periodStartsSize = periodStarts.size();
        final int dayEntriesSize = phaseDayEntries.size();

        // Keeps its value across iterations, so a start whose walk-back finds no earlier period
        // entry compares against the previous start's value, or 0 for the first.
        long lastPeriodDate = 0L;
        for (int i = 0; i < periodStarts.size(); ++i) {
            if (phaseDayEntries.contains(new DayEntry(periodStarts.get(i).getTimeInMill()))) {
                // Points just before the start's own entry; a start sitting at position 0 gets no
                // marker at all.
                int pos = phaseDayEntries.indexOf(new DayEntry(periodStarts.get(i).getTimeInMill())) - 1;
                if (pos >= 0) {
                    final int previousType = phaseDayEntries.get(pos).type;
                    // Walks back to the nearest type-1 entry before the block start in list order.
                    while (pos >= 0 && phaseDayEntries.get(pos).type != 1) {
                        pos--;
                    }
                    calendar9.setTimeInMillis(periodStarts.get(i).getTimeInMill());
                    final boolean fromDb1 = periodStarts.get(i).isDB();
                    if (pos >= 0) {
                        lastPeriodDate = phaseDayEntries.get(pos).date;
                    }
                    calendar9.add(5, AppUtils.getLutealPhaseLength());

                    // Example with start Jan 30 and a 14-day luteal length, giving Feb 13. If
                    // lastPeriodDate is Feb 14, the four checked days are Feb 14 to Feb 17. Only
                    // Feb 15 to Feb 17 lie after it and become type 2. With any earlier
                    // lastPeriodDate, a single type-3 entry is added on Feb 13 instead.
                    if (lastPeriodDate >= calendar9.getTimeInMillis()) {
                        Calendar.getInstance().setTimeInMillis(calendar9.getTimeInMillis());
                        final Calendar fertileHighWindow = Calendar.getInstance();
                        fertileHighWindow.setTimeInMillis(calendar9.getTimeInMillis());
                        for (int k = 0; k < 4; ++k) {
                            fertileHighWindow.add(5, 1);
                            if (fertileHighWindow.getTimeInMillis() > lastPeriodDate) {
                                pos = phaseDayEntries.indexOf(new DayEntry(fertileHighWindow.getTimeInMillis()));
                                if (pos != -1) {
                                    // An existing entry is only retyped when it is a plain day;
                                    // period, type-4, type-5 and earlier markers keep their type.
                                    if (phaseDayEntries.get(pos).type == 0) {
                                        phaseDayEntries.get(pos).type = 2;
                                        phaseDayEntries.get(pos).fromDb = fromDb1;
                                    }
                                } else {
                                    phaseDayEntries.add(new DayEntry(fertileHighWindow.getTimeInMillis(), 2, false, fromDb1));
                                }
                            }
                        }
                    } else {
                        final DayEntry originalDay = new DayEntry(calendar9.getTimeInMillis(), 3, false, fromDb1);
                        phaseDayEntries.add(originalDay);
                    }
                }
            }
        }

        for (int i = 0; i < periodStarts.size(); i++) {
        }

        // The final ordering is what the screens receive through builtEntries.
        Collections.sort(phaseDayEntries, new MultiComparator(19));
        builtEntries = phaseDayEntries;

        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        final TaskArgs a = this.args;
        final MainActivity activity = (MainActivity) a.activity;
        activity.loadingOverlay.setVisibility(View.GONE);
        // events was emptied in onPreExecute, so it now holds only this run's entries.
        activity.events.addAll(builtEntries);

        for (int i = 0; i < activity.events.size(); i++) {
            final CalendarDay day = new CalendarDay(activity.events.get(i).date);
            // selectedList gets only stored period days; predicted period days are excluded.
            if (activity.events.get(i).type == 1 && activity.events.get(i).fromDb) {
                activity.selectedList.add(day);
            }
            // If two entries fall on equal CalendarDay keys, the later one in list order replaces
            // the earlier in the map.
            activity.eventsMap.put(day, activity.events.get(i));
        }
        final boolean initialLoad = a.initialLoad;
        if (initialLoad) {
            // The first load creates all five screens and makes home the active one.
            activity.activeFragment = activity.homeFragment = new HomeFragment();
            activity.calendarFragment = new CalendarFragment();
            activity.statsFragment = new ReportTabsFragment();
            activity.settingsFragment = new CycleSummaryFragment();
            activity.mineFragment = new MineFragment();
            FragmentManager manager = activity.getSupportFragmentManager();
            activity.fragmentManager = manager;
            // Each fragment is added hidden in its own transaction under the tags "1" to "5".
            // commitNowAllowingStateLoss runs each one immediately and does not throw if the
            // activity state was already saved.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.home_fragment_container_view, activity.homeFragment, "1");
            transaction.hide(activity.homeFragment);
            transaction.commitNowAllowingStateLoss();
            manager = activity.fragmentManager;
            transaction = manager.beginTransaction();
            transaction.add(R.id.home_fragment_container_view, activity.settingsFragment, "2");
            transaction.hide(activity.settingsFragment);
            transaction.commitNowAllowingStateLoss();
            manager = activity.fragmentManager;
            transaction = manager.beginTransaction();
            transaction.add(R.id.home_fragment_container_view, activity.statsFragment, "3");
            transaction.hide(activity.statsFragment);
            transaction.commitNowAllowingStateLoss();
            manager = activity.fragmentManager;
            transaction = manager.beginTransaction();
            transaction.add(R.id.home_fragment_container_view, activity.calendarFragment, "4");
            transaction.hide(activity.calendarFragment);
            transaction.commitNowAllowingStateLoss();
            // The settings screen joins the other four, hidden until MainActivity's settings button.
            transaction = activity.fragmentManager.beginTransaction();
            transaction.add(R.id.home_fragment_container_view, activity.mineFragment, "5");
            transaction.hide(activity.mineFragment);
            transaction.commitNowAllowingStateLoss();
        }

        if (initialLoad) {
            // Only home is made visible on the first load; the others stay hidden until shown.
            activity.showFragment(activity.homeFragment);
        } else {
            // This refresh path reuses the fragments from an earlier initial load, so it needs one
            // to have run first.
            final CalendarFragment calendarFragment = activity.calendarFragment;
            final HashMap<CalendarDay, DayEntry> eventsMap = activity.eventsMap;
            AppUtils.getPeriodLength();
            calendarFragment.zCalenderView.setGetPeriodLength(AppUtils.getPeriodLength());
            calendarFragment.eventsMap = eventsMap;
            CalendarFragment.calendarView.setEventsHashMap(eventsMap);
            calendarFragment.resetCalendarToToday();
            final HomeFragment homeFragment = activity.homeFragment;
            final HashMap<CalendarDay, DayEntry> map = homeFragment.eventMap = activity.eventsMap;
            final CalendarRenderer renderer = homeFragment.calendarController.renderer;
            renderer.events = map;
            renderer.refresh();
            final CalendarPager calendarController = activity.homeFragment.calendarController;
            final Calendar calendar = Calendar.getInstance();
            // The pager is scrolled to today's item. When the centre item is past today, it jumps
            // to todayPosition; otherwise it jumps to halfCount * 2 + todayPosition. Example:
            // itemCount 9 gives halfCount 4, so the target is 8 + todayPosition.
            final int todayPosition = calendarController.positionFor(calendar);
            final int halfCount = calendarController.itemCount / 2;
            if (calendarController.layoutManager.getPositionOfCenterItem() > todayPosition) {
                calendarController.layoutManager.scrollToItem(todayPosition);
            }
            else {
                calendarController.layoutManager.scrollToItem(halfCount * 2 + todayPosition);
            }
            // Skipped when no listener is attached.
            final c_2 requestManager = calendarController.dayClickListener;
            if (requestManager != null) {
                requestManager.p(calendar);
            }
            // One-shot flag: a refresh that finds it set clears it and swaps a new
            // CalendarFragment2 into the home fragment's child container.
            if (DateFormats.enabled) {
                final Fragment homeFragment2 = activity.homeFragment;
                DateFormats.enabled = false;
                final FragmentManager childFragmentManager = homeFragment2.getChildFragmentManager();
                final FragmentTransaction childTransaction = childFragmentManager.beginTransaction();
                childTransaction.replace(2131362199, new CalendarFragment2(), null);
                childTransaction.commit();
                DateFormats.enabled = false;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        final TaskArgs a = this.args;
        final MainActivity activity = (MainActivity) a.activity;
        activity.loadingOverlay.setVisibility(View.VISIBLE);
        if (a.initialLoad) {
            activity.loadingText.setText(activity.getString(R.string.refresh_data));
        }
        else {
            activity.loadingText.setText(activity.getString(R.string.loading));
        }
        MainActivity.selectedDates.clear();
        activity.events.clear();
        activity.eventsMap.clear();
        activity.selectedList.clear();
    }
}
