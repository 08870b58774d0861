/*
 * Tests the Help screen and the feedback form against a local ContentServer that is started before
 * each test and stopped after it. The Help test builds its expectations by parsing
 * stubs/server/data/faq.json with Gson, after stored() wraps it in the same status/data envelope
 * that the Help model reads. The feedback tests fill the form with fill(), then check
 * server.receivedFeedback(), the latest toast, and the isfirsttimefeedback key in "MyPref". The
 * fixed screen qualifiers give list rows a size to lay out in.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import dalnolor.ovulation.calendar.pregnancy.Activity.ExitActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.FeebBackActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.HelpActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.model.Help;
import server.ContentServer;

/**
 * Help / FAQ from the settings screen and the feedback form from the exit screen (jobs 22 and 23),
 * against the stand-in server (stubs/server) on the port of the app's server setting: it answers
 * the FAQ request from its stored questions and stores the feedback it receives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpFeedbackTest {
    /**
     * A new server for each test instance. It stays null if start() throws, because the assignment
     * never happens.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        server = new ContentServer().start();
    }

    @After
    public void tearDown() {
        // Guards against a setUp that failed before the server was assigned.
        if (server != null) {
            server.stop();
        }
    }

    /** Settings, Help: the categories and questions of the server's FAQ; a tap shows the answer. */
    @Test
    public void helpListsTheServerQuestionsAndExpandsAnAnswer() throws Exception {
        MainActivity main = TestSupport.startMain().get();
        // The settings row held in privacyRow is the one that opens Help, as the follow below
        // checks.
        TestSupport.click(TestSupport.openSettings(main).privacyRow);
        HelpActivity help = TestSupport.follow(main);
        // Expected categories and questions, parsed from the same stored file the server answers
        // from, using the app's Help model.
        List<Help.Data> faq = new Gson().fromJson(stored("faq"), Help.class).data;
        // The FAQ comes back from the server asynchronously, so the test polls the adapter count
        // instead of asserting straight away. count() reads 0 until an adapter is set.
        TestSupport.waitFor("the help categories", () -> count(help.recyclerView) == faq.size());
        assertEquals(View.GONE, help.progressBar.getVisibility());
        View category = TestSupport.row(help.recyclerView, 0);
        assertEquals(faq.get(0).cat_name, TestSupport.text(category, R.id.title_text));
        RecyclerView questions = category.findViewById(R.id.rvList);
        // Each category row contains its own RecyclerView, listing that category's period_tracker
        // questions.
        assertEquals(faq.get(0).period_tracker.size(), count(questions));

        View question = TestSupport.row(questions, 0);
        TextView answer = question.findViewById(R.id.detail_text);
        assertEquals(faq.get(0).period_tracker.get(0).que, TestSupport.text(question, R.id.question_text));
        assertEquals(View.GONE, answer.getVisibility());
        // The first tap on the toggle shows the answer and swaps the arrow to its expanded
        // drawable; the second tap hides the answer again.
        TestSupport.click(question.findViewById(R.id.toggleLayout));
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(faq.get(0).period_tracker.get(0).ans, answer.getText().toString());
        assertEquals(R.drawable.ic_arrow_expanded, shadowOf(((android.widget.ImageView) question.findViewById(R.id.arrowIcon)).getDrawable()).getCreatedFromResId());
        TestSupport.click(question.findViewById(R.id.toggleLayout));
        assertEquals(View.GONE, answer.getVisibility());
    }

    /**
     * Back on Main, the exit sheet's rate button, fewer than four stars, Rate Now: the feedback form
     * (the rating is not remembered); its submission reaches the server, is remembered, thanked for
     * and closes the form.
     */
    @Test
    public void feedbackFromTheExitScreenReachesTheServer() throws Exception {
        MainActivity main = TestSupport.startMain().get();
        // The first back press shows the star dialog. After "rate later", the second back press
        // shows the exit sheet, whose rate button opens ExitActivity.
        Dialog stars = TestSupport.back(main);
        TestSupport.click(stars.findViewById(R.id.rate_later_button));
        TestSupport.click(TestSupport.back(main).findViewById(R.id.exit_rate_button));
        ExitActivity exit = TestSupport.follow(main);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.feedbackLayout).getVisibility());
        // Two stars is below four, so the lower button reads "Rate Now" and leads to the feedback
        // form.
        TestSupport.click(exit.findViewById(R.id.star2));
        assertEquals("Rate Now", TestSupport.text(exit.getWindow().getDecorView(), R.id.laterTextView));
        TestSupport.click(exit.findViewById(R.id.laterTextView));
        FeebBackActivity form = TestSupport.follow(exit);
        // Tapping stars on the exit screen leaves the Feedback flag in feedback_policy unset.
        assertFalse(TestSupport.app().getSharedPreferences("feedback_policy", Context.MODE_PRIVATE)
                .getBoolean("Feedback", false));

        // The submission happens in the background, so the test waits for the form to finish
        // before reading what the server received.
        fill(form, "reader@example.com", "The articles are helpful");
        TestSupport.click(form.submitText);
        TestSupport.waitFor("the server's answer", form::isFinishing);
        List<Map<String, String>> received = server.receivedFeedback();
        assertEquals(1, received.size());
        assertEquals("reader@example.com", received.get(0).get("email"));
        assertEquals("The articles are helpful", received.get(0).get("summary"));
        // The form also sends the app's package name along with the email and the message.
        assertEquals(form.getPackageName(), received.get(0).get("package_name"));
        // After a successful submission, isfirsttimefeedback is false; the next test relies on
        // this flag to skip sending.
        assertFalse(prefs().getBoolean("isfirsttimefeedback", true));
        assertEquals("Your feedback is submitted", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The form refuses an empty or malformed email and a missing rating, sending nothing; once a
     * feedback was sent, a new one only thanks and closes.
     */
    @Test
    public void feedbackFormRefusesWhatTheCodeRefuses() throws Exception {
        // Opens the form directly, without the exit flow, to test its checks one at a time.
        FeebBackActivity form = Robolectric.buildActivity(FeebBackActivity.class).setup().get();
        TestSupport.click(form.submitText);
        assertEquals("Please Enter Your Email", ShadowToast.getTextOfLatestToast());
        // "reader@example" has no dot after the @, so it fails the email-format check.
        fill(form, "reader@example", "Hello");
        TestSupport.click(form.submitText);
        assertEquals("Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        form.nameEditText.setText("reader@example.com");
        // With ratingTwo at zero, the form rejects the submission with the rating message even
        // though the email is valid.
        form.ratingTwo.setRating(0f);
        TestSupport.click(form.submitText);
        assertEquals("Please Experience Rate Star", ShadowToast.getTextOfLatestToast());
        // Runs pending background work so that any request the form had sent would already have
        // reached the server before the empty check.
        TestSupport.finishWork();
        assertFalse(form.isFinishing());
        assertTrue(server.receivedFeedback().isEmpty());

        // Marks feedback as already sent; the next submit then closes the form at once and sends
        // nothing.
        prefs().edit().putBoolean("isfirsttimefeedback", false).commit();
        form.ratingTwo.setRating(3f);
        TestSupport.click(form.submitText);
        assertTrue(form.isFinishing());
        TestSupport.finishWork();
        assertTrue(server.receivedFeedback().isEmpty());
    }

    /**
     * With the server down the code's error listener only logs: Help keeps its progress bar and
     * lists nothing; the feedback form stays open and nothing is remembered.
     */
    @Test
    public void serverErrorsLeaveTheScreensAsTheyWere() throws Exception {
        // Stops the server before either screen opens, so every request they make fails.
        server.stop();
        android.support.v4.media.session.a_2.a = TestSupport.app().getString(R.string.server_url) + "faq";
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TestSupport.finishWork();
        assertEquals(View.VISIBLE, help.progressBar.getVisibility());
        // No adapter is ever set, because only the success path fills the list.
        assertNull(help.recyclerView.getAdapter());

        FeebBackActivity form = Robolectric.buildActivity(FeebBackActivity.class).setup().get();
        fill(form, "reader@example.com", "Hello");
        TestSupport.click(form.submitText);
        TestSupport.finishWork();
        assertFalse(form.isFinishing());
        // The key is not even written, so a failed submission leaves no trace in "MyPref".
        assertFalse(prefs().contains("isfirsttimefeedback"));
    }

    /**
     * Fills every field the form checks; all three ratings are non-zero, so the rating check
     * passes.
     */
    private static void fill(FeebBackActivity form, String email, String message) {
        form.nameEditText.setText(email);
        form.messageEditText.setText(message);
        form.ratingOne.setRating(4f);
        form.ratingTwo.setRating(2f);
        form.ratingThree.setRating(3f);
    }

    private static SharedPreferences prefs() {
        return TestSupport.app().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    private static String stored(String category) throws Exception {
        // The path is relative to the test process's working directory. The file holds only the
        // items, so the method wraps them in a status and data object.
        String items = new String(Files.readAllBytes(Paths.get("stubs/server/data/" + category + ".json")), StandardCharsets.UTF_8);
        return "{\"status\":\"1\",\"data\":" + items + "}";
    }

    /**
     * Returns 0 while the adapter is still unset, so polling can start before the server has
     * answered.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
