/*
 * Lets the user mark last-period days on a calendar, limited to the range that util.AppUtils
 * gives. The calendar takes its period length, pregnancy mode and pregnancy start date from
 * app.util2.AppUtils. updateCalendar reloads these values and empties the list of chosen days, and
 * onDatesSaved runs it again after the Save handler has stored the choice.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.calendar.ClickDispatcher;

import android.os.Bundle;
import android.support.v4.media.session.a_2;

import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

import app.util2.AppUtils;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.zcalenderview.ZCalenderView;

import controller.DefaultCalendarController;

public class LastPeriodDateActivity extends AppCompatActivity {

    public ZCalenderView calendarView;
    public ArrayList mLastPeriodData;
    public static final int NO_VALUE = 0;
    public MaterialTextView saveBtn;
    public AppDataBase db;
    /** The saved days and the database under the names the Save button's handler uses. */
    public ArrayList selectedDates;
    public AppDataBase database;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.d(this);
        setContentView(R.layout.activity_last_period_date);
        db = AppDataBase.getAppDatabase(this);
        database = db;
        mLastPeriodData = new ArrayList();
        // Both names point to one list, so clearing mLastPeriodData also empties selectedDates.
        selectedDates = mLastPeriodData;

        calendarView = findViewById(R.id.calendarView);
        saveBtn = findViewById(R.id.next);

        // Picking is limited to the range given by util.AppUtils.
        Calendar minDate = util.AppUtils.getMinDate();
        Calendar maxDate = util.AppUtils.getMaxDate();
        calendarView.minDate = minDate;
        calendarView.maxDate = maxDate;

        // Edit mode lets days be picked, and height resizing stays off.
        calendarView.setForEdit(true);
        calendarView.setPregnancyModeOn(app.util2.AppUtils.isPregnancyMode());
        calendarView.setPregnancyStartDate(app.util2.AppUtils.getLastPeriodStart());
        calendarView.setController(new DefaultCalendarController(29));
        calendarView.setEnableHeightResize(false);
        calendarView.setGetPeriodLength(AppUtils.getPeriodLength());
        // Loads the current settings and starts with an empty selection before the Save listener
        // is attached.
        updateCalendar();

        saveBtn.setOnClickListener(new ClickDispatcher(this, 10));
        findViewById(R.id.constraint_root).setSelected(true);
    }

    public final void updateCalendar() {
        // Reads all values fresh on every call, so settings saved since the last call show up in
        // the calendar.
        calendarView.setPeriodLength(AppUtils.getPeriodLength());
        calendarView.setPregnancyModeOn(AppUtils.isPregnancyMode());
        calendarView.setPregnancyStartDate(app.util2.AppUtils.getLastPeriodStart());
        calendarView.setPeriodLength(AppUtils.getPeriodLength());
        // Drops the days picked before, so after a save the next choice starts from nothing.
        mLastPeriodData.clear();
    }

    /** Called once the chosen days are saved: reloads the stored settings into the calendar. */
    public final void onDatesSaved() {
        updateCalendar();
    }
}
