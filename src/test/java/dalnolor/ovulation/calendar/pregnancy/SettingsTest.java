package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.calendar.DayEntry;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodSettingsActivity;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;
import days.CalendarDay;

/** The settings screen (MineFragment), reached from MainActivity, and what its entries open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    private static int typeOn(MainActivity main, long day) {
        DayEntry entry = (DayEntry) main.eventsMap.get(new CalendarDay(day));
        return entry == null ? -1 : entry.type;
    }

    private static long day(int offset) {
        return TestSupport.day(offset).getTimeInMillis();
    }

    /**
     * The settings button of Main shows the settings, a tab leaves them. Pregnancy mode is off, so
     * the pregnancy rows are hidden and the row invites to set it up.
     */
    @Test
    public void settingsAreReachedFromMainAndLeftByATab() {
        MainActivity main = TestSupport.startMain().get();
        MineFragment mine = TestSupport.openSettings(main);
        assertFalse(main.homeFragment.isVisible());
        assertEquals(View.VISIBLE, mine.periodSettingsRow.getVisibility());
        assertEquals(View.GONE, mine.pregnancyToggleRow.getVisibility());
        assertEquals(main.getString(R.string.set_up_your_pregnancy_mode_now), mine.pregnancyWeekText.getText().toString());

        TestSupport.click(main.calendarTab);
        assertTrue(main.homeFragment.isVisible());
        assertFalse(mine.isVisible());
    }

    /**
     * Privacy options apply to the user (consent stand-in), so the settings show their row;
     * tapping it shows the privacy options form (a stand-in dialog), and closing it returns to the
     * settings.
     */
    @Test
    public void privacyOptionsRowShowsTheForm() {
        MineFragment mine = TestSupport.openSettings(TestSupport.startMain().get());
        assertEquals(View.VISIBLE, mine.pregnancyWeekRow.getVisibility());
        TestSupport.click(mine.pregnancyWeekRow);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        TestSupport.click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(form.isShowing());
        assertTrue(mine.isVisible());
    }

    /**
     * A longer cycle moves the predicted next period, and a shorter one saved right after
     * moves it back. The loads that each save starts are held until it is over, as a slow worker
     * thread would be: one load runs, each saved day is read once, Home shows the last lengths.
     */
    @Test
    public void changingTheCycleLengthMovesTheNextPeriod() {
        long start = day(-10);
        TestSupport.savePeriod(TestSupport.day(-10), 5);
        ActivityController<MainActivity> controller = TestSupport.startMain();
        MainActivity main = controller.get();
        assertEquals(1, typeOn(main, day(-10 + 28)));
        MineFragment mine = TestSupport.openSettings(main);

        int stored = 28;
        // Cycle, luteal phase and period lengths; the spinners hold 20..35, 11..15 and 1..9.
        for (int[] lengths : new int[][] {{32, 12, 4}, {24, 14, 3}}) {
            TestSupport.click(mine.periodSettingsRow);
            Intent request = TestSupport.nextStarted(main);
            PeriodSettingsActivity settings = TestSupport.launch(request);
            assertEquals(stored - 20, settings.cycleLengthSpinner.getSelectedItemPosition());
            settings.cycleLengthSpinner.setSelection(lengths[0] - 20);
            settings.lutealLengthSpinner.setSelection(lengths[1] - 11);
            settings.periodLengthSpinner.setSelection(lengths[2] - 1);
            TestSupport.idle(1);
            TestSupport.click(settings.settingsRow);
            stored = lengths[0];

            assertEquals(lengths[0], app.util2.AppUtils.getCycleLength());
            assertEquals(lengths[1], app.util2.AppUtils.getLutealPhaseLength());
            assertEquals(lengths[2], app.util2.AppUtils.getPeriodLength());
            assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("isPeriodSettingChange", false));
            List<Runnable> loads = new ArrayList<>();
            ShadowPausedAsyncTask.overrideExecutor(loads::add);
            TestSupport.returnResult(controller, request, settings);
            ShadowPausedAsyncTask.reset();
            loads.forEach(AsyncTask.SERIAL_EXECUTOR::execute);
            // The predictions are computed again on a worker thread.
            TestSupport.finishWork();
            assertEquals(5, MainActivity.selectedDates.size());
            // The next period now starts a cycle after the saved one and lasts the period length.
            assertEquals(1, typeOn(main, day(-10 + lengths[0])));
            assertEquals(1, typeOn(main, day(-10 + lengths[0] + lengths[2] - 1)));
            assertTrue(typeOn(main, day(-10 + lengths[0] + lengths[2])) != 1);
            assertTrue(typeOn(main, day(-10 + 28)) != 1);
        }
        assertEquals(1, typeOn(main, start));
    }

    /** Leaving the period settings without a change sets no result, so nothing is computed again. */
    @Test
    public void periodSettingsLeftUnchangedReturnNoResult() {
        MainActivity main = TestSupport.startMain().get();
        TestSupport.click(TestSupport.openSettings(main).periodSettingsRow);
        PeriodSettingsActivity settings = TestSupport.follow(main);
        TestSupport.click(settings.backButton);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
    }

    /** Jobs 26 and 27, and rate: share, privacy policy and the store page. */
    @Test
    public void shareAndPrivacyPolicyAndRateFireTheirIntents() {
        MainActivity main = TestSupport.startMain().get();
        MineFragment mine = TestSupport.openSettings(main);

        TestSupport.click(mine.moodRow);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));

        TestSupport.click(mine.exportRow);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());

        // With no store app the rate row does nothing; with one it opens the app's store page.
        TestSupport.click(mine.symptomRow);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Details";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(store, info);
        TestSupport.click(mine.symptomRow);
        assertEquals(store.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    /**
     * The language row opens the language list, marked as opened from the settings: Skip closes it
     * and opens nothing; a new choice is saved and starts Main again on a new task.
     */
    @Test
    public void languageRowSkipsOrRestartsMain() {
        MainActivity main = TestSupport.startMain().get();
        MineFragment mine = TestSupport.openSettings(main);

        TestSupport.click(mine.backupRow);
        assertEquals(1, android.support.v4.media.session.a_2.b);
        LanguageActivity language = TestSupport.follow(main);
        View skip = language.findViewById(R.id.tvSkip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        TestSupport.click(skip);
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());

        TestSupport.click(mine.backupRow);
        language = TestSupport.follow(main);
        TestSupport.click(TestSupport.row(language.recyclerView, 2));
        TestSupport.click(language.findViewById(R.id.back));
        assertEquals("es", main.getSharedPreferences("language_change", Context.MODE_PRIVATE).getString("check_language", ""));
        Intent next = TestSupport.nextStarted(language);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
