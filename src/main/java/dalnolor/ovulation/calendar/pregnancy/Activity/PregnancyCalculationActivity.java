/*
 * Lets the user pick a calculation method and a date, then derives all pregnancy dates from one
 * period start date held in a PregnancyCalculateModel. onCreate seeds the model with the last
 * period start and sets which views are visible from pregnancy mode and born-baby data. It also
 * wires click listeners and an optional native ad. For every method, onDateSelected turns the
 * picked date back into a period start in the model and calls refreshDates. refreshDates
 * recomputes the ovulation and due dates, updates the three date texts and rebuilds the week and
 * day spinner rows.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;


import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.ui.PregnancyCalculationClickListener;
import app.ui.ViewVisibilityCallback;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCalculateModel;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;
import dalnolor.ovulation.calendar.pregnancy.model.spinner.SpinnerRowModel;

import app.calendar2.DateFormats;

import listener.DateSelectedListener;

import ads.AdManager;

import adhelper.AdHelper;
import nativead.NativeAdLoadCallback;

/**
 * Implements DateSelectedListener so a date picker can hand its chosen date back to
 * onDateSelected.
 */
public class PregnancyCalculationActivity extends AppCompatActivity implements DateSelectedListener {
    public ImageView backButton;

    public static final int DEFAULT_VALUE = 0;

    public boolean pregnancySettingChanged = false;

    public PregnancyCheckClass existBornBabyCheck = new PregnancyCheckClass();
    public PregnancyCheckClass pregnancyCheck = new PregnancyCheckClass();
    public AppDataBase database;

    /**
     * Cached copies of the computed dates. refreshDates overwrites startDate, ovulationDate and
     * dueDate from the model on each call, so values set elsewhere last only until the next
     * refresh.
     */
    public long startDate;
    public long dueDate;
    public long ovulationDate;
    public long conceptionDate;

    public MaterialTextView startDateText;
    public MaterialTextView ovulationDateText;
    public MaterialTextView dueDateText;

    public MaterialTextView babyStatusText;

    public LinearLayout methodLayout;
    public LinearLayout weekLayout;
    public LinearLayout dateLayout;
    public LinearLayout adContainer;

    public PregnancyCalculateModel calculateModel;

    /**
     * Raw lists of SpinnerRowModel rows, rebuilt by every refreshDates call, with exactly one row
     * in each marked selected.
     */
    public ArrayList weekItems;
    public ArrayList dayItems;

    public MaterialTextView previewText;

    @Override
    public void onDateSelected(long d) {
        // The model's method decides what the picked date means: 1 is a period start, 2 an
        // ovulation date and 3 a due date. Any other value leaves all state unchanged.
        if (calculateModel.getMethod() == 1) {
            startDate = d;
            calculateModel.setStartDate(d);
            conceptionDate =  util.AppUtils.getDueDate(calculateModel.getStartDate());
            refreshDates();
        }else if (calculateModel.getMethod() == 2) {
            ovulationDate = d;
            // the period start lies 14 days before ovulation
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(d);
            calendar.add(Calendar.DAY_OF_MONTH, -14);
            // refreshDates adds the 14 days back, so the shown ovulation date equals the picked
            // one. For example, picking day 20 of a month stores day 6 as the start.
            calculateModel.setStartDate(calendar.getTimeInMillis());
            refreshDates();
        }else if (calculateModel.getMethod() == 3) {
            dueDate = d;
            // the period start lies 280 days before the due date
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(d);
            // Because refreshDates derives the due date from this start, the shown due date
            // depends on getDueDate undoing the 280-day step.
            calendar.add(Calendar.DAY_OF_MONTH, -280);
            calculateModel.setStartDate(calendar.getTimeInMillis());
            refreshDates();
        }
    }

