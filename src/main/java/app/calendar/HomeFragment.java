/*
 * Home tab fragment that shows a horizontal calendar, today's date and a native ad slot. It also
 * shows either the calculate button, calendar info and week pager, or the pregnancy cards.
 * onCreateView inflates the layout and binds views to public fields that the listener classes in
 * this package read. It then builds the calendar through the CalendarPagerBuilder chain and wires
 * the click listeners. MainActivity marks stale data with its isRateFlagSet flag; onHiddenChanged
 * and onResume each check that flag, clear it, reload pregnancy data and events into the calendar,
 * and redraw. onResume also switches the visible cards according to TodayDetailModel.
 */
package app.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.Calendar;
import java.util.HashMap;

import app.ui2.WeekPagerAdapter;
import ads.AdConfig;
import app.network.CallbackAdapter;
import calendarpager.CalendarPager;
import calendarpager.CalendarPagerBuilder;
import calendarpager.CalendarStyle;
import days.CalendarDay;
import info.PregnancyInfo;
import androidx.activity.result.ActivityResultLauncher;
import renderer.CalendarRenderer;
import util.AppUtils;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.nativeAds.NativeAdView;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.horizontalcalendar.HorizontalCalendarView;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;
import dalnolor.ovulation.calendar.pregnancy.model.TodayDetailModel;

public class HomeFragment extends androidx.fragment.app.Fragment {
    
