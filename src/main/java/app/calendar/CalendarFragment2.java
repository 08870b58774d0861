/*
 * Drives the calendar screen. onCreateView inflates the layout, builds the week-day header labels,
 * copies the host activity's event map into the month grid and sets up the second calendar view.
 * It also wires buttons that set MainActivity.showAddNoteFrag before opening the shared add menu.
 * Selecting a date or changing month forces normal mode and hands the day and its DayEntry to
 * MainActivity.applyDayData. onResume loads today's notes: loadDayNotes reads mood, symptom,
 * discharge, intercourse and test rows from DBHelper into tiles for a two-column grid, and
 * onHiddenChanged redraws the grid when MainActivity.resultOk is set.
 */
package app.calendar;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.i_2;
import com.facebook.appevents.m_2;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.controller.CalendarController;
import days.CalendarDay;
import app.ui2.HelpListAdapter;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.Utils.CalendarListener;
import dalnolor.ovulation.calendar.pregnancy.Utils.CustomCalendarView;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.model.NoteData;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;
import dalnolor.ovulation.calendar.pregnancy.model.TodayDetailModel;
import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

public class CalendarFragment2 extends Fragment {
    /**
     * Decorators handed to calendarView; every setup clears the list and adds one ViewStyler, so
     * repeated setup never stacks stylers.
     */
    public final ArrayList decorators = new ArrayList();
    /**
     * NoteData tiles for the loaded day; loadDayNotes clears the list and rebuilds it on each
     * call, then gives it to a new HelpListAdapter.
     */
    public final ArrayList notes = new ArrayList();
    /**
     * Static, so it is shared by every instance; onDestroyView nulls it only when it still points
     * at this fragment's view.
     */
    public static CustomCalendarView calendarView ;
    public FrameLayout layoutNormal,layoutPregnancy;
    public LinearLayout layoutDayMood,layoutNotes,layoutNoteEmpty;
    public RelativeLayout layoutTabs;
    public TextView tvSunday,tvMonday,tvTuesday,tvWednesday,tvThursday,tvFriday,tvSaturday,tvAddNote;
    public MaterialTextView tvSelectedDate,btnPregnancyMode,btnAddPeriod,btnAddSymptom;
    public ZCalenderView zCalendarView;
    public TodayDetailModel todayDetail;
    public RecyclerView rvNotes;
    public ArrayList selectedDays;
    /**
     * Maps CalendarDay keys to DayEntry values, copied from MainActivity.eventsMap; getDayInfo
     * reads it.
     */
    public HashMap dayInfoMap;
    public ImageView ivMoodOrNote;
    /**
     * Set by onResume to today's yyyy-MM-dd string, the same string passed to loadDayNotes.
     */
    public String selectedDate = null;
    public AppDataBase database;

    public DBHelper dbHelper ;
    /**
     * Parallel to name: mood cursor column i becomes the tile name[i] with icon[i], so both arrays
     * must follow the column order getmooddata returns.
     */
    public final int[] icon  = {2131231030, 2131231005, 2131230969, 2131231011, 2131230999, 2131231043, 2131230991, 2131230997, 2131230970};
    public final String[] name  = {"Normal","Happy","Angry","Love","Exhausted","Sad","Depressed","Emotional","Anxious"};
    /**
     * Parallel to namesym (14 entries each), indexed by symptom cursor column in the same way.
     */
    public final int[] iconsym = {2131231001, 2131230967, 2131231049, 2131231017, 2131230973, 2131231006, 2131230968, 2131231026, 2131231000, 2131231012, 2131230988, 2131230990, 2131231003, 2131231047};
    public final String[] namesym = {"Feel good","Abdominal","Tender breast","Back pain","Bloating","Headache","Ache","Nausea","Fatigue","Insomnia","Constipation","Diarrhea","Gas","Spotting"};
    /**
     * Parallel to namesdischarge (6 entries each), indexed by discharge cursor column.
     */
    public final int[] iconsdischarge = {2131230993, 2131231048, 2131230989, 2131231054, 2131230994, 2131231052};
    public final String[] namesdischarge = {"Dry","Sticky","Creamy","Watery","Egg white","Unusual"};
    public TextView btnDetails;
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the fragment manager
        // attaches it.
        View v = inflater.inflate(2131558509, container, false);
        database =  AppDataBase.getAppDatabase(getActivity());

