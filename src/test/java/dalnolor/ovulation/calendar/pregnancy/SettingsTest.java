package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.Calendar;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.calendar.DayEntry;
import dalnolor.ovulation.calendar.pregnancy.Activity.HelpActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodSettingsActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;
import days.CalendarDay;

/** The settings screen (MineFragment), reached from MainActivity, and what its entries open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void newDatabase() throws Exception {
        // The app keeps its Room database in a static field: each test starts on a new one, in the
        // new application's data folder.
        java.lang.reflect.Field instance = AppDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The main screen as the system drives it (paused and stopped while another screen is on top). */
    static ActivityController<MainActivity> controller;

    /** A user past the first run opens the app's main screen. */
    static MainActivity startMain() {
        TestSupport.firstRunDone();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The first start inserts the default rows on a worker thread before the tabs are built.
        for (int i = 0; i < 20 && main.mineFragment == null; i++) {
            TestSupport.idle(1);
        }
        TestSupport.idle(1);
        return main;
    }

    /** Taps the settings button of the main screen. */
    static MineFragment openSettings(MainActivity main) {
        TestSupport.click(main.findViewById(R.id.settings_button));
        MineFragment mine = main.mineFragment;
        assertNotNull("Main holds no settings screen", mine);
        assertTrue("the settings screen is not shown", mine.isVisible());
        return mine;
    }

    /** Local midnight, the given number of days from today. */
    static long day(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, offset);
        return c.getTimeInMillis();
    }

    /**
     * Hands the result of a finished screen back to the main screen that launched it, as the system
     * does: Main was stopped under it, gets the result, then resumes.
     */
    static void returnResult(MainActivity main, Intent request, Activity screen) {
        assertTrue("the screen did not close", screen.isFinishing());
        controller.pause().stop();
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.restart().resume();
        TestSupport.idle(1);
    }

    static int typeOn(MainActivity main, long day) {
        DayEntry entry = (DayEntry) main.eventsMap.get(new CalendarDay(day));
        return entry == null ? -1 : entry.type;
    }

    @Test
    public void settingsAreReachedFromMainAndLeftByATab() {
        MainActivity main = startMain();
        MineFragment mine = openSettings(main);
        assertFalse(main.homeFragment.isVisible());
        assertEquals(View.VISIBLE, mine.periodSettingsRow.getVisibility());
        // Pregnancy mode is off: the pregnancy rows are hidden and the row invites to set it up.
        assertEquals(View.GONE, mine.pregnancyToggleRow.getVisibility());
        assertEquals(main.getString(R.string.set_up_your_pregnancy_mode_now), mine.pregnancyWeekText.getText().toString());

        TestSupport.click(main.calendarTab);
        assertTrue(main.homeFragment.isVisible());
        assertFalse(mine.isVisible());
    }

    /** Job 11: a longer cycle moves the predicted next period. */
    @Test
    public void changingTheCycleLengthMovesTheNextPeriod() {
        long start = day(-10);
        for (int i = 0; i < 5; i++) {
            AppDataBase.getAppDatabase(TestSupport.app()).ovulationDao()
                    .insertData(new OvulationData(UUID.randomUUID().toString(), day(-10 + i), 1));
        }
        MainActivity main = startMain();
        assertEquals(1, typeOn(main, day(-10 + 28)));
        MineFragment mine = openSettings(main);

        TestSupport.click(mine.periodSettingsRow);
        Intent request = TestSupport.nextStarted(main, 5);
        PeriodSettingsActivity settings = TestSupport.launch(request);
        // The cycle spinner holds 20..35 and opens on the stored 28.
        assertEquals(8, settings.cycleLengthSpinner.getSelectedItemPosition());
        settings.cycleLengthSpinner.setSelection(12);
        settings.lutealLengthSpinner.setSelection(1);
        settings.periodLengthSpinner.setSelection(3);
        TestSupport.idle(1);
        TestSupport.click(settings.settingsRow);

        assertEquals(32, app.util2.AppUtils.getCycleLength());
        assertEquals(12, app.util2.AppUtils.getLutealPhaseLength());
        assertEquals(4, app.util2.AppUtils.getPeriodLength());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("isPeriodSettingChange", false));
        returnResult(main, request, settings);
        // The predictions are computed again on a worker thread.
        for (int i = 0; i < 10 && typeOn(main, day(-10 + 32)) != 1; i++) {
            TestSupport.idle(1);
        }
        // The next period now starts 32 days after the saved one and lasts 4 days.
        assertEquals(1, typeOn(main, day(-10 + 32)));
        assertEquals(1, typeOn(main, day(-10 + 35)));
        assertTrue(typeOn(main, day(-10 + 36)) != 1);
        assertTrue(typeOn(main, day(-10 + 28)) != 1);
        assertEquals(1, typeOn(main, start));
    }

    /** Leaving the period settings without a change sets no result, so nothing is computed again. */
    @Test
    public void periodSettingsLeftUnchangedReturnNoResult() {
        MainActivity main = startMain();
        TestSupport.click(openSettings(main).periodSettingsRow);
        PeriodSettingsActivity settings = TestSupport.follow(main);
        TestSupport.click(settings.backButton);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
    }

    /** Jobs 26 and 27, and rate: share, privacy policy and the store page. */
    @Test
    public void shareAndPrivacyPolicyAndRateFireTheirIntents() {
        MainActivity main = startMain();
        MineFragment mine = openSettings(main);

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

    /** Help opens the help screen; language opens the language list, which returns to Main. */
    @Test
    public void helpAndLanguageOpenTheirScreens() {
        MainActivity main = startMain();
        MineFragment mine = openSettings(main);

        TestSupport.click(mine.privacyRow);
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.click(mine.backupRow);
        assertEquals(1, android.support.v4.media.session.a_2.b);
        LanguageActivity language = TestSupport.follow(main);
        language.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        language.recyclerView.layout(0, 0, 1080, language.recyclerView.getMeasuredHeight());
        TestSupport.click(language.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        TestSupport.click(language.findViewById(R.id.back));
        assertEquals("es", main.getSharedPreferences("language_change", Context.MODE_PRIVATE).getString("check_language", ""));
        Intent next = TestSupport.nextStarted(language, 5);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Job 28: the consent stand-in has nothing to ask, so the privacy-options row stays hidden. */
    @Test
    public void consentUpdateHidesPrivacyOptionsWhenNotRequired() {
        MainActivity main = startMain();
        MineFragment mine = openSettings(main);
        TestSupport.idle(1);
        assertEquals(View.GONE, mine.pregnancyWeekRow.getVisibility());
        assertTrue(com.google.android.ump.UserMessagingPlatform.getConsentInformation(main).canRequestAds());
    }
}
