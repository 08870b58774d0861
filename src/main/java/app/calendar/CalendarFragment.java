/*
 * Runs the calendar tab with two calendars: a CustomCalendarView month grid kept in a static field
 * and a ZCalenderView set up for editing days. onCreateView binds the views, builds the
 * Sunday-first weekday header, gives the grid the host's events and a ViewStyler decorator,
 * configures the ZCalenderView from app.util2.AppUtils and gives each button its own
 * CalendarClickListener code. setPregnancyModeUi swaps the visible container and panels, refilling
 * selectedDays from MainActivity's selectedList on entry. loadDayData turns five DBHelper queries
 * for one yyyy-MM-dd key into icons in notesRecyclerView, and onHiddenChanged resets the screen
 * when MainActivity.resultOk is set.
 */
package app.calendar;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import days.CalendarDay;
import app.network.CallbackAdapter;
import app.controller.CalendarController;
import app.ui2.HelpListAdapter;
import util.AppUtils;
import app.view.ViewScrollTask;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Utils.CustomCalendarView;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.model.NoteData;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;
import dalnolor.ovulation.calendar.pregnancy.model.TodayDetailModel;
import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

public class CalendarFragment extends Fragment {

    /**
     * Day-editing calendar; setPregnancyModeUi reads its pregnancy settings and selection again
     * each time the mode is entered.
     */
    public ZCalenderView zCalenderView;
    public TextView firstDayLabel, secondDayLabel, thirdDayLabel, fourthDayLabel, fifthDayLabel, sixthDayLabel, seventhDayLabel;
    public TextView todayButton;
    public TodayDetailModel todayDetail;

    /**
     * Refilled in place from the host's selectedList on entering pregnancy mode, then handed to
     * zCalenderView as its selected days list.
     */
    public ArrayList selectedDays;
    public AppDataBase appDatabase;
    /**
     * Filled from MainActivity's eventsMap in onCreateView; getEventForDay looks up DayEntry
     * values by CalendarDay, and the map stays empty under any other host.
     */
    public HashMap eventsMap;
    /**
     * Cleared and refilled with one ViewStyler before each updateCalendar call, so repeated resets
     * do not stack decorators.
     */
    public final ArrayList decorators = new ArrayList<>();
    public LinearLayout monthActionPanel;
    /**
     * Static, so it is shared by all instances and read by hideNotesList and resetCalendarToToday;
     * onDestroyView clears it only while it still refers to this fragment's grid.
     */
    public static CustomCalendarView calendarView;
    /**
     * Holds the last value passed to setPregnancyModeUi.
     */
    public boolean pregnancyMode = false;
    public FrameLayout normalCalendarContainer;
    public FrameLayout pregnancyCalendarContainer;
    public RelativeLayout pregnancyActionPanel;
    public MaterialTextView enablePregnancyButton;
    public MaterialTextView exitPregnancyButton;
    public ImageView closeButton;
    public MaterialTextView saveButton;

    public MaterialTextView selectedDateLabel;
    public DBHelper dbHelper;
    public RecyclerView notesRecyclerView;
    /**
     * Cleared and rebuilt by each loadDayData call, then wrapped in a new HelpListAdapter.
     */
    public final ArrayList noteDataList = new ArrayList<>();
    /**
     * Parallel with moodName: index i gives the label and icon for column i of the mood cursor.
     */
    public final int[] icons = {2131231030, 2131231005, 2131230969, 2131231011, 2131230999, 2131231043, 2131230991, 2131230997, 2131230970};
    public final String[] moodName = {"Normal", "Happy", "Angry", "Love", "Exhausted", "Sad", "Depressed", "Emotional", "Anxious"};
    /**
     * Parallel with sYmpmoodName: fourteen entries indexed by symptom cursor column.
     */
    public final int[] sYmpicons = {2131231001, 2131230967, 2131231049, 2131231017, 2131230973, 2131231006, 2131230968, 2131231026, 2131231000, 2131231012, 2131230988, 2131230990, 2131231003, 2131231047};
    public final String[] sYmpmoodName = {"Feel good", "Abdominal", "Tender breast", "Back pain", "Bloating", "Headache", "Ache", "Nausea", "Fatigue", "Insomnia", "Constipation", "Diarrhea", "Gas", "Spotting"};
    /**
     * Parallel with dychargemoodName: six entries indexed by discharge cursor column.
     */
    public final int[] dycharge_icons = {2131230993, 2131231048, 2131230989, 2131231054, 2131230994, 2131231052};
    public final String[] dychargemoodName = {"Dry", "Sticky", "Creamy", "Watery", "Egg white", "Unusual"};
    public LinearLayout editControlsPanel;