        layoutNormal = v.findViewById(R.id.layoutNormal);
        layoutPregnancy = v.findViewById(R.id.layoutPregnancy);
        calendarView = v.findViewById(R.id.calendarViewCalenderViewFrag);
        zCalendarView = v.findViewById(R.id.zCalendarView);

        tvSunday = v.findViewById(R.id.tvSunday);
        tvMonday = v.findViewById(R.id.tvMonday);
        tvTuesday = v.findViewById(R.id.tvTuesday);
        tvWednesday = v.findViewById(R.id.tvWednesday);
        tvThursday = v.findViewById(R.id.tvThursday);
        tvFriday = v.findViewById(R.id.tvFriday);
        tvSaturday = v.findViewById(R.id.tvSaturday);
        btnDetails = (TextView) v.findViewById(R.id.btnDetails);
        ivMoodOrNote = v.findViewById(R.id.ivMoodOrNote);

        btnAddPeriod= v.findViewById(R.id.btnAddPeriod);
        LinearLayout layoutFirst= v.findViewById(R.id.layoutFirst);
        LinearLayout layoutSecond= v.findViewById(R.id.layoutSecond);
        btnAddSymptom= v.findViewById(R.id.btnAddSymptom);
        layoutDayMood = v.findViewById(R.id.layoutMoodEmpty);
        layoutTabs = v.findViewById(R.id.layoutTabs);
        btnPregnancyMode = v.findViewById(R.id.btnPregnancyMode);
        tvSelectedDate = v.findViewById(R.id.tvSelectedDate);
        rvNotes = v.findViewById(R.id.rvNote);
        TextView tvHeader = v.findViewById(R.id.textView4);
        layoutNoteEmpty = v.findViewById(R.id.layoutNoteEmpty);
        tvAddNote = v.findViewById(R.id.tvAddNote);
        layoutNotes= v.findViewById(R.id.layoutNotes);
        // Tapping the day's notes opens that day's log (CalendarClickListener2's day action).
        layoutNotes.setOnClickListener(new CalendarClickListener2(this, 5));



        // Holds the week-day labels built below and the flag that decides whether btnPregnancyMode
        // is shown, which onResume checks again.
        todayDetail = new TodayDetailModel();
        // week day header names, starting from Sunday, matching the grid's first day set below
        int firstDayOfWeek = Calendar.SUNDAY;
        // Wraps the counter back into Calendar's 1..7 range.
        for (int i = 1; i <= 7; i++) {
            int dayOfWeek = firstDayOfWeek > 7 ? firstDayOfWeek - 7 : firstDayOfWeek;
            String dayName;
            switch (dayOfWeek) {
                case 1:
                    dayName = "Sun";
                    break;
                case 2:
                    dayName = "Mon";
                    break;
                case 3:
                    dayName = "Tue";
                    break;
                case 4:
                    dayName = "Wed";
                    break;
                case 5:
                    dayName = "Thu";
                    break;
                case 6:
                    dayName = "Fri";
                    break;
                case 7:
                    dayName = "Sat";
                    break;
                default:
                    dayName = "";
                    break;
            }
            // Starting at Calendar.SUNDAY (1), the seven passes add Sun, Mon, Tue, Wed, Thu, Fri,
            // Sat in that order; the counter reaches only 7, so the wrap never fires for this
            // start.
            todayDetail.getWeekDayList().add(dayName);
            firstDayOfWeek++;
        }

        selectedDays = new ArrayList();
        dayInfoMap = new HashMap();
        // The events are copied only under MainActivity; under any other host the grid gets no
        // events map and getDayInfo returns empty entries.
        if (getActivity() instanceof MainActivity)
        {
            dayInfoMap.putAll(((MainActivity)getActivity()).eventsMap);

            calendarView.setEventsHashMap(dayInfoMap);
        }
        // Bounds come from util.AppUtils and are passed to zCalendarView below.
        Calendar minDate = util.AppUtils.getMinDate();
        Calendar maxDate = util.AppUtils.getMaxDate();

        Calendar today = Calendar.getInstance(Locale.getDefault());