    @Override
    public void onBackPressed() {
        // Hands the launching intent back as the result, carrying pregnancySettingChanged under
        // the key isPregnancySettingChange for the calling screen to read.
        Intent intent = getIntent();
        intent.putExtra("isPregnancySettingChange", pregnancySettingChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.d(PregnancyCalculationActivity.this);
        setContentView(R.layout.activity_pregnancy_calculation);

        database= AppDataBase.getAppDatabase(PregnancyCalculationActivity.this);

        weekLayout = findViewById(R.id.WeeksDayLayout);
        dateLayout = findViewById(R.id.datePickerLayout);
        methodLayout = findViewById(R.id.MethodLayoutPregnancy);

        startDateText = findViewById(R.id.pregnancy_calculation_last_menstrual_period);
        ovulationDateText = findViewById(R.id.pregnancy_calculation_last_menstrual_period4);
        dueDateText = findViewById(R.id.pregnancy_calculation_last_menstrual_period3);
        MaterialTextView startDateText2 = findViewById(R.id.pregnancy_calculation_last_menstrual_period5);
        babyStatusText = findViewById(R.id.baby_status);

        Spinner weekSpinner = (Spinner) findViewById(R.id.spinner_weeks);
        Spinner daySpinner = (Spinner) findViewById(R.id.spinner_days);

        previewText = findViewById(R.id.pregnancy_calculation_preview);

        MaterialTextView textView14 = findViewById(R.id.textView14);

        adContainer = (LinearLayout) findViewById(R.id.ad_container);
        backButton = findViewById(R.id.back_image);

        // Starting from the stored last period start means the screen opens with dates for the
        // current cycle before anything is picked.
        calculateModel = new PregnancyCalculateModel();
        calculateModel.setStartDate(AppUtils.getLastPeriodStart());
        conceptionDate = util.AppUtils.getDueDate(calculateModel.getStartDate());

        // The preview text shows in pregnancy mode, and the born-baby check below can also force
        // it visible, so either condition is enough.
        previewText.setVisibility(AppUtils.isPregnancyMode() ? View.VISIBLE : View.GONE);

        // Read synchronously during onCreate. The baby status text is shown only when a born-baby
        // record exists.
        existBornBabyCheck = database.ovulationDao().getExistBornBabyData();
        if (existBornBabyCheck.isExist) {
            previewText.setVisibility(View.VISIBLE);
        }
        babyStatusText.setVisibility(existBornBabyCheck.isExist  ? View.VISIBLE : View.GONE);

        // Must run after calculateModel is set and the date text views are found, because
        // refreshDates reads both.
        refreshDates();

        // Every view gets the same listener class with a distinct code from 0 to 6, and that code
        // selects the action run for that view.
        backButton.setOnClickListener(new PregnancyCalculationClickListener(PregnancyCalculationActivity.this, 0));
        methodLayout.setOnClickListener(new PregnancyCalculationClickListener(PregnancyCalculationActivity.this, 1));
        weekLayout.setOnClickListener(new PregnancyCalculationClickListener(PregnancyCalculationActivity.this, 2));
        dateLayout.setOnClickListener(new PregnancyCalculationClickListener(PregnancyCalculationActivity.this, 3));
        adContainer.setOnClickListener(new PregnancyCalculationClickListener(PregnancyCalculationActivity.this, 4));
        previewText.setOnClickListener(new PregnancyCalculationClickListener(PregnancyCalculationActivity.this, 5));
        babyStatusText.setOnClickListener(new PregnancyCalculationClickListener(PregnancyCalculationActivity.this, 6));

        RelativeLayout adLayout = findViewById(R.id.native_ad_layout);

        // The native ad is requested only when the device is online and an ad unit id is
        // configured. In both other cases the ad area is hidden.
        if (AdConfig.isOnline(this)) {
            if (!AdConfig.nativeAdId.isEmpty()) {
                FrameLayout frameFacebookNative = findViewById(R.id.admob_baner_son);
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
                AdHelper adHelper = AdHelper.getInstance();
                String nativeAdId = AdConfig.nativeAdId;
                ViewVisibilityCallback visibilityCallback = new ViewVisibilityCallback(adLayout, 6);
                AdManager.getInstance().loadNativeAd(PregnancyCalculationActivity.this, nativeAdId, new NativeAdLoadCallback(adHelper, visibilityCallback, R.layout.shimmer_facebook_native, PregnancyCalculationActivity.this, frameFacebookNative, shimmerFrameLayout));
            } else {
                adLayout.setVisibility(View.GONE);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }


    public void refreshDates() {
        // Every derived value comes from the model's start date. The startDate field is only a
        // copy refreshed here.
        startDate = calculateModel.getStartDate();
        startDateText.setText(util.AppUtils.formatDate(startDate, DateFormats.monthDayYearFormat));

        // ovulation is placed 14 days after the period start
        Calendar ovulationCalendar = Calendar.getInstance();
        ovulationCalendar.setTimeInMillis(calculateModel.getStartDate());
        ovulationCalendar.add(Calendar.DAY_OF_MONTH, 14);
        ovulationDate = ovulationCalendar.getTimeInMillis();
        ovulationDateText.setText(util.AppUtils.formatDate(ovulationDate, DateFormats.monthDayYearFormat));

        dueDate = util.AppUtils.getDueDate(calculateModel.getStartDate());
        dueDateText.setText(util.AppUtils.formatDate(dueDate, DateFormats.monthDayYearFormat));

        // Elapsed days are counted up to yesterday rather than now, so the current day is not
        // counted.
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(System.currentTimeMillis());
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        long diff = util.AppUtils.daysBetween(calculateModel.getStartDate(), yesterday.getTimeInMillis());

        int week = 0;
        int day = (int) diff;

        // Splits the day count into weeks and days: 45 days gives week 6, day 3. Below 7 the week
        // stays 0 and the whole count, even a negative one, goes to day.
        if (diff >= 7) {
            week = (int) (diff / 7);
            day = (int) (diff % 7);
        }

        // Joining and splitting again yields both values as strings: "6,3" gives ["6", "3"], which
        // are matched against the row values below.
        List<String> weekList = Arrays.asList((week+","+day).split(","));

        SpinnerRowModel spinnerRowModel;

        String selectedWee = weekList.get(0);
        weekItems = new ArrayList();
        // Week rows run from 0 up to the due-date week, or up to the elapsed week if that is
        // later, with labels padded to two digits such as "05".
        int weekRows = Math.max((int) (util.AppUtils.daysBetween(startDate, dueDate) / 7) + 1, week + 1);
        for (int i = 0; i < weekRows; i++) {
            spinnerRowModel = new SpinnerRowModel();
            spinnerRowModel.setLabel((i>9 ? "" : "0") + i);
            spinnerRowModel.setLabelName("Weeks");
            spinnerRowModel.setValue(""+i);
            weekItems.add(spinnerRowModel);
        }
        // Falls back to row 0 when no value matches, so one week row is always marked selected.
        int selectedWee_int = 0;
        for (int j = 0; j < weekItems.size(); j++) {
            if (((SpinnerRowModel) weekItems.get(j)).getValue().equalsIgnoreCase(selectedWee)) {
                selectedWee_int = j;
                break;
            }
        }
        ((SpinnerRowModel) weekItems.get(selectedWee_int)).setSelected(true);


        SpinnerRowModel spinnerRowModel2;
        String s = (String) weekList.get(1);
        dayItems = new ArrayList();
        // Day rows are fixed at 0 to 6, labelled 00 to 06, which covers every remainder of a
        // division by 7.
        for (int i = 0; i < 7; i++) {
            spinnerRowModel2 = new SpinnerRowModel();
            spinnerRowModel2.setLabel("0" + i);
            spinnerRowModel2.setLabelName("days");
            spinnerRowModel2.setValue("" + i);
            dayItems.add(spinnerRowModel2);
        }
        // A negative day count matches no row and leaves row 0 selected.
        int s_int = 0;
        int i2 = 0;
        while (true) {
            if (i2 < dayItems.size()) {
                if (((SpinnerRowModel) dayItems.get(i2)).getValue().equalsIgnoreCase(s)) {
                    s_int = i2;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }

        ((SpinnerRowModel) dayItems.get(s_int)).setSelected(true);
    }

}