    /**
     * Elapsed-realtime millis of the last date card tap that got through HomeClickListener's 800
     * ms guard; only that listener reads and writes it.
     */
    public long lastClickTime=0;
    
    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires. HomeClickListener
     * and PregnancyClickListener both launch PregnancyCalculationActivity through it, and results
     * go to CallbackAdapter mode 13.
     */
    public final ActivityResultLauncher calculationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 13));
    public boolean needsRefresh=false;
    public TextView weekText;
    public TextView dayText;
    public TextView titleText;
    public ViewPager pager;
    public WormDotsIndicator pagerIndicator;
    public WeekPagerAdapter adHolder;
    public MaterialTextView calcButton;
    public MaterialTextView hintText;
    public View pregnancyDivider;
    public LinearLayout pregnancyInfoLayout;
    public ImageView pregnancyIcon;
    public MaterialCardView pregnancyCard;
    public MaterialCardView dateCard;
    public SwitchCompat pregnancySwitch;
    public RelativeLayout pregnancyLayout;
    public TextView daysText;
    public AppDataBase database;
    public View root;
    public FrameLayout adContainer;
    public NativeAdView nativeAd;
    public CalendarPager calendarController;
    public LinearLayout calendarInfoLayout;
    /**
     * Copy of MainActivity's eventsMap given to the calendar; each reload replaces it with a new
     * map rather than clearing it in place.
     */
    public HashMap eventMap;
    public TodayDetailModel todayDetail;
    public TextView dayOfMonthText;
    /** The day's mood or note image (R.id.ivIconDay), set by DayChangeListener. */
    public ImageView ivMoodOrNote;
    
    /**
     * Fills the pregnancy card. The week text counts from the stored last period start to the
     * given day, while daysText counts to the current time when pregnancy mode is on.
     */
    public final void updatePregnancyInfo(CalendarDay calendarDay) {
        titleText.setText("of Pregnancy");
        pregnancyInfoLayout.setVisibility(View.VISIBLE);
        weekText.setVisibility(View.VISIBLE);
        pregnancyIcon.setImageResource(R.drawable.ic_pregnancy_outline);
        
        String week = AppUtils.formatWeeksAndDays(
                " Week ", " Days", calendarDay.getTimeInMillis(), app.util2.AppUtils.getLastPeriodStart()
        );
        weekText.setText(week);
        
        // Clear the hint during the first weeks
        pregnancyInfoLayout.getVisibility();
        // The formatted text must begin with a number: it is split on whitespace and the first
        // token parsed. Text starting "2" gives 2 and clears the hint, text starting "5" leaves
        // it, and a non-numeric first token makes parseInt throw NumberFormatException.
        String weekNumber = week.split("\\s+")[0];
        int weeks = Integer.parseInt(weekNumber);
        if (weeks <= 3) {
            hintText.setText("");
        }

        // Keeps the switch in step with the stored pregnancy flag each time the card is filled.
        pregnancySwitch.setChecked(app.util2.AppUtils.isPregnancyMode());
        
        // Update pregnancy duration
        if (app.util2.AppUtils.isPregnancyMode()) {
            String rawInfo = AppUtils.formatWeeksAndDays(
                    " Week ", " Days", System.currentTimeMillis(),
                    app.util2.AppUtils.getLastPeriodStart()
            );
            // Line breaks in the formatted text are stripped before display.
            daysText.setText(rawInfo.replace("\n", ""));
        } else {
            daysText.setText(getString(R.string.no_due_date));
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        root = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        
        adContainer = root.findViewById(R.id.relative_bottom);
        nativeAd = root.findViewById(R.id.nativeAd);
        // The ad slot stays visible only when ads are allowed and a native ad id is set. A cached
        // native ad is reused; otherwise one is loaded, and ViewVisibilityAction mode 0 hides the
        // slot from either of its callbacks.
        if (AdConfig.canShowAds(requireActivity())) {
            if (!AdConfig.nativeAdId.isEmpty()) {
                adContainer.setVisibility(View.VISIBLE);
                if (AdConfig.cachedNativeAd == null) {
                    nativeAd.loadAd(requireActivity(), AdConfig.nativeAdId, new ViewVisibilityAction(this,0));
                } else {
                    nativeAd.populateNativeAd(requireActivity(), AdConfig.cachedNativeAd);
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }
        
        pregnancyIcon = root.findViewById(R.id.iv_pregnancy);
        hintText = root.findViewById(R.id.tv_hint);
        weekText = root.findViewById(R.id.tvWeekNumber);
        titleText = root.findViewById(R.id.tvOfPregnancy);
        
        ImageView dayIcon = root.findViewById(R.id.ivIconDay);
        ivMoodOrNote = dayIcon;
        HorizontalCalendarView horizontalCalendarView = root.findViewById(R.id.calendar);
        calcButton = root.findViewById(R.id.tvCalcNow);
        dayOfMonthText = root.findViewById(R.id.tvDate);
        RelativeLayout weekRelative = root.findViewById(R.id.weekRel);
        dayText = root.findViewById(R.id.tvDay);
        pregnancyLayout = root.findViewById(R.id.pregnancyLayout);
        pregnancySwitch = root.findViewById(R.id.pregnancySwitch);
        daysText = root.findViewById(R.id.tv_pregnancy_info);
        pregnancyInfoLayout = root.findViewById(R.id.ll_pregnancy_info);
        calendarInfoLayout = root.findViewById(R.id.ll_calendar_info);
        pregnancyCard = root.findViewById(R.id.pregnancyCard);
        dateCard = root.findViewById(R.id.dateCard);
        pregnancyDivider = root.findViewById(R.id.pregnancyDivider);
        pager = root.findViewById(R.id.pager);
        pagerIndicator = root.findViewById(R.id.pager_indicator);
        
        // Shows today's day of month, for example 7 on the seventh, whatever day the calendar has
        // selected.
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        dayOfMonthText.setText(String.valueOf(dayOfMonth));
        
        todayDetail = new TodayDetailModel();
        database = AppDataBase.getAppDatabase(getActivity());
        Calendar.getInstance();
        // Starts empty; entries are copied in only under MainActivity, and putAll copies the
        // mappings rather than sharing the activity's map.
        eventMap = new HashMap();
        if (getActivity() instanceof MainActivity) {
            eventMap.clear();
            eventMap.putAll(((MainActivity) getActivity()).eventsMap);
        }
        Calendar currentDate = Calendar.getInstance();
        // isExist() and getDateInMillis() are called on this record below, so the DAO must return
        // a non-null object.
        PregnancyCheckClass bornBaby = database.ovulationDao().getExistBornBabyData();
        CalendarPagerBuilder builder = new CalendarPagerBuilder(root);
        Calendar minDate = AppUtils.getMinDate();
        Calendar maxDate = AppUtils.getMaxDate();
        builder.minDate = minDate;
        builder.maxDate = maxDate;
        builder.firstDayOfWeek = 7;
        // The style is created on first use. style.build() then returns the CalendarPagerBuilder
        // whose build() produces the CalendarPager.
        if (builder.style == null) {
            builder.style = new CalendarStyle(builder);
        }
        CalendarStyle style = builder.style;
        style.monthFormat = "MMM";
        style.dayFormat = "dd";
        style.weekFormat = "EEE";
        style.showEvents = true;

        // These four pregnancy and born-baby values are set once here; onHiddenChanged and
        // onResume later write fresh copies to the pager's pregnancyInfo.
        style.pregnancyMode = app.util2.AppUtils.isPregnancyMode();
        style.lastPeriodStart = app.util2.AppUtils.getLastPeriodStart();
        style.bornBabyExists = bornBaby.isExist();
        style.bornBabyDate = bornBaby.getDateInMillis();
        
        // Colors
        style.outOfMonthColor = -3355444; // Color.LTGRAY
        style.weekendColor = -3355444; // Color.LTGRAY
        style.dividerColor = -3355444; // Color.LTGRAY
        style.selectedTextColor = -1; // Color.WHITE
        style.highlightColor = -1; // Color.WHITE
        style.todayColor = -1; // Color.WHITE
        
        // The last assignment wins, so weekend stays light gray and highlight ends as this yellow
        // instead of the white set above.
        int yellowColor = Color.parseColor("#ffd54f"); // Yellow
        style.weekendColor = -3355444; // gray
        style.highlightColor = yellowColor;
        
        CalendarPagerBuilder pagerBuilder = style.build();
        // The calendar opens on today and receives the copied event map.
        pagerBuilder.selectedDate = currentDate;
        pagerBuilder.events = eventMap;
        calendarController = pagerBuilder.build();
        calendarController.dayClickListener = new DayClickAdapter(this);
        calendarController.refresh();
        
        pregnancySwitch.setChecked(app.util2.AppUtils.isPregnancyMode());
        // Because the switch is not clickable, taps fall to pregnancyLayout, where
        // HomeClickListener mode 4 decides what opens.
        pregnancySwitch.setClickable(false);
        
        // Set click listener for pregnancy layout
        pregnancyLayout.setOnClickListener(new HomeClickListener(this, 4));
        
        // Update pregnancy info if in pregnancy mode
        if (app.util2.AppUtils.isPregnancyMode()) {
            String weekDays = AppUtils.formatWeeksAndDays(
                    " Week ", " Days", System.currentTimeMillis(), app.util2.AppUtils.getLastPeriodStart()
            );
            daysText.setText(weekDays.replace("\n", ""));
        }
        
        // Set click listeners
        calcButton.setOnClickListener(new HomeClickListener(this, 0));
        // Each mode number selects a branch in HomeClickListener: 0 and 1 show day details, 2
        // shows the ad and 3 opens the date picker sheet.
        calendarInfoLayout.setOnClickListener(new HomeClickListener(this, 1));
        dateCard.setOnClickListener(new HomeClickListener(this, 2));
        dayText.setOnClickListener(new HomeClickListener(this, 3));
        
        // Add child fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The child calendar fragment goes into R.id.Container. commit() is scheduled, so the
        // child is attached after this method returns.
        fragmentTransaction.replace(R.id.Container, new CalendarFragment2(), null);
        fragmentTransaction.commit();
        
        return root;
    }
    
    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // z is true when the fragment is being hidden, so the reload runs only when it becomes
        // visible and MainActivity has raised its flag.
        if (!z) {
            // The flag is cleared before the reload, so the reload runs once even though onResume
            // checks the same flag.
            if (((MainActivity) getActivity()).isRateFlagSet) {
                ((MainActivity) getActivity()).isRateFlagSet = false;
                calendarController.refresh();
                PregnancyCheckClass bornBaby = database.ovulationDao().getExistBornBabyData();
                PregnancyInfo pregnancyInfo = calendarController.pregnancyInfo;
                pregnancyInfo.pregnancyMode = app.util2.AppUtils.isPregnancyMode();
                pregnancyInfo.lastPeriodStart = app.util2.AppUtils.getLastPeriodStart();
                pregnancyInfo.bornBabyExists = bornBaby.isExist;
                pregnancyInfo.bornBabyDate = bornBaby.getDateInMillis();
                ((MainActivity) getActivity()).showHome();
                // A new map is built instead of clearing the old one, so the map the renderer held
                // until now is left unchanged.
                eventMap = new HashMap();
                if (getActivity() instanceof MainActivity) {
                    eventMap.clear();
                    eventMap.putAll(((MainActivity) getActivity()).eventsMap);
                }
                CalendarRenderer renderer = calendarController.renderer;
                // The renderer gets the new map before render(), so the redraw uses the reloaded
                // events.
                renderer.events = eventMap;
                renderer.render();
                calendarController.renderer.render();
            }
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Under MainActivity the banner is hidden on every resume.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideBanner();
        }
        
        // Update UI based on pregnancy mode
        if (todayDetail.isVisiblePregnancyMode()) {
            // This branch shows pregnancyCard; the other branch hides it.
            calcButton.setVisibility(View.GONE);
            pregnancyCard.setVisibility(View.VISIBLE);
            calendarInfoLayout.setVisibility(View.GONE);
            dateCard.setVisibility(View.VISIBLE);
            pregnancyDivider.setVisibility(View.VISIBLE);
            pregnancyInfoLayout.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
            pagerIndicator.setVisibility(View.GONE);
        } else {
            // Non-pregnancy layout: the calculate button, calendar info and week pager with its
            // indicator come back, and every pregnancy view is hidden.
            calcButton.setVisibility(View.VISIBLE);
            calendarInfoLayout.setVisibility(View.VISIBLE);
            pregnancyCard.setVisibility(View.GONE);
            dateCard.setVisibility(View.GONE);
            pregnancyDivider.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            pagerIndicator.setVisibility(View.VISIBLE);
            pregnancyInfoLayout.setVisibility(View.GONE);
        }
        
        // Same reload as in onHiddenChanged, for a resume rather than an unhide.
        if (((MainActivity) getActivity()).isRateFlagSet) {
            ((MainActivity) getActivity()).isRateFlagSet = false;
            calendarController.refresh();
            PregnancyCheckClass bornBaby = database.ovulationDao().getExistBornBabyData();

            // Update pregnancy mode data
            PregnancyInfo pregnancyInfo = calendarController.pregnancyInfo;
            pregnancyInfo.pregnancyMode = app.util2.AppUtils.isPregnancyMode();
            pregnancyInfo.lastPeriodStart = app.util2.AppUtils.getLastPeriodStart();
            pregnancyInfo.bornBabyExists = bornBaby.isExist;
            pregnancyInfo.bornBabyDate = bornBaby.getDateInMillis();
            
            ((MainActivity) getActivity()).showHome();
            eventMap = new HashMap();
            if (getActivity() instanceof MainActivity) {
                eventMap.clear();
                // Events here come from the static MainActivity.instance, not from getActivity()
                // as in onHiddenChanged.
                eventMap.putAll(MainActivity.instance.eventsMap);
            }
            CalendarRenderer renderer = calendarController.renderer;
            renderer.events = eventMap;
            renderer.render();
            calendarController.renderer.render();
        }
    }
}