        // The grid start is fixed to Sunday, matching the header labels above.
        calendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        calendarView.setShowOverflowDate(true);
        decorators.clear();
        // The list is cleared first so a second setup does not leave two stylers.
        decorators.add(new ViewStyler(CalendarFragment2.this, 1));
        calendarView.setDecorators(decorators);

        // Drawn after the first-day, overflow and decorator settings, so the first draw of the
        // month containing today uses them.
        calendarView.updateCalendar(today);

        // The second calendar is bounded by the min and max dates and editable, and it takes
        // pregnancy mode, pregnancy start and period length from AppUtils.
        zCalendarView.minDate = minDate;
        zCalendarView.maxDate = maxDate;
        zCalendarView.setForEdit(true);
        zCalendarView.setPregnancyModeOn(AppUtils.isPregnancyMode());
        zCalendarView.setPregnancyStartDate(AppUtils.getLastPeriodStart());
        zCalendarView.setController(new CalendarController(4));
        zCalendarView.setEnableHeightResize(false);
        zCalendarView.setGetPeriodLength(AppUtils.getPeriodLength());



        // Delegates only when hosted by MainActivity; otherwise the tap does nothing.
        btnPregnancyMode.setOnClickListener(view -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showPregnancyMode();
            }
        });

        // The add buttons share one overflow menu. showAddNoteFrag selects its content: the mood
        // icon sets 0, symptoms 1, details 2, tvAddNote 5. Add period leaves the previous value in
        // place.
        btnAddPeriod.setOnClickListener(view -> {
            MainActivity.layoutAddOverflow.openMenu(true);
        });
        ivMoodOrNote.setOnClickListener(view -> {
            MainActivity.showAddNoteFrag = 0;
            MainActivity.layoutAddOverflow.openMenu(true);
        });
        btnAddSymptom.setOnClickListener(view -> {
            MainActivity.showAddNoteFrag = 1;
            MainActivity.layoutAddOverflow.openMenu(true);
        });
        btnDetails.setOnClickListener(view -> {
            MainActivity.showAddNoteFrag = 2;
            MainActivity.layoutAddOverflow.openMenu(true);
        });


        // Both callbacks run the same sequence: build the CalendarDay, force normal mode,
        // showHome, clearSelection, hideBanner, then applyDayData with the stored or empty
        // DayEntry. The clearSelection and applyDayData casts are not guarded, so both require a
        // MainActivity host.
        calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                // Converted to CalendarDay so it can be looked up in dayInfoMap through
                // getDayInfo.
                CalendarDay d = toCalendarDay(date);
                updateModeViews(false,d,false);
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showHome();
                }
                ((MainActivity) getActivity()).clearSelection();

                if (getActivity() instanceof MainActivity)
                {
                    ((MainActivity)getActivity()).hideBanner();
                }
                ((MainActivity) getActivity()).applyDayData(d, getDayInfo(d));
            }

            @Override
            public void onMonthChanged() {
                // A month change has no tapped date, so it uses the date currently held by the
                // grid's calendar.
                CalendarDay d = toCalendarDay(calendarView.getCurrentCalendar().getTime());
                updateModeViews(false,d,false);
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showHome();
                }
                ((MainActivity) getActivity()).clearSelection();


                if (getActivity() instanceof MainActivity)
                {
                    ((MainActivity)getActivity()).hideBanner();
                }
                ((MainActivity) getActivity()).applyDayData(d, getDayInfo(d));
            }
        });

        // List indices 0 to 6 map to Sunday through Saturday; the Wednesday and Thursday calls are
        // swapped in order but use the right indices.
        if (todayDetail != null && todayDetail.getWeekDayList() != null)
        {
            tvSunday.setText(todayDetail.getWeekDayList().get(0));
            tvMonday.setText(todayDetail.getWeekDayList().get(1));
            tvTuesday.setText(todayDetail.getWeekDayList().get(2));
            tvThursday.setText(todayDetail.getWeekDayList().get(4));
            tvWednesday.setText(todayDetail.getWeekDayList().get(3));
            tvFriday.setText(todayDetail.getWeekDayList().get(5));
            tvSaturday.setText(todayDetail.getWeekDayList().get(6));
        }
        // Hides the pregnancy button when todayDetail flags pregnancy mode as visible; onResume
        // repeats this check.
        if (todayDetail.isVisiblePregnancyMode())
        {
            btnPregnancyMode.setVisibility(View.GONE);

        }
        else
        {
            btnPregnancyMode.setVisibility(View.VISIBLE);
        }



        // loadDayNotes queries through this helper, so it must be set before onResume calls
        // loadDayNotes.
        dbHelper = new DBHelper(getContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        long numRows = DatabaseUtils.queryNumEntries(db, "tbl_add_note");



        return v;
    }

    /**
     * Queries five DBHelper sources for the date and appends tiles in a fixed order: mood,
     * symptoms, discharge, intercourse, tests. Each cursor is closed after use. It then sets the
     * date label, rebuilds the grid adapter and shows or hides the notes area.
     */
    public final void loadDayNotes(String date)
    {
        notes.clear();
        Cursor cursor = dbHelper.getmooddata(date);
        // Only the first row is read. A column counts only when its string is exactly "1", so a
        // row "0","1","0" adds name[1], "Happy". The cursor must not have more columns than the
        // arrays (9), or indexing throws.
        if (cursor!=null&&cursor.moveToFirst()){
            Cursor cursor1 = cursor;
            for (int i=0;i<cursor1.getColumnCount();i++){
                if (Objects.equals(cursor1.getString(i), "1")){
                    notes.add(new NoteData(name[i],icon[i]));
                }
            }
        }
        if (cursor != null) cursor.close();
        // Same scheme as moods, with the 14 symptom names and icons.
        Cursor cursor2 = dbHelper.getsympdata(date);
        if (cursor2!=null&&cursor2.moveToFirst()){
            Cursor cursor3 = cursor2;
            for (int i=0;i<cursor3.getColumnCount();i++){
                cursor3.getString(i);
                cursor3.getColumnCount();

                int length = iconsym.length;
                if (Objects.equals(cursor3.getString(i), "1")){
                    notes.add(new NoteData(namesym[i],iconsym[i]));
                }
            }
        }
        if (cursor2 != null) cursor2.close();
        // Same scheme again, with the 6 discharge names and icons.
        Cursor cursor4 = dbHelper.getdischarge(date);
        if (cursor4!=null&&cursor4.moveToFirst()){
            Cursor cursor5 = cursor4;
            for (int i=0;i<cursor5.getColumnCount();i++){
                cursor5.getString(i);
                cursor5.getColumnCount();

                int length = iconsym.length;
                if (Objects.equals(cursor5.getString(i), "1")){
                    notes.add(new NoteData(namesdischarge[i],iconsdischarge[i]));
                }
            }
        }
        if (cursor4 != null) cursor4.close();
        // Reads five fixed columns of the first row, where null or "0" means not set. Column 0
        // gives Unprotected for "1" and Condom for "2", and ignores other values. Column 2 gives
        // Yes for "1" and No for "2". Columns 1, 3 and 4 add their fixed tile for any other value.
        Cursor cursor9 = dbHelper.getInterCourse(date);
        if (cursor9!=null&&cursor9.moveToFirst()){
            Cursor cursor10 = cursor9;

            String noAppl = "0";

            if (cursor10.getString(0)!=null) {
                if (!cursor10.getString(0).equalsIgnoreCase(noAppl)) {
                    if (cursor10.getString(0).equals("1")) {
                        notes.add(new NoteData("Unprotected",2131231051));

                    } else if (cursor10.getString(0).equals("2")) {
                        notes.add(new NoteData("Condom",2131230987));
                    }
                }
            }

            if (cursor10.getString(1)!=null) {
                if (!cursor10.getString(1).equalsIgnoreCase(noAppl)) {
                    notes.add(new NoteData("Breakfast",2131230974));
                }
            }
            if (cursor10.getString(2)!=null) {
                if (!cursor10.getString(2).equalsIgnoreCase(noAppl)) {
                    if (cursor10.getString(2).equals("1")) {
                        notes.add(new NoteData("Yes",2131230995));
                    } else if (cursor10.getString(2).equals("2")) {
                        notes.add(new NoteData("No",2131230996));
                    }
                }
            }
            if (cursor10.getString(3)!=null) {
                if (!cursor10.getString(3).equalsIgnoreCase(noAppl)) {
                    notes.add(new NoteData("High sex drive",2131230961));
                }
            }
            if (cursor10.getString(4)!=null) {
                if (!cursor10.getString(4).equalsIgnoreCase(noAppl)) {
                    notes.add(new NoteData("Masturbation",2131231089));
                }
            }
        }
        if (cursor9 != null) cursor9.close();
        // Reads tests only when column 0 equals the requested date string. Columns 1 and 2 map 1
        // to positive and 2 to negative. Column 3 maps 1 to Low and 2 to High, and any other
        // non-zero value to Peak, so "3" yields Peak.
        Cursor cursor11 = dbHelper.gettestdata(date);
        if (cursor11!=null&&cursor11.moveToFirst()) {
            if (cursor11.getString(0).equals(date)){
                if(cursor11.getString(1)!=null) {
                    if (!cursor11.getString(1).equalsIgnoreCase("0")) {
                        if (cursor11.getInt(1) == 1) {
                            notes.add(new NoteData("Ovu.Positive",2131231037));
                        } else if (cursor11.getInt(1) == 2) {
                            notes.add(new NoteData("Ovu.Negative",2131231027));
                        }
                    }
                }
                if(cursor11.getString(2)!=null) {
                    if(!cursor11.getString(2).equalsIgnoreCase("0")) {
                        if (cursor11.getInt(2) == 1) {
                            notes.add(new NoteData("Preg.Positive",2131231035));
                        } else if (cursor11.getInt(2) == 2) {
                            notes.add(new NoteData("Preg.Negative",2131231034));
                        }
                    }
                }
                if(cursor11.getString(3)!=null) {
                    if(!cursor11.getString(3).equalsIgnoreCase("0")) {
                        if (cursor11.getInt(3) == 1) {
                            notes.add(new NoteData("Low",2131231016));
                        } else if (cursor11.getInt(3) == 2) {
                            notes.add(new NoteData("High",2131231007));
                        } else {
                            notes.add(new NoteData("Peak",2131231021));
                        }
                    }
                }
            }
        }
        if (cursor11 != null) cursor11.close();
        // The date label appears only when at least one tile was found.
        if (!notes.isEmpty())
        {
            tvSelectedDate.setText(date);
        }
        else
        {
            tvSelectedDate.setText("");
        }
        rvNotes.setHasFixedSize(true);
        // Each call installs a new two-column layout manager and adapter, replacing the ones from
        // the previous call.
        rvNotes.setLayoutManager(new GridLayoutManager(getContext(), 2));
        HelpListAdapter homeAdapter1 = new HelpListAdapter(getContext(), notes);
        rvNotes.setAdapter(homeAdapter1);
        if (!notes.isEmpty()){
            tvAddNote.setVisibility(View.VISIBLE);
            layoutNotes.setVisibility(View.VISIBLE);

        }else {
            tvAddNote.setVisibility(View.GONE);
            layoutNotes.setVisibility(View.GONE);
        }
        // The listener is set again on every load; it opens the add menu with showAddNoteFrag 5.
        tvAddNote.setOnClickListener(view -> {
            MainActivity.showAddNoteFrag = 5;
            MainActivity.layoutAddOverflow.openMenu(true);
        });
    }


    /**
     * Uses the default time zone, and Calendar.MONTH is zero-based, so 15 March becomes
     * CalendarDay(year, 2, 15).
     */
    public final CalendarDay toCalendarDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return new CalendarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Returns the stored entry, or a new empty DayEntry when the map is null, empty or lacks the
     * key.
     */
    public final DayEntry getDayInfo(CalendarDay date) {
        DayEntry entry = new DayEntry();
        if (dayInfoMap != null && dayInfoMap.size() > 0) {
            if (dayInfoMap.containsKey(date)) {
                return (DayEntry) dayInfoMap.get(date);
            }
        }
        return entry;
    }


    /**
     * True shows the pregnancy layout, refreshes zCalendarView from AppUtils and
     * MainActivity.selectedList, and hides the activity's top panel and add button. False shows
     * the normal layout and calls restoreHome. Every caller shown passes false.
     */
    public final void updateModeViews(boolean isPregnancyMode, CalendarDay date, boolean isDayClick) {

        if (isPregnancyMode) {

            layoutNormal.setVisibility(View.GONE);
            layoutPregnancy.setVisibility(View.VISIBLE);
            layoutDayMood.setVisibility(View.GONE);
            layoutTabs.setVisibility(View.VISIBLE);
            layoutNoteEmpty.setVisibility(View.VISIBLE);
            // Pauses the calling thread for 100 ms before the zCalendarView refresh; an
            // interruption is only printed.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            zCalendarView.setPregnancyModeOn(AppUtils.isPregnancyMode());
            zCalendarView.setPregnancyStartDate(AppUtils.getLastPeriodStart());
            zCalendarView.setPeriodLength(AppUtils.getPeriodLength());

            if (getActivity() instanceof MainActivity) {
                // Cleared first so selectedDays mirrors the activity's list instead of
                // accumulating across calls.
                selectedDays.clear();
                selectedDays.addAll(((MainActivity) getActivity()).selectedList);
                zCalendarView.setSelectedDaysList(selectedDays);
            }

            if (getActivity() instanceof MainActivity)
            {
                ((MainActivity)getActivity()).homeTopPanel.setVisibility(View.GONE);
                ((MainActivity)getActivity()).addButton.setVisibility(View.GONE);
            }
        } else {
            layoutNormal.setVisibility(View.VISIBLE);
            layoutPregnancy.setVisibility(View.GONE);
            layoutTabs.setVisibility(View.GONE);
            layoutNoteEmpty.setVisibility(View.GONE);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).restoreHome();
            }
        }
    }

    /**
     * Returns early in pregnancy mode when i_2.i is true for the start date and last period start.
     * Otherwise it queries the born-baby record and, if one exists, calls m_2.f and discards the
     * result.
     */
    public final void checkBornBabyDate(Date startDate) {
        Calendar date = m_2.l(startDate);
        boolean pregnancyOn = AppUtils.isPregnancyMode();
        if (pregnancyOn) {
            boolean sameDay = i_2.i(date, AppUtils.getLastPeriodStart());
            if (sameDay) {
                return;
            }
        }

        PregnancyCheckClass pregnancyCheckClass = database.ovulationDao().getExistBornBabyData();

        if (pregnancyCheckClass.isExist) {
            m_2.f(AppUtils.getLastPeriodStart(), pregnancyCheckClass.getDateInMillis(), startDate);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // resultOk is a static flag and is cleared first, so one set of the flag triggers at most
        // one refresh.
        if (!hidden && MainActivity.resultOk) {
            MainActivity.resultOk = false;
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showHome();
            }
            ((MainActivity) getActivity()).clearSelection();
            if (getActivity() instanceof MainActivity)
            {
                ((MainActivity)getActivity()).hideBanner();
            }

            // The false branch never reads the date, so null is accepted here.
            updateModeViews(false,null, false);

            Calendar today = Calendar.getInstance(Locale.getDefault());
            // Rebuilds the decorators, redraws at today, then applies the data for the grid's
            // current date.
            decorators.clear();
            decorators.add(new ViewStyler(this, 1));
            calendarView.setDecorators(decorators);

            calendarView.updateCalendar(today);

            Calendar selectedDate = calendarView.getCurrentCalendar();
            CalendarDay date = toCalendarDay(selectedDate.getTime());
            ((MainActivity) getActivity()).applyDayData(date, getDayInfo(date));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared static reference only when it points at this fragment's own grid,
        // leaving another instance's grid in place.
        if (getView() != null && calendarView == getView().findViewById(R.id.calendarViewCalenderViewFrag)) {
            calendarView = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity)
        {
            ((MainActivity)getActivity()).hideBanner();
        }
        // Visibility is rechecked on every resume, not only at view creation.
        if (todayDetail.isVisiblePregnancyMode())
        {
            btnPregnancyMode.setVisibility(View.GONE);

        }
        else
        {
            btnPregnancyMode.setVisibility(View.VISIBLE);
        }
        // loadDayNotes looks rows up by this formatted string, so the pattern decides which rows
        // match.
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        //Current Date
        Calendar currentDate = Calendar.getInstance();
        String strDate = mdformat.format(currentDate.getTime());
        selectedDate = strDate;
        loadDayNotes(strDate);

    }

}
