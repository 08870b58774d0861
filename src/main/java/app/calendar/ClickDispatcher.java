/*
 * Routes clicks for many screens through one listener. The kind given at construction picks a
 * branch, and target is cast to the type that branch expects, so a kind paired with a target of
 * another type throws ClassCastException. Most branches are a single step, such as opening an add
 * screen, finishing an action mode, collapsing a toolbar view or going back. The larger branches
 * validate and send feedback over Volley, save intro settings, start pregnancy mode from a chosen
 * week, and sync period days picked on a calendar with the ovulation table before opening
 * MainActivity.
 */
package app.calendar;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Calendar;

import days.CalendarDay;
import listeners.RequestCallbacks;
import app.ui.FeedbackRequest;
import app.util2.AppUtils;

import dalnolor.ovulation.calendar.pregnancy.Activity.AddTemperatureActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.AddWeightActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.FeebBackActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.InfoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenPregnancy;
import dalnolor.ovulation.calendar.pregnancy.Activity.LastPeriodDateActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.NewsViewActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.NotificationInfoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.ReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.TempReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WeightReportActivity;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;

/**
 * Shared click listener; {@code kind} selects which screen's action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Only 0, 1 and 4 to 16 have their own case. The values 2, 3 and any other value fall to the
     * default, which casts target to WeightReportActivity.
     */
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind, and each case casts it itself.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // TempChartFragment sets kind 0 on its title view. The intent uses the fragment's
                // host activity as its context.
                androidx.fragment.app.Fragment tempFragment = (TempChartFragment) this.target;
                androidx.fragment.app.FragmentActivity tempActivity = tempFragment.getActivity();
                tempFragment.startActivity(new Intent(tempActivity, AddTemperatureActivity.class));
                return;
            case 1:
                androidx.fragment.app.Fragment weightFragment = (WeightChartFragment) this.target;
                androidx.fragment.app.FragmentActivity weightActivity = weightFragment.getActivity();
                weightFragment.startActivity(new Intent(weightActivity, AddWeightActivity.class));
                return;
            case 4:
                ((androidx.appcompat.view.ActionMode) this.target).finish();
                return;
            case 5:
                Toolbar toolbar = (Toolbar) this.target;
                // Collapses only when the toolbar has an expanded action view; otherwise the click
                // does nothing.
                Toolbar menuItem = toolbar.hasExpandedActionView() ? toolbar : null;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            case 6:
                FeebBackActivity feebBackActivity = (FeebBackActivity) this.target;
                // The checks run in order, and the first failure shows a short toast (duration 0
                // is Toast.LENGTH_SHORT) and returns. The order is: empty email, trimmed email not
                // matching emailPattern, then each of the three ratings still at 0. The emptiness
                // check uses the untrimmed text, so input made only of spaces passes it and is
                // caught by the pattern check.
                if (feebBackActivity.nameEditText.getText().toString().equals("")) {
                    Toast.makeText(feebBackActivity.getApplicationContext(), "Please Enter Your Email", 0).show();
                    return;
                }
                if (!feebBackActivity.nameEditText.getText().toString().trim().matches(feebBackActivity.emailPattern)) {
                    Toast.makeText(feebBackActivity.getApplicationContext(), "Enter Valid Email Address", 0).show();
                    return;
                }
                if (feebBackActivity.ratingOne.getRating() == 0.0f) {
                    Toast.makeText(feebBackActivity.getApplicationContext(), "Please User Interface Rate Star", 0).show();
                    return;
                }
                if (feebBackActivity.ratingTwo.getRating() == 0.0f) {
                    Toast.makeText(feebBackActivity.getApplicationContext(), "Please Experience Rate Star", 0).show();
                    return;
                }
                if (feebBackActivity.ratingThree.getRating() == 0.0f) {
                    Toast.makeText(feebBackActivity.getApplicationContext(), "Please Give Rate Star", 0).show();
                    return;
                }
                // Mode 0 is Context.MODE_PRIVATE. The editor is stored on the activity, but
                // nothing is written in this branch.
                feebBackActivity.feebBackPref = feebBackActivity.getApplicationContext().getSharedPreferences("MyPref", 0);
                feebBackActivity.editor = feebBackActivity.feebBackPref.edit();
                // The flag defaults to true when absent, so a request is sent unless the key is
                // stored as false. In that case the user only sees the submitted toast and the
                // activity closes.
                if (!feebBackActivity.feebBackPref.getBoolean("isfirsttimefeedback", true)) {
                    Toast.makeText(feebBackActivity, "Your feedback is submitted", 0).show();
                    feebBackActivity.finish();
                    return;
                }
                // e_2 built with 15 and RequestCallbacks built with 29 are handed to
                // FeedbackRequest as its response and error listeners.
                com.google.gson.internal.e_2 responseListener = new com.google.gson.internal.e_2(feebBackActivity, 15);
                RequestCallbacks errorListener = new RequestCallbacks(29);
                FeedbackRequest request = new FeedbackRequest(feebBackActivity, responseListener, errorListener);
                // The request is queued, and its outcome goes to the two listeners built above.
                // This branch leaves the activity open. The queue's threads stop once the request
                // has finished.
                com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(feebBackActivity.getApplicationContext());
                queue.addRequestEventListener((finished, event) -> {
                    if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_FINISHED) {
                        queue.stop();
                    }
                });
                // Every click that reaches this line builds its own queue, so each send runs on
                // threads of its own.
                queue.add(request);
                return;
            case 7:
                ((InfoActivity) this.target).onBackPressed();
                return;
            case 8:
                int defaultValue = IntroScreenActivity.DEFAULT_VALUE;
                IntroScreenActivity introScreenActivity = (IntroScreenActivity) this.target;
                // Marks the first launch as done and stores the three lengths from the activity's
                // fields before opening LastPeriodDateActivity. This activity is not finished, so
                // it stays on the back stack.
                AppUtils.putUserBoolean("rima_IS_FIRST_TIME_LAUNCH", false);
                AppUtils.putUserInt(introScreenActivity.periodLength, "rima_PERIOD_LENGTH");
                AppUtils.putUserInt(introScreenActivity.cycleLength, "rima_CYCLE_LENGTH");
                AppUtils.putUserInt(introScreenActivity.lutealLength, "rima_LUTEAL_PHASE");
                introScreenActivity.startActivity(new Intent(introScreenActivity, LastPeriodDateActivity.class));
                return;
            case 9:
                IntroScreenPregnancy introScreenPregnancy = (IntroScreenPregnancy) this.target;
                // The spinner's selected item text must parse as an int. Otherwise
                // NumberFormatException is thrown before any setting is saved.
                introScreenPregnancy.selectedIndex = Integer.parseInt(introScreenPregnancy.weekSpinner.getSelectedItem().toString());
                int daysBack = 0;
                AppUtils.setPregnancyMode(true);
                AppUtils.putUserBoolean("rima_IS_FIRST_TIME_LAUNCH", false);
                int weeks = introScreenPregnancy.selectedIndex;
                if (weeks != 0) {
                    // Counts back in whole weeks: 12 gives daysBack 84, and 0 leaves it at 0, so
                    // the start is the current time.
                    daysBack = weeks * 7;
                }
                Calendar calendar = Calendar.getInstance();
                // Field 5 is Calendar.DAY_OF_MONTH, so this moves the current time back by
                // daysBack days and keeps the time of day.
                calendar.add(5, -daysBack);
                introScreenPregnancy.lastSelectedTime = calendar.getTimeInMillis();
                AppUtils.setLastPeriodStart(introScreenPregnancy.lastSelectedTime);
                // That start time is stored as the last period start and also inserted as a new
                // row with the value 2. Then MainActivity opens and this screen finishes.
                introScreenPregnancy.database.ovulationDao().insertData(new OvulationData(util.AppUtils.generateUuid(), introScreenPregnancy.lastSelectedTime, 2));
                introScreenPregnancy.startActivity(new Intent(introScreenPregnancy, MainActivity.class));
                introScreenPregnancy.finish();
                return;
            case 10:
                int noValue = LastPeriodDateActivity.NO_VALUE;
                LastPeriodDateActivity lastPeriodDateActivity = (LastPeriodDateActivity) this.target;
                // Copies are taken so that removeAll never touches the view's own list or
                // selectedDates. arrayList2 ends up holding days selected now but not saved before,
                // and arrayList3 holds days saved before but no longer selected.
                ArrayList arrayList = new ArrayList(lastPeriodDateActivity.calendarView.getSelectedDaysList());
                // For example, view {3,4,5} and saved {1,3} give arrayList2 {4,5} and arrayList3
                // {1}.
                arrayList.removeAll(lastPeriodDateActivity.selectedDates);
                ArrayList arrayList2 = new ArrayList(arrayList);
                ArrayList arrayList3 = new ArrayList(lastPeriodDateActivity.selectedDates);
                arrayList3.removeAll(new ArrayList(lastPeriodDateActivity.calendarView.getSelectedDaysList()));
                arrayList2.size();
                arrayList3.size();
                // If nothing changed, a toast asks for a date and the screen stays open with no
                // writes.
                if (!(arrayList2.size() > 0 || arrayList3.size() > 0)) {
                    Toast.makeText(lastPeriodDateActivity, "Please Select Date ", 0).show();
                    return;
                }
                // Days no longer selected: clear the period flag if a note exists, otherwise delete the row
                for (int index = 0; index < arrayList3.size(); index++) {
                    // A row that has a note is kept with period off and flow 0, so the note
                    // survives. A row without a note is deleted.
                    if (lastPeriodDateActivity.database.ovulationDao().isExistNote(((CalendarDay) arrayList3.get(index)).getTimeInMillis())) {
                        lastPeriodDateActivity.database.ovulationDao().updatePeriodWithFlow(((CalendarDay) arrayList3.get(index)).getTimeInMillis(), false, 0);
                    } else {
                        lastPeriodDateActivity.database.ovulationDao().deleteDate(((CalendarDay) arrayList3.get(index)).getTimeInMillis());
                    }
                }
                // Newly selected days: mark an existing row as period, otherwise insert one
                for (int index = 0; index < arrayList2.size(); index++) {
                    // A count above 0 means a row for that day exists, and only its period flag is
                    // set. Otherwise a new row with a fresh id and the value 1 is inserted.
                    if (lastPeriodDateActivity.database.ovulationDao().getExistCount(((CalendarDay) arrayList2.get(index)).getTimeInMillis()) > 0) {
                        lastPeriodDateActivity.database.ovulationDao().updatePeriod(((CalendarDay) arrayList2.get(index)).getTimeInMillis(), true);
                    } else {
                        lastPeriodDateActivity.database.ovulationDao().insertData(new OvulationData(util.AppUtils.generateUuid(), ((CalendarDay) arrayList2.get(index)).getTimeInMillis(), 1));
                    }
                }
                // MainActivity is started first, then onDatesSaved runs, then this activity
                // finishes.
                lastPeriodDateActivity.startActivity(new Intent(lastPeriodDateActivity, MainActivity.class));
                lastPeriodDateActivity.onDatesSaved();
                lastPeriodDateActivity.finish();
                return;
            case 11:
                ((AlertDialog) this.target).dismiss();
                return;
            case 12:
                ((NewsViewActivity) this.target).onBackPressed();
                return;
            case 13:
                ((NotificationInfoActivity) this.target).onBackPressed();
                return;
            case 14:
                ((PeriodReportActivity) this.target).onBackPressed();
                return;
            case 15:
                ((ReportActivity) this.target).onBackPressed();
                return;
            case 16:
                TempReportActivity tempReportActivity = (TempReportActivity) this.target;
                // Kind 16 and the default open the matching add screen from the temperature and
                // weight report screens.
                tempReportActivity.startActivity(new Intent(tempReportActivity, AddTemperatureActivity.class));
                return;
            default:
                WeightReportActivity weightReportActivity = (WeightReportActivity) this.target;
                weightReportActivity.startActivity(new Intent(weightReportActivity, AddWeightActivity.class));
                return;
        }
    }
}
