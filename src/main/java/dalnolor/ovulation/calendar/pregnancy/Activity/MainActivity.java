/*
 * Runs the app's main screen: a bottom tab bar that switches among the home, calendar, stats,
 * summary and settings fragments, plus an update offer and a rating prompt on back. onCreate binds
 * the views and opens the database. If the stored launch flags call for it, it starts a background
 * default-data insert; otherwise it calls initUi, which creates the shared collections and the
 * model before starting loadData. loadData hands this activity to a CalendarDataTask through
 * TaskArgs, and the listener classes also act on these public fields and static lists, so those
 * must exist before any of them run. refreshCalendar pushes eventsMap into the calendar and home
 * views after notes change. The static flags and the static instance let other screens ask for
 * reloads or open the add menu.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import runner.DelayedRunnable;

import androidx.core.content.ContextCompat;

import app.calendar.CycleSummaryFragment;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;
import dalnolor.ovulation.calendar.pregnancy.R;
import app.calendar.ReportTabsFragment;
import app.calendar.CalendarFragment;
import app.calendar.HomeFragment;
import app.calendar.ActionClickListener;
import app.calendar.DialogClickListener;

import renderer.CalendarRenderer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import com.google.android.play.core.review.ReviewManager;

import app.ui.ActivityHolder;
import app.ui.DbInitTask;
import app.ui.DefaultInsertCallback;
import app.ui.NetworkChangeReceiver;
import app.ui.RatingDialogClickListener;
import app.ui.RatingOptionClickListener;
import app.ui.ReviewFlowListener;
import app.ui.StarRatingClickListener;
import app.ui.TabClickListener;
import app.ui.CalendarDataTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.task.TaskArgs;

import days.CalendarDay;
import app.calendar.DayEntry;

import app.util2.AppUtils;

import ads.AdConfig;

import adhelper.AdHelper;
import nativead.NativeAdLoadCallback;

import ads.AdManager;






import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;
import dalnolor.ovulation.calendar.pregnancy.model.MainActivityModel;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public class MainActivity extends AppCompatActivity {
    /**
     * Set true when a child activity returns RESULT_OK (-1) and by reloadPeriodSettings; it is
     * static, so the value outlives this instance until a reader clears it.
     */
    public static boolean resultOk;
    /**
     * Refresh flag read and cleared by HomeFragment; CalendarFragment2 uses resultOk the same way.
     */
    public static boolean isRateFlagSet = false;
    public static ArrayList cachedList = new ArrayList();
    /**
     * Replaced with a new empty list on each initUi; being static, it is one list shared by every
     * MainActivity instance.
     */
    public static ArrayList eventList;
    /**
     * Assigned in onCreate; AddOverflow reaches the add button through it and does nothing while
     * it is still null.
     */
    public static MainActivity instance;
    /** All Ovulation rows as CalendarDataTask last read them (period, pregnancy and birth days). */
    public static ArrayList<OvulationData> selectedDates = new ArrayList<>();
    /** The cycle start dates (millis, sorted) that CalendarDataTask derived from selectedDates. */
    public static ArrayList pendingDates = new ArrayList();
    /**
     * Holds the first-launch default insert started in onCreate.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds only the notes load from applyDayData; it is cleared before each new load, so at most
     * one such load is subscribed at a time.
     */
    public final CompositeDisposable pendingDisposables = new CompositeDisposable();
    public AppDataBase database;
    public FragmentManager fragmentManager;
    public ArrayList<DayEntry> events;
    /**
     * Maps CalendarDay keys to DayEntry values; refreshCalendar hands this same map to the
     * calendar and home views, so entries added in onActivityResult show after the next refresh.
     */
    public HashMap eventsMap;
    /**
     * Set by onActivityResult and passed to refreshCalendar as its z flag, which selects the full
     * refresh.
     */
    public boolean periodsChanged = false;
    public MainActivityModel model;
    public LinearLayout homeTopPanel;
    public ArrayList selectedList;
    public ImageView calendarIcon, statsIcon, settingsIcon, addButton;
    public LinearLayout calendarTab, statsTab, settingsTab, newsTab;
    public FrameLayout adContainer;
    public CardView bannerCard;
    public RelativeLayout loadingOverlay;
    public TextView loadingText;
    /**
     * Runs on the main looper, so the banner cancel and the coalesced reloads all happen on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * hideBanner removes any pending post of this runnable, so it cannot run after the banner is
     * hidden.
     */
    public final DelayedRunnable hideBannerRunnable = new DelayedRunnable(this, 16);
    public HomeFragment homeFragment;
    public CalendarFragment calendarFragment;
    public ReportTabsFragment statsFragment;
    public CycleSummaryFragment settingsFragment;
    /** The settings screen (CalendarDataTask adds it hidden; the settings button shows it). */
    public MineFragment mineFragment;
    public ImageView periodIcon;
    public TextView periodLabel;
    public TextView calendarLabel;
    public TextView statsLabel;
    public TextView settingsLabel;
    /**
     * Created and registered only when onCreate finds no connection, with pending set true.
     */
    public NetworkChangeReceiver networkr;
    public AppUpdateManager appUpdateManager;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The first back press at the root shows the star dialog; every later one goes to
     * showRateDialog.
     */
    public boolean rateDialogShown = false;
    public Fragment activeFragment;
    public ReviewManager dataHolder;
    /**
     * Raised by showDayDetails and cleared by onBackPressed or restoreHome; while true, back
     * returns to home and showFragment records homeFragment as active.
     */
    public boolean pregnancyScreenOpen = false;
    /** The star choice of the rating dialog: 2 (four or five stars) asks Play for a review. */
    public int tabIndex = 0;
    /**
     * Registered in onCreate only when connected and unregistered in onStop.
     */
    public final InstallStateUpdatedListener updateListener = state -> {
        // A finished background download is offered for install.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    };

    /**
     * The composite primary key allows each (dateInMillis, indexValue) pair only once; for example
     * buildTableQuery("notes") gives "CREATE TABLE notes(dateInMillis TEXT, indexValue NUMBER,
     * PRIMARY KEY ( dateInMillis, indexValue))", with the name inserted as is.
     */
    public static String buildTableQuery(String tableName) {
        return "CREATE TABLE " + tableName + "(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))";
    }

    /**
     * Clears the tint on four icons and gives four labels one shared color, leaving the add button
     * untouched; the caller then tints the chosen tab.
     */
    public static void resetTabColors(MainActivity mainActivity) {
        mainActivity.calendarIcon.clearColorFilter();
        mainActivity.statsIcon.clearColorFilter();
        mainActivity.periodIcon.clearColorFilter();
        mainActivity.settingsIcon.clearColorFilter();
        mainActivity.periodLabel.setTextColor(ContextCompat.getColor(mainActivity, 2131099685));
        mainActivity.calendarLabel.setTextColor(ContextCompat.getColor(mainActivity, 2131099685));
        mainActivity.statsLabel.setTextColor(ContextCompat.getColor(mainActivity, 2131099685));
        mainActivity.settingsLabel.setTextColor(ContextCompat.getColor(mainActivity, 2131099685));
    }

    /**
     * Every touch that reaches onTouchEvent ends here, and removing the pending runnable stops a
     * later post from acting on the banner after it is gone.
     */
    public final void hideBanner() {
        bannerCard.setVisibility(View.GONE);
        mainHandler.removeCallbacks(hideBannerRunnable);
    }

    /**
     * Collections and the model are created before loadData so the task has them.
     */
    public final void initUi() {
        selectedList = new ArrayList<>();
        eventList = new ArrayList<>();
        events = new ArrayList<>();
        eventsMap = new HashMap<>();
        model = new MainActivityModel();
        // The first load passes true for showDots, while showHome and the refresh paths pass
        // false.
        loadData(true);
        // Each TabClickListener carries a code that picks its action: codes 2 to 7 are bound here,
        // and showRateDialog binds 0 and 1.
        statsTab.setOnClickListener(new TabClickListener(this, 2));
        // The Home tab is shown first, so its icon (the one TabClickListener 3 tints) is tinted.
        calendarIcon.setColorFilter(getApplicationContext().getResources().getColor(2131099806));

        calendarTab.setOnClickListener(new TabClickListener(this, 3));

        addButton.setOnClickListener(new TabClickListener(this, 4));
        settingsTab.setOnClickListener(new TabClickListener(this, 5));
        newsTab.setOnClickListener(new TabClickListener(this, 6));
        findViewById(R.id.settings_button).setOnClickListener(new TabClickListener(this, 7));
    }

    /**
     * With z true, the calendar gets eventsMap and the period length, is reset, and then reselects
     * nextpregnancyDate with its day data; the home calendar renderer also gets the same map and
     * redraws. With z false, only the calendar's notes list is made visible.
     */
    public final void refreshCalendar(boolean z, Date nextpregnancyDate) {
        Fragment calendarFragment = this.calendarFragment;
        if (calendarFragment instanceof CalendarFragment) {
            if (z) {
                CalendarFragment calendarFragment2 = (CalendarFragment) calendarFragment;
                HashMap hashMap = this.eventsMap;
                AppUtils.getPeriodLength();
                calendarFragment2.zCalenderView.setGetPeriodLength(AppUtils.getPeriodLength());
                calendarFragment2.eventsMap = hashMap;
                CalendarFragment.calendarView.setEventsHashMap(hashMap);
                calendarFragment2.resetCalendarToToday();
                Fragment fragment = calendarFragment;
                CalendarDay calendarDay = ((CalendarFragment) fragment).toCalendarDay(nextpregnancyDate);
                // The day's entry goes through applyDayData, so the model's selected day and notes
                // follow the reselected date.
                applyDayData(calendarDay, ((CalendarFragment) fragment).getEventForDay(calendarDay));
                ((CalendarFragment) calendarFragment).handleBornBabyDate(nextpregnancyDate);
                CalendarFragment.calendarView.setSelectedDate(nextpregnancyDate);
            } else {
                ((CalendarFragment) calendarFragment).notesRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        Fragment calendarFragment3 = this.homeFragment;
        // The home calendar is redrawn only on a full refresh (z true).
        if (calendarFragment3 instanceof HomeFragment && z) {
            HomeFragment calendarFragment4 = (HomeFragment) calendarFragment3;
            HashMap hashMap2 = this.eventsMap;
            calendarFragment4.eventMap = hashMap2;
            CalendarRenderer calendarRenderer = calendarFragment4.calendarController.renderer;
            calendarRenderer.events = hashMap2;
            calendarRenderer.refresh();
        }
    }

    /**
     * Switches to the calendar tab in its pregnancy edit mode for date, which may be null (see
     * showPregnancyMode). pregnancyScreenOpen is raised only after showFragment, so this call
     * itself records the calendar as activeFragment. The loading overlay is shown first, and a
     * DelayedRunnable for the fragment is posted to run 1000 ms later.
     */
    public final void showDayDetails(CalendarDay date, boolean z) {
        model.setSelectedTabType(3);
        showFragment(calendarFragment);
        pregnancyScreenOpen = true;
        if (calendarFragment instanceof CalendarFragment) {
            loadingOverlay.setVisibility(View.VISIBLE);
            loadingText.setText(getString(2131820737));
            CalendarFragment calendarFragment2 = (CalendarFragment) calendarFragment;
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(calendarFragment2, 2), 1000L);
            calendarFragment2.setPregnancyModeUi(true, date, z);
        }
    }

    /**
     * Reached from updateListener once a background update has downloaded; the snackbar is
     * LENGTH_INDEFINITE, so it stays until the user acts or dismisses it.
     */
    public final void showUpdateSnackbar() {
        View view = findViewById(2131362058);

        // Walk up to the nearest CoordinatorLayout, or else the content frame, to host the snackbar
        Snackbar make = Snackbar.make(view, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        // The Install tap goes to ActionClickListener with code 6.
        make.setAction("Install", new ActionClickListener(this, 6));
        make.setActionTextColor(getResources().getColor(2131099806));
        make.show();

    }

    /**
     * Resets the model's selected day to today with periodDays false, then starts a new
     * CalendarDataTask. Each call starts its own task, so calls that overlap run loads side by
     * side; refreshData coalesces its calls for that reason.
     */
    public final void loadData(boolean showDots) {
        Calendar.getInstance();
        this.model.setDateInMillis(new CalendarDay(Calendar.getInstance()));
        this.model.setPeriodDays(false);
        TaskArgs args = new TaskArgs(this, showDots, 4);
        CalendarDataTask task = new CalendarDataTask();
        task.args = args;
        task.execute(new Void[0]);
    }

    /**
     * Each of the four fragments gets its own committed transaction via hide(), and the target then
     * gets one via show(). Null fragments are skipped. While pregnancyScreenOpen is true,
     * activeFragment is recorded as homeFragment, so the calendar branch in onBackPressed does not
     * match.
     */
    public final void showFragment(Fragment fragment) {
        if (this.homeFragment != null) {
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(this.homeFragment);
            // commitNowAllowingStateLoss applies the hide at once and does not throw after the
            // state was saved, so tab switches still work late in the lifecycle.
            transaction.commitNowAllowingStateLoss();
        }
        if (this.calendarFragment != null) {
            FragmentManager fragmentManager2 = this.fragmentManager;
            FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
            transaction2.hide(this.calendarFragment);
            transaction2.commitNowAllowingStateLoss();
        }
        if (this.statsFragment != null) {
            FragmentManager fragmentManager3 = this.fragmentManager;
            FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
            transaction3.hide(this.statsFragment);
            transaction3.commitNowAllowingStateLoss();
        }
        if (this.settingsFragment != null) {
            FragmentManager fragmentManager4 = this.fragmentManager;
            FragmentTransaction transaction4 = fragmentManager4.beginTransaction();
            transaction4.hide(this.settingsFragment);
            transaction4.commitNowAllowingStateLoss();
        }
        if (this.mineFragment != null) {
            FragmentTransaction transaction6 = this.fragmentManager.beginTransaction();
            transaction6.hide(this.mineFragment);
            transaction6.commitNowAllowingStateLoss();
        }
        // The target is hidden along with the others and then shown last, which leaves exactly it
        // visible.
        if (fragment != null) {
            FragmentManager fragmentManager5 = this.fragmentManager;
            FragmentTransaction transaction5 = fragmentManager5.beginTransaction();
            transaction5.show(fragment);
            transaction5.commitNowAllowingStateLoss();
            if (pregnancyScreenOpen) {
                this.activeFragment = this.homeFragment;
            } else {
                this.activeFragment = fragment;
            }
        }
    }

    public final void showHome() {
        homeTopPanel.setVisibility(View.VISIBLE);

        addButton.setVisibility(View.VISIBLE);
        // Reloads the data with showDots false each time home is shown.
        loadData(false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1056 && data.hasExtra("selectedList")) {
            model.setArrayList(data.getParcelableArrayListExtra("selectedList"));
            Objects.toString(this.model.getDateInMillis());
            if (this.eventsMap.containsKey(this.model.getDateInMillis())) {
                if (model.getArrayList().size() > 0) {
                    ((DayEntry) this.eventsMap.get(this.model.getDateInMillis())).hasNotes = true;
                } else {
                    ((DayEntry) eventsMap.get(this.model.getDateInMillis())).hasNotes = false;
                }
            } else if (this.model.getArrayList().size() > 0) {
                long millis = this.model.getDateInMillis().timeInMillis;
                CalendarDay calendarDay2 = new CalendarDay(millis);
                HashMap map2 = this.eventsMap;
                long dayMillis = calendarDay2.toMillis();
                DayEntry dayEntry = new DayEntry(0);
                // Type -1 is not 1, so applyDayData will not count this day as a period day.
                dayEntry.type = -1;
                dayEntry.hasNotes = true;
                dayEntry.date = dayMillis;
                map2.put(calendarDay2, dayEntry);
            }
            this.periodsChanged = true;
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(this.model.getDateInMillis().timeInMillis);
            this.refreshCalendar(this.periodsChanged, instance.getTime());
        }
        // -1 is Activity.RESULT_OK. This check runs for every request code, not only 1056, and
        // when a pregnancy is running it also restores pregnancy mode and the last period start
        // from the stored pregnancy row.
        if (resultCode == -1) {
            MainActivity.resultOk = true;
            if (database.ovulationDao().isPregnancyRunning()) {
                AppUtils.setPregnancyMode(true);
                AppUtils.setLastPeriodStart(database.ovulationDao().getExistPregnancyData().getDateInMillis());
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (pregnancyScreenOpen) {
            calendarFragment.setPregnancyModeUi(false, null, false);
            model.setSelectedTabType(1);
            showFragment(homeFragment);
            restoreHome();
            pregnancyScreenOpen = false;
        } else if (this.activeFragment == this.calendarFragment && (this.calendarFragment instanceof CalendarFragment) && ((CalendarFragment) this.calendarFragment).pregnancyMode) {
            ((CalendarFragment) this.calendarFragment).setPregnancyModeUi(false, null, false);
        } else {
            // The "Rate" preference, when true, skips the star dialog. The editor is kept on the
            // activity for the dialog listeners, and nothing is written here.
            SharedPreferences prefs = getSharedPreferences("RateDialog", 0);
            this.prefsEditor = prefs.edit();

            if (prefs.getBoolean("Rate", false)) {
                this.showRateDialog();
                return;
            }

            if (!this.rateDialogShown) {
                this.rateDialogShown = true;
                final BottomSheetDialog dialog = new BottomSheetDialog(this, 2131886375);
                dialog.setContentView(2131558500);
                dialog.setCancelable(true);
                ImageView star1 = dialog.findViewById(2131362692);
                ImageView star2 = dialog.findViewById(2131362693);
                ImageView star3 = dialog.findViewById(2131362694);
                ImageView star4 = dialog.findViewById(2131362695);
                ImageView star5 = dialog.findViewById(2131362696);
                TextView laterButton = dialog.findViewById(2131361994);
                TextView reviewButton = dialog.findViewById(2131361996);

                // Stars one to three use StarRatingClickListener with indexes 0 to 2, while stars
                // four and five use RatingOptionClickListener, which also receives the review
                // button.
                star1.setOnClickListener(new StarRatingClickListener(this, star1, star2, star3, star4, star5, 0));
                star2.setOnClickListener(new StarRatingClickListener(this, star1, star2, star3, star4, star5, 1));
                star3.setOnClickListener(new StarRatingClickListener(this, star1, star2, star3, star4, star5, 2));
                star4.setOnClickListener(new RatingOptionClickListener(this, reviewButton, star1, star2, star3, star4, star5, 0));
                star5.setOnClickListener(new RatingOptionClickListener(this, reviewButton, star1, star2, star3, star4, star5, 1));
                // The later button gets RatingDialogClickListener code 0 and the review button
                // gets code 1; both receive the dialog.
                laterButton.setOnClickListener(new RatingDialogClickListener(this, dialog, 0));
                reviewButton.setOnClickListener(new RatingDialogClickListener(this, dialog, 1));
                dialog.show();
            } else {
                this.showRateDialog();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        android.support.v4.media.session.a_2.d(this);

        setContentView(2131558438);

        /*===============InApp Update Setup Starts==========================*/
        if (AdConfig.isConnected(this)) {
            this.appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateManager.registerListener(updateListener);
            Task task;
            task = appUpdateManager.getAppUpdateInfo();
            // The update info result is delivered to ReviewFlowListener.
            task.addOnSuccessListener(new ReviewFlowListener(this));
        } else {
            // Exceptions from creating or registering the receiver are caught and ignored, so
            // onCreate continues either way.
            try {
                NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
                this.networkr = networkChangeReceiver;
                networkChangeReceiver.pending = true;

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

                registerReceiver(networkr, intentFilter);
            } catch (Exception e) {

            }
        }
        instance = this;
        new DBHelper(this);

        TextView headerTitle = (TextView) findViewById(2131361937);
        calendarIcon = (ImageView) findViewById(2131362291);

        statsIcon = (ImageView) findViewById(2131362298);
        settingsIcon = (ImageView) findViewById(2131362286);
        periodIcon = (ImageView) findViewById(2131362292);
        addButton = (ImageView) findViewById(2131362178);
        homeTopPanel = (LinearLayout) findViewById(2131362384);
        calendarTab = (LinearLayout) findViewById(2131362439);
        statsTab = (LinearLayout) findViewById(2131362438);
        settingsTab = (LinearLayout) findViewById(2131362441);
        newsTab = (LinearLayout) findViewById(2131362440);
        adContainer = (FrameLayout) findViewById(2131362201);
        bannerCard = (CardView) findViewById(2131362204);
        loadingOverlay = (RelativeLayout) findViewById(2131362326);
        ProgressBar spinnerIcon = (ProgressBar) findViewById(2131362583);
        loadingText = (TextView) findViewById(2131362712);

        periodLabel = (TextView) findViewById(2131362809);
        calendarLabel = (TextView) findViewById(2131362813);
        statsLabel = (TextView) findViewById(2131362805);
        settingsLabel = (TextView) findViewById(2131362795);

        // Selected TextViews can run a marquee, if the layout sets one, so long labels scroll.
        periodLabel.setSelected(true);
        calendarLabel.setSelected(true);
        statsLabel.setSelected(true);
        settingsLabel.setSelected(true);

        this.database = AppDataBase.getAppDatabase(this);

        // The insert runs only while the first-launch flag is still true and the defaults flag is
        // false. It runs on the io scheduler, its result is delivered on the main thread, and the
        // subscription is kept in compositeDisposable.
        if (AppUtils.getUserBoolean("rima_IS_FIRST_LAUNCH", true) && !AppUtils.getUserBoolean("rima_IS_DEFAULT_INSERTED", false)) {
            if (!AppUtils.getUserBoolean("rima_IS_DEFAULT_INSERTED", false)) {

                this.compositeDisposable.add(Observable.fromCallable(new DbInitTask(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultInsertCallback(this, 0)));

            }

        } else {
            initUi();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final void onStop() {
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(updateListener);
        }
        super.onStop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        hideBanner();
        return super.onTouchEvent(event);
    }

    /**
     * Always restores the top panel and add button, but switches to home only when the pregnancy
     * screen is open.
     */
    public final void restoreHome() {
        homeTopPanel.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        if (pregnancyScreenOpen) {
            model.setSelectedTabType(1);
            showFragment(homeFragment);
            pregnancyScreenOpen = false;
        }
    }

    /**
     * Zeroes the model's selected day in place, clears the period flag and notes, and hides the
     * notes list. Unlike the other callers, it does not check calendarFragment, so that fragment
     * must already exist.
     */
    public final void clearSelection() {
        CalendarDay calendarDay = model.getDateInMillis();
        calendarDay.timeInMillis = 0L;
        calendarDay.setMillis(0L);
        model.setPeriodDays(false);
        model.setArrayList(new ArrayList());
        CalendarFragment calendarFragment = this.calendarFragment;
        ArrayList arrayList = this.model.getArrayList();
        calendarFragment.hideNotesList();
    }

    /**
     * A native ad is loaded into the dialog only when connected and AdConfig.adUnitId is not
     * empty; otherwise the ad area is hidden. The buttons use TabClickListener codes 0 and 1 and
     * DialogClickListener code 7.
     */
    public final void showRateDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, 2131886375);
        dialog.setContentView(2131558497);
        dialog.setCancelable(true);

        RelativeLayout nativeAdLayout = dialog.findViewById(2131362600);


        TextView no = dialog.findViewById(2131361988);
        TextView later = dialog.findViewById(2131361989);
        TextView rateus = dialog.findViewById(2131361993);

        if (AdConfig.isConnected(this)) {
            final String nativeId = AdConfig.adUnitId;
            if (!nativeId.isEmpty()) {
                FrameLayout frameLayout = dialog.findViewById(2131362194);
                ShimmerFrameLayout shimmerFrameLayout = dialog.findViewById(2131362656);

                AdHelper helper = AdHelper.getInstance();

                // NativeAdLoadCallback receives both the ad frame and the shimmer placeholder.
                AdManager.getInstance().loadNativeAd(this, nativeId, new NativeAdLoadCallback(helper, this, frameLayout, shimmerFrameLayout));


            } else {
                nativeAdLayout.setVisibility(View.GONE);
            }
        } else {
            nativeAdLayout.setVisibility(View.GONE);
        }

        no.setOnClickListener(new TabClickListener(this, 0));

        rateus.setOnClickListener(new TabClickListener(this, 1));

        later.setOnClickListener(new DialogClickListener(dialog, 7));
        dialog.show();
    }

    /**
     * Writes the date into the CalendarDay object the model already holds instead of replacing it,
     * and marks periodDays only for type 1. For example, choosing a type 1 day without notes after
     * a day that had notes gives periodDays true, clears the old notes and hides the list.
     */
    public final void applyDayData(CalendarDay date, DayEntry dayData) {
        CalendarDay calendarDay = this.model.getDateInMillis();
        calendarDay.timeInMillis = date.toMillis();
        calendarDay.setMillis(calendarDay.timeInMillis);
        model.setPeriodDays(dayData.type == 1);
        if (dayData.hasNotes) {
            // Drop any load still in flight before starting a new one
            pendingDisposables.clear();
            // A new notes load (DbInitTask code 0) runs on io, and its result is delivered on the
            // main thread to DefaultInsertCallback code 1.
            pendingDisposables.add(Observable.fromCallable(new DbInitTask(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultInsertCallback(this, 1)));

        } else if (this.model.getArrayList().size() > 0) {
            this.model.getArrayList().clear();
            Fragment calendarFragment = this.calendarFragment;
            if (calendarFragment instanceof CalendarFragment) {
                this.model.getArrayList();
                ((CalendarFragment) calendarFragment).hideNotesList();
            }
        }
    }



    /**
     * The add menu that CalendarFragment2 opens after setting showAddNoteFrag (0 mood or note,
     * 1 symptom, 2 details, 5 notes list): it acts as the add button of the tab bar.
     */
    public static final AddOverflow layoutAddOverflow = new AddOverflow();
    public static int showAddNoteFrag = 0;

    /**
     * performClick runs the TabClickListener code 4 that initUi set on the add button; before
     * initUi the button has no listener.
     */
    public static final class AddOverflow {
        public void openMenu(boolean animate) {
            if (instance != null && instance.addButton != null) {
                instance.addButton.performClick();
            }
        }
    }

    /** The load that refreshData asks for; posted, so that the asks of one pass make one load. */
    private final Runnable reloadRunnable = () -> loadData(false);

    /**
     * Reloads the period and prediction data after the period days were edited. The calendar's save
     * asks twice in one pass; the asks make one load, as two loads at once would each clear and
     * fill the same lists.
     */
    public final void refreshData() {
        // Removing the pending post before posting again makes calls in one pass collapse into one
        // load. For example, two calls before the looper runs leave one post, which gives one
        // loadData(false).
        mainHandler.removeCallbacks(reloadRunnable);
        mainHandler.post(reloadRunnable);
    }

    /**
     * Opens the calendar in its edit mode with no preselected day, as the home calendar row does.
     */
    public final void showPregnancyMode() {
        // Passes z false, so no extra flag reaches setPregnancyModeUi.
        showDayDetails(null, false);
    }

    /**
     * Reloads the calendar data, so every tab shows the current settings. While isRateFlagSet is
     * up, the home tab loads them when it resumes or is shown (showHome), so no second load starts
     * here beside that one.
     */
    public final void refreshViews() {
        if (!isRateFlagSet) {
            loadData(false);
        }
    }

    /**
     * Has the home tab re-read pregnancy state the next time it is shown.
     */
    public final void updateHome() {
        isRateFlagSet = true;
    }

    /**
     * The period lengths changed: the home and pregnancy calendars re-read them when shown next.
     */
    public final void reloadPeriodSettings() {
        isRateFlagSet = true;
        resultOk = true;
    }
}