    /**
     * Needs the static calendarView to be set, since it reads the grid's current calendar.
     */
    public final void hideNotesList() {
        notesRecyclerView.setVisibility(View.GONE);
        String concat = new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendarView.getCurrentCalendar().getTimeInMillis()));
    }

    /**
     * clearSelection is reached through a direct cast, so this must only run while hosted by a
     * MainActivity.
     */
    public final void hideNotesAndRefresh() {
        notesRecyclerView.setVisibility(View.GONE);
        ((MainActivity) getActivity()).clearSelection();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideBanner();
        }
    }

    /**
     * Uses the default time zone and Calendar's zero-based month, so a Date in March yields a
     * CalendarDay with month 2.
     */
    public final CalendarDay toCalendarDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return new CalendarDay(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );
    }

    /**
     * A missing map, an empty map or an absent key all yield a fresh empty DayEntry instead of
     * null; the key match relies on CalendarDay's equals and hashCode.
     */
    public final DayEntry getEventForDay(CalendarDay day) {
        DayEntry safeDay = new DayEntry();
        if (eventsMap != null && eventsMap.size() > 0) {
            if (eventsMap.containsKey(day)) {
                return (DayEntry) eventsMap.get(day);
            }
        }
        return safeDay;
    }

    /**
     * Runs five passes over DBHelper cursors for dateKey (mood, symptom, discharge, intercourse,
     * test), each reading only the first row and closing its cursor afterwards, then shows the
     * result in a five-column grid.
     */
    public final void loadDayData(String dateKey) {
        noteDataList.clear();

        Cursor noteCursor = dbHelper.getmooddata(dateKey);
        if (noteCursor != null && noteCursor.moveToFirst()) {
            Cursor noteCursor2 = noteCursor;
            // Column i maps to moodName[i] and icons[i], so the mood row's columns must line up
            // with those nine entries; only the exact text "1" counts.
            for (int i = 0; i < noteCursor2.getColumnCount(); i++) {
                String value = noteCursor2.getString(i);
                if (Objects.equals(value, "1")) {
                    noteDataList.add(new NoteData(moodName[i], icons[i]));
                }
            }
        }

        if (noteCursor != null) {
            noteCursor.close();
        }

        Cursor sympCursor = dbHelper.getsympdata(dateKey);
        if (sympCursor != null && sympCursor.moveToFirst()) {
            Cursor sympCursor2 = sympCursor;
            // Same scheme as the mood pass, checked against the fourteen symptom entries.
            for (int i = 0; i < sympCursor2.getColumnCount(); i++) {
                String col = sympCursor2.getString(i);
                int max = sympCursor2.getColumnCount();
                max = sYmpicons.length;
                String value = sympCursor2.getString(i);
                if (Objects.equals(value, "1")) {
                    noteDataList.add(new NoteData(sYmpmoodName[i], sYmpicons[i]));
                }
            }
        }

        if (sympCursor != null) {
            sympCursor.close();
        }

        Cursor dishargeCursor = dbHelper.getdischarge(dateKey);
        if (dishargeCursor != null && dishargeCursor.moveToFirst()) {
            Cursor dischargeCursor = dishargeCursor;
            // Same scheme again, checked against the six discharge entries.
            for (int i = 0; i < dischargeCursor.getColumnCount(); i++) {
                String col = dischargeCursor.getString(i);
                int max = dischargeCursor.getColumnCount();
                max = sYmpicons.length;
                String value = dischargeCursor.getString(i);
                if (Objects.equals(value, "1")) {
                    noteDataList.add(new NoteData(dychargemoodName[i], dycharge_icons[i]));
                }
            }
        }

        if (dishargeCursor != null) {
            dishargeCursor.close();
        }

        Cursor cursor2 = dbHelper.getInterCourse(dateKey);
        if (cursor2 != null && cursor2.moveToFirst()) {
            Cursor cursor = cursor2;
            // Column 0: 1 means Unprotected and 2 means Condom; null, "0" and any other value add
            // nothing.
            if (cursor.getString(0) != null && !cursor.getString(0).equalsIgnoreCase("0")) {
                if (cursor.getString(0).equals("1")) {
                    noteDataList.add(new NoteData("Unprotected", 2131231051));
                } else if (cursor.getString(0).equals("2")) {
                    noteDataList.add(new NoteData("Condom", 2131230987));
                }
            }

            // Any column 1 value other than null or "0" adds the Breakfast entry.
            if (cursor.getString(1) != null && !cursor.getString(1).equalsIgnoreCase("0")) {
                noteDataList.add(new NoteData("Breakfast", 2131230974));
            }

            // Column 2: 1 means Yes and 2 means No.
            if (cursor.getString(2) != null && !cursor.getString(2).equalsIgnoreCase("0")) {
                if (cursor.getString(2).equals("1")) {
                    noteDataList.add(new NoteData("Yes", 2131230995));
                } else if (cursor.getString(2).equals("2")) {
                    noteDataList.add(new NoteData("No", 2131230996));
                }
            }
        }

        if (cursor2 != null) {
            cursor2.close();
        }

        Cursor testCursor = dbHelper.gettestdata(dateKey);
        // The test row counts only when its first column equals dateKey itself.
        if (testCursor != null && testCursor.moveToFirst() && testCursor.getString(0).equals(dateKey)) {
            // Columns 1 and 2 both map 1 to Positive and 2 to Negative, each with its own pair of
            // icons.
            if (testCursor.getString(1) != null && !testCursor.getString(1).equalsIgnoreCase("0")) {
                int result = testCursor.getInt(1);
                if (result == 1) {
                    noteDataList.add(new NoteData("Positive", 2131231037));
                } else if (result == 2) {
                    noteDataList.add(new NoteData("Negative", 2131231027));
                }
            }
            if (testCursor.getString(2) != null && !testCursor.getString(2).equalsIgnoreCase("0")) {
                int result = testCursor.getInt(2);
                if (result == 1) {
                    noteDataList.add(new NoteData("Positive", 2131231035));
                } else if (result == 2) {
                    noteDataList.add(new NoteData("Negative", 2131231034));
                }
            }
            // Column 3 maps 1 to Low, 2 to High and every other non-zero value to Peak, e.g. 3
            // gives Peak.
            if (testCursor.getString(3) != null && !testCursor.getString(3).equalsIgnoreCase("0")) {
                int result = testCursor.getInt(3);
                if (result == 1) {
                    noteDataList.add(new NoteData("Low", 2131231016));
                } else if (result == 2) {
                    noteDataList.add(new NoteData("High", 2131231007));
                } else {
                    noteDataList.add(new NoteData("Peak", 2131231021));
                }
            }
        }

        if (testCursor != null) {
            testCursor.close();
        }

        // An empty day leaves the label showing whatever date it had before.
        if (!noteDataList.isEmpty()) {
            selectedDateLabel.setText(dateKey);
        }
        // A fresh layout manager and adapter replace the old ones on every call.
        notesRecyclerView.setHasFixedSize(true);
        notesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        HelpListAdapter adapter = new HelpListAdapter(getContext(), noteDataList);
        notesRecyclerView.setAdapter(adapter);
    }

    /**
     * Redraws the grid at the current time with a fresh decorator, then passes the grid's day and
     * its event to MainActivity.applyDayData.
     */
    public final void resetCalendarToToday() {
        Calendar newDate = Calendar.getInstance(Locale.getDefault());
        decorators.clear();
        decorators.add(new ViewStyler(this, 0));
        calendarView.setDecorators(decorators);
        calendarView.updateCalendar(newDate);
        // The day is read back from the grid after updateCalendar, so applyDayData gets the date
        // the grid shows.
        Date dati = calendarView.getCurrentCalendar().getTime();
        CalendarDay currentDay = toCalendarDay(dati);
        ((MainActivity) getActivity()).applyDayData(currentDay, getEventForDay(currentDay));
    }

    /**
     * Entering pregnancy mode shows the pregnancy calendar and the edit panels. Leaving shows the
     * month grid again, hides the rest and hands the screen back to the activity's home view.
     * isFromPeriodButton only decides whether currentDay is marked as selected; the scroll happens
     * whenever currentDay is non-null.
     */
    public final void setPregnancyModeUi(boolean enabled, CalendarDay currentDay, boolean isFromPeriodButton) {
        pregnancyMode = enabled;

        if (enabled) {
            normalCalendarContainer.setVisibility(View.GONE);
            pregnancyCalendarContainer.setVisibility(View.VISIBLE);

            monthActionPanel.setVisibility(View.GONE);
            pregnancyActionPanel.setVisibility(View.VISIBLE);

            editControlsPanel.setVisibility(View.VISIBLE);
            // Sleeps 100 ms on the calling thread before configuring the view; an interruption is
            // only printed and setup goes on.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Pregnancy settings are read again on each entry, so changes made since onCreateView
            // reach the view.
            zCalenderView.setPregnancyModeOn(app.util2.AppUtils.isPregnancyMode());
            zCalenderView.setPregnancyStartDate(app.util2.AppUtils.getLastPeriodStart());
            zCalenderView.setPeriodLength(app.util2.AppUtils.getPeriodLength());

            if (getActivity() instanceof MainActivity) {
                // Cleared first so the activity's list replaces, rather than adds to, the previous
                // selection.
                selectedDays.clear();

                selectedDays.addAll(((MainActivity) getActivity()).selectedList);
                zCalenderView.setSelectedDaysList(selectedDays);
                if (currentDay != null) {
                    if (isFromPeriodButton) {
                        zCalenderView.setSelectedDay(currentDay);
                    }
                    // The scroll to currentDay is queued on the view and runs about 200 ms later.
                    zCalenderView.postDelayed(new ViewScrollTask(zCalenderView, currentDay, 7, false), 200L);
                }
            }
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                // Entering hides the activity's top panel and add button; the exit branch hands
                // control back through restoreHome.
                activity.homeTopPanel.setVisibility(View.GONE);
                activity.addButton.setVisibility(View.GONE);
            }
        } else {
            normalCalendarContainer.setVisibility(View.VISIBLE);
            pregnancyCalendarContainer.setVisibility(View.GONE);

            // Leaving hides both action panels and the edit controls, so neither mode's buttons
            // stay visible.
            monthActionPanel.setVisibility(View.GONE);
            pregnancyActionPanel.setVisibility(View.GONE);

            editControlsPanel.setVisibility(View.GONE);

            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).restoreHome();
            }
        }
    }

    /**
     * Converts the date with m_2.l and returns early when pregnancy mode is on and i_2.i holds for
     * that calendar and the last period start. Otherwise, if the DAO reports a stored born-baby
     * record, it hands the last period start, that record's millis and the new date to m_2.f.
     */
    public final void handleBornBabyDate(Date bornBabyDate) {
        Calendar selectedCalendar = com.facebook.appevents.m_2.l(bornBabyDate);

        if (app.util2.AppUtils.isPregnancyMode() && com.facebook.appevents.i_2.i(selectedCalendar, app.util2.AppUtils.getLastPeriodStart())) {
            return;
        }

        PregnancyCheckClass existBornBabyData = appDatabase.ovulationDao().getExistBornBabyData();
        if (existBornBabyData.isExist) {
            com.facebook.appevents.m_2.f(app.util2.AppUtils.getLastPeriodStart(), existBornBabyData.getDateInMillis(), bornBabyDate);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Other methods use the views bound here without null checks, so they depend on
        // onCreateView having run first.
        View view = layoutInflater.inflate(2131558506, container, false);

        appDatabase = AppDataBase.getAppDatabase(getActivity());
        normalCalendarContainer = view.findViewById(2131362004);
        pregnancyCalendarContainer = view.findViewById(2131362005);
        calendarView = view.findViewById(2131362008);
        zCalenderView = view.findViewById(2131362007);
        firstDayLabel = view.findViewById(2131362071);
        secondDayLabel = view.findViewById(2131362072);
        thirdDayLabel = view.findViewById(2131362073);
        fourthDayLabel = view.findViewById(2131362074);
        fifthDayLabel = view.findViewById(2131362075);
        sixthDayLabel = view.findViewById(2131362076);
        seventhDayLabel = view.findViewById(2131362077);
        todayButton = view.findViewById(2131362213);
        closeButton = view.findViewById(2131362255);
        exitPregnancyButton = view.findViewById(2131362325);
        LinearLayout periodButton = view.findViewById(2131362327);
        LinearLayout pregnantButton = view.findViewById(2131362328);
        saveButton = view.findViewById(2131362330);
        monthActionPanel = view.findViewById(2131362345);
        pregnancyActionPanel = view.findViewById(2131362347);
        enablePregnancyButton = view.findViewById(2131362475);
        selectedDateLabel = view.findViewById(2131362500);
        notesRecyclerView = view.findViewById(2131362623);
        TextView incrementDateButton = view.findViewById(2131362743);
        editControlsPanel = view.findViewById(2131362865);
        todayDetail = new TodayDetailModel();
        // Builds seven weekday names starting from Sunday, matching the grid's first day set
        // below.
        int startDay = Calendar.SUNDAY;
        for (int i = 1; i <= 7; i++) {
            // With a Sunday start the values run 1 to 7 and never wrap; a Monday start would give
            // 2 to 7, then 8 - 7 = 1 for Sun.
            int dayOfWeek = (startDay > 7) ? startDay - 7 : startDay;
            String day;
            switch (dayOfWeek) {
                case 1:
                    day = "Sun";
                    break;
                case 2:
                    day = "Mon";
                    break;
                case 3:
                    day = "Tue";
                    break;
                case 4:
                    day = "Wed";
                    break;
                case 5:
                    day = "Thu";
                    break;
                case 6:
                    day = "Fri";
                    break;
                case 7:
                    day = "Sat";
                    break;
                default:
                    day = "";
            }
            todayDetail.getWeekDayList().add(day);
            startDay++;
        }
        selectedDays = new ArrayList<CalendarDay>();
        eventsMap = new HashMap();
        // Events reach the grid only under a MainActivity host; otherwise setEventsHashMap is not
        // called.
        if (getActivity() instanceof MainActivity) {
            eventsMap.putAll(((MainActivity) getActivity()).eventsMap);

            calendarView.setEventsHashMap(eventsMap);
        }
        Calendar currentDate = Calendar.getInstance(Locale.getDefault());
        calendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        calendarView.setShowOverflowDate(true);
        decorators.clear();
        decorators.add(new ViewStyler(this, 0));
        calendarView.setDecorators(decorators);
        calendarView.updateCalendar(currentDate);
        Calendar minD = AppUtils.getMinDate();
        Calendar maxD = AppUtils.getMaxDate();

        zCalenderView.minDate = minD;
        zCalenderView.maxDate = maxD;
        zCalenderView.setForEdit(true);
        zCalenderView.setPregnancyModeOn(app.util2.AppUtils.isPregnancyMode());
        zCalenderView.setPregnancyStartDate(app.util2.AppUtils.getLastPeriodStart());
        zCalenderView.setController(new CalendarController(4));
        zCalenderView.setEnableHeightResize(false);
        zCalenderView.setGetPeriodLength(app.util2.AppUtils.getPeriodLength());

        // Each button gets its own listener, told apart by the integer code.
        enablePregnancyButton.setOnClickListener(new CalendarClickListener(this, 0));
        exitPregnancyButton.setOnClickListener(new CalendarClickListener(this, 1));
        closeButton.setOnClickListener(new CalendarClickListener(this, 2));
        saveButton.setOnClickListener(new CalendarClickListener(this, 3));
        todayButton.setOnClickListener(new CalendarClickListener(this, 4));
        calendarView.setCalendarListener(new CallbackAdapter(this, 12));

        TodayDetailModel todayDetailModel = this.todayDetail;
        // Index 0 is Sun and 6 is Sat, as built by the loop above.
        ArrayList<String> weekDayList = (todayDetailModel != null) ? todayDetailModel.getWeekDayList() : null;
        if (weekDayList != null) {
            firstDayLabel.setText(weekDayList.get(0));
            secondDayLabel.setText(weekDayList.get(1));
            thirdDayLabel.setText(weekDayList.get(2));
            fifthDayLabel.setText(weekDayList.get(4));
            fourthDayLabel.setText(weekDayList.get(3));
            sixthDayLabel.setText(weekDayList.get(5));
            seventhDayLabel.setText(weekDayList.get(6));
        }
        // onResume repeats this check, so the enable button follows todayDetail each time the
        // screen returns.
        if (todayDetail.isVisiblePregnancyMode()) {
            enablePregnancyButton.setVisibility(View.GONE);
        } else {
            enablePregnancyButton.setVisibility(View.VISIBLE);
        }
        dbHelper = new DBHelper(getContext());
        DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "tbl_add_note");
        // Today's key in yyyy-MM-dd, the same text loadDayData compares with the test row's first
        // column.
        String fromDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        Calendar minDate = Calendar.getInstance();
        minDate.add(2, -1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(2, 1);
        loadDayData(fromDate);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static grid only if it is this fragment's own, so a grid set by another
        // instance is kept.
        if (getView() != null && calendarView == getView().findViewById(2131362008)) {
            calendarView = null;
        }
    }


    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MainActivity activity = (MainActivity) getActivity();
            if (MainActivity.resultOk) {
                MainActivity currentActivity = (MainActivity) getActivity();
                MainActivity.resultOk = false;
                // Handle result
                // Update your calendar
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showHome();
                }
                // Hides the notes and clears the selection, leaves pregnancy mode (which calls
                // restoreHome) and finally redraws today.
                hideNotesAndRefresh();
                setPregnancyModeUi(false, null, false);
                resetCalendarToToday();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideBanner();
        }
        if (todayDetail.isVisiblePregnancyMode()) {
            enablePregnancyButton.setVisibility(View.GONE);
        } else {
            enablePregnancyButton.setVisibility(View.VISIBLE);
        }
        String fromDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        loadDayData(fromDate);
    }

}
