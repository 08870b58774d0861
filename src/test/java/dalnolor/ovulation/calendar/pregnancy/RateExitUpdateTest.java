package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.ReviewFlowListener;
import dalnolor.ovulation.calendar.pregnancy.Activity.ExitActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

/**
 * Back on the main screen: the star-rating sheet (review, or the rating screen with its survey),
 * then the exit sheet (stay, leave, rate us: the exit screen with its store and feedback routes);
 * and the in-app update snackbar.
 */
@RunWith(ExitTrapRunner.class)
public class RateExitUpdateTest {

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /** First back: the star sheet, closed with Later; second back: the exit sheet. */
    private static Dialog exitSheet(MainActivity main) {
        Dialog stars = TestSupport.back(main);
        TestSupport.click(stars.findViewById(R.id.rate_later_button));
        assertFalse(stars.isShowing());
        Dialog exit = TestSupport.back(main);
        assertNotNull(exit.findViewById(R.id.exit_no_button));
        return exit;
    }

    private static ExitActivity exitScreen() {
        MainActivity main = TestSupport.startMain().get();
        TestSupport.click(exitSheet(main).findViewById(R.id.exit_rate_button));
        ExitActivity exit = TestSupport.follow(main);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.feedbackLayout).getVisibility());
        return exit;
    }

    private static SharedPreferences prefs(String name) {
        return TestSupport.app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Five stars ask Play for a review and are remembered: the next back shows the exit sheet. */
    @Test
    public void fiveStarsAskForAReviewAndAreRemembered() {
        MainActivity main = TestSupport.startMain().get();
        Dialog stars = TestSupport.back(main);
        TestSupport.click(stars.findViewById(R.id.rate_star5));
        TestSupport.click(stars.findViewById(R.id.rate_review_button));
        assertFalse(stars.isShowing());
        assertTrue(prefs("RateDialog").getBoolean("Rate", false));
        assertTrue(prefs("RatingApps").getBoolean("RateAllow", false));
        assertNotNull("the review was not asked for", main.dataHolder);
        // No Play Store on this host: the review request fails and the code says so.
        TestSupport.idle(1);
        assertEquals(main.getString(R.string.review_failed), ShadowToast.getTextOfLatestToast());

        Dialog next = TestSupport.back(main);
        assertNotNull(next.findViewById(R.id.exit_no_button));
        assertNull(next.findViewById(R.id.rate_star1));
    }

    /**
     * Two stars open the rating screen; a lower rating there leads to the survey, which needs text
     * and closes the screen once it is sent.
     */
    @Test
    public void twoStarsOpenTheSurvey() {
        MainActivity main = TestSupport.startMain().get();
        Dialog stars = TestSupport.back(main);
        TestSupport.click(stars.findViewById(R.id.rate_star2));
        TestSupport.click(stars.findViewById(R.id.rate_review_button));
        assertFalse(stars.isShowing());
        ExitDialogActivity rating = TestSupport.follow(main);

        TestSupport.click(rating.findViewById(R.id.star2));
        TestSupport.click(rating.findViewById(R.id.exitButton));
        assertFalse("the survey is shown on the open screen", rating.isFinishing());
        Dialog survey = ShadowDialog.getLatestDialog();
        assertTrue(survey.isShowing());

        TestSupport.click(survey.findViewById(R.id.submitTextView));
        assertEquals(rating.getString(R.string.survey_empty), ShadowToast.getTextOfLatestToast());
        assertTrue("an empty survey must not close", survey.isShowing());
        assertFalse(prefs("RateDialog").getBoolean("Rate", false));

        ((EditText) survey.findViewById(R.id.surveyEditText)).setText("More reminders, please");
        TestSupport.click(survey.findViewById(R.id.submitTextView));
        assertEquals(rating.getString(R.string.survey_thanks), ShadowToast.getTextOfLatestToast());
        assertFalse(survey.isShowing());
        assertTrue(prefs("RateDialog").getBoolean("Rate", false));
        assertTrue(rating.isFinishing());
    }

    /** The exit sheet's Stay closes it; its Exit leaves the app (finishAffinity, then System.exit). */
    @Test
    public void exitSheetStaysOrLeaves() {
        MainActivity main = TestSupport.startMain().get();
        Dialog exit = exitSheet(main);
        TestSupport.click(exit.findViewById(R.id.exit_later_button));
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        exit = TestSupport.back(main);
        try {
            TestSupport.click(exit.findViewById(R.id.exit_no_button));
            fail("the app did not leave");
        } catch (SecurityException left) {
            assertEquals("System.exit(0)", left.getMessage());
        }
        assertTrue(main.isFinishing());
    }

    /**
     * Rate us: five stars on the exit screen open the store page, and the rating block is not shown
     * again. (Fewer stars open the feedback form: HelpFeedbackTest.)
     */
    @Test
    public void rateUsFiveStarsOpenTheStoreAndAreRemembered() {
        ExitActivity exit = exitScreen();
        TestSupport.click(exit.findViewById(R.id.star5));
        assertEquals("Go To Play Store", text(exit.findViewById(R.id.laterTextView)));
        TestSupport.click(exit.findViewById(R.id.laterTextView));

        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + exit.getPackageName(), store.getDataString());
        assertTrue(prefs("feedback_policy").getBoolean("Feedback", false));
        assertTrue(prefs("RatingApps").getBoolean("RateAllow", false));

        // Its two buttons: back to the app, or leave it (closing the screens below too).
        TestSupport.click(exit.rateTextView);
        assertTrue(exit.isFinishing());
        ExitActivity again = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.feedbackLayout).getVisibility());
        TestSupport.click(again.exitTextView);
        assertTrue(again.isFinishing());
    }

    /** Without a store app the market link fails, and the store's web page opens instead. */
    @Test
    public void storeFallsBackToTheWebPage() {
        shadowOf((android.app.Application) TestSupport.app()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(TestSupport.app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(TestSupport.app().getPackageManager()).addIntentFilterForActivity(browser, web);

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        TestSupport.click(exit.findViewById(R.id.star4));
        TestSupport.click(exit.findViewById(R.id.laterTextView));
        Intent page = shadowOf(exit).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=" + exit.getPackageName(), page.getDataString());
    }

    /** Play reports a finished download: the snackbar offers Install, which completes the update. */
    @Test
    public void downloadedUpdateOffersInstall() throws Exception {
        MainActivity main = TestSupport.startMain().get();
        assertNotNull("online, the update check runs", main.appUpdateManager);
        Intent status = new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        status.putExtra("package.name", main.getPackageName());
        status.putExtra("install.status", 11);
        status.putExtra("error.code", 0);
        status.putExtra("bytes.downloaded", 1000L);
        status.putExtra("total.bytes.to.download", 1000L);
        main.sendBroadcast(status);
        TestSupport.idle(1);

        View root = main.getWindow().getDecorView();
        TextView message = root.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("no snackbar", message);
        assertEquals("New app is ready!", text(message));
        TextView install = root.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Install", text(install));

        // Play's test double, in the state of a flexible update that finished downloading.
        FakeAppUpdateManager play = new FakeAppUpdateManager(main);
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        play.startUpdateFlowForResult(play.getAppUpdateInfo().getResult(), main,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1);
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        main.appUpdateManager = play;
        TestSupport.click(install);
        assertTrue("Install did not complete the update", play.isInstallSplashScreenVisible());
    }

    /** An available update starts Play's immediate update flow. */
    @Test
    public void availableUpdateStartsTheImmediateFlow() {
        MainActivity main = TestSupport.startMain().get();
        FakeAppUpdateManager play = new FakeAppUpdateManager(main);
        play.setUpdateAvailable(2);
        main.appUpdateManager = play;
        play.getAppUpdateInfo().addOnSuccessListener(new ReviewFlowListener(main));
        TestSupport.idle(1);
        assertTrue(play.isImmediateFlowVisible());
    }
}
