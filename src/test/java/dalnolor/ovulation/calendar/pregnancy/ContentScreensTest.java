package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.calendar.InfoListFragment;
import app.calendar.PeriodDataFragment;
import app.calendar.PregnancyDataFragment;
import app.calendar.ReportTabsFragment;
import dalnolor.ovulation.calendar.pregnancy.Activity.FeebBackActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.HelpActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.NewsViewActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyYogaActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSubDataItem;
import server.ContentServer;

/**
 * The Articles tab and the screens it opens, Help and Feedback, against the stand-in content
 * server on the port of R.string.server_url.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ContentServer().start(ContentServer.settingPort(Paths.get(ContentServer.SETTING_FILE)));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void players() {
        // Robolectric's MediaPlayer plays any address as an 8 s track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static String url(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.server_url) + path;
    }

    @Test
    public void articlesTabLoadsTheThreeListsAndOpensRows() throws Exception {
        Intent hostIntent = new Intent(RuntimeEnvironment.getApplication(), NewsViewActivity.class)
                .putExtra("viewFile", "about:blank").putExtra("title", "host");
        NewsViewActivity host = Robolectric.buildActivity(NewsViewActivity.class, hostIntent).setup().get();
        ReportTabsFragment tabs = new ReportTabsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        waitFor("three pages", () -> tabs.getChildFragmentManager().getFragments().size() == 3);
        InfoListFragment info = null;
        PeriodDataFragment period = null;
        PregnancyDataFragment pregnancy = null;
        for (androidx.fragment.app.Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof InfoListFragment) info = (InfoListFragment) f;
            if (f instanceof PeriodDataFragment) period = (PeriodDataFragment) f;
            if (f instanceof PregnancyDataFragment) pregnancy = (PregnancyDataFragment) f;
        }
        final InfoListFragment infoPage = info;
        final PeriodDataFragment periodPage = period;
        final PregnancyDataFragment pregnancyPage = pregnancy;
        waitFor("info articles", () -> count(infoPage.recyclerView) == 4);
        waitFor("period groups", () -> count(periodPage.list) == 3);
        waitFor("pregnancy categories", () -> count(pregnancyPage.recyclerView) == 2);

        // An info article opens in the news screen.
        layout(infoPage.recyclerView);
        infoPage.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(url("period_tracker/cycle.html"), article.getStringExtra("viewFile"));

        // A self-care item of the exercises group opens its workout screen.
        layout(periodPage.list);
        RecyclerView.ViewHolder group = periodPage.list.findViewHolderForAdapterPosition(1);
        RecyclerView items = group.itemView.findViewById(R.id.items_recycler);
        layout(items);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent workout = shadowOf(host).getNextStartedActivity();
        assertEquals(WorkOutActivity.class.getName(), workout.getComponent().getClassName());
        PeriodSelfCareItem item = new Gson().fromJson(workout.getStringExtra("workOut"), PeriodSelfCareItem.class);
        assertEquals("2", item.getCat_id());

        // A pregnancy item plays in the relaxing-audio screen.
        layout(pregnancyPage.recyclerView);
        RecyclerView videos = pregnancyPage.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.items_recycler);
        layout(videos);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("audio").startsWith(url("")));
    }

    private static String exercisesJson() throws Exception {
        return new Gson().toJson(exercises());
    }

    private static PeriodSelfCareItem exercises() throws Exception {
        String body = new String(java.nio.file.Files.readAllBytes(Paths.get("stubs/server/data/period.json")), "UTF-8")
                .replace("{base}", url(""));
        List<Map<String, Object>> groups = new Gson().fromJson(body, new TypeToken<List<Map<String, Object>>>() { }.getType());
        String group = new Gson().toJson(((List<?>) groups.get(1).get("self_care")).get(0));
        return new Gson().fromJson(group, PeriodSelfCareItem.class);
    }

    @Test
    public void workoutScreenOpensThePlayerAndThePoses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOutActivity.class).putExtra("workOut", exercisesJson());
        WorkOutActivity activity = Robolectric.buildActivity(WorkOutActivity.class, intent).setup().get();
        assertEquals("Pelvic floor routine", ((TextView) activity.binding.titleText).getText().toString());
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        assertEquals(3, count(list));

        // Header picture of an exercise category: the player from the first exercise.
        ((View) activity.binding.headerImage).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayWorkOutActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(0, player.getIntExtra("pos", -1));

        // A row: its pose page.
        list.scrollToPosition(1);
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pose = shadowOf(activity).getNextStartedActivity();
        assertEquals(PregnancyYogaActivity.class.getName(), pose.getComponent().getClassName());
        assertEquals(1, pose.getIntExtra("pos", -1));
    }

    @Test
    public void playerStepsThroughTheExercises() throws Exception {
        String list = new Gson().toJson(exercises().getSub_data());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayWorkOutActivity.class)
                .putExtra("workOut", list).putExtra("pos", 0);
        PlayWorkOutActivity activity = Robolectric.buildActivity(PlayWorkOutActivity.class, intent).setup().get();
        assertEquals("Pelvic tilt", ((TextView) activity.binding.titleText).getText().toString());
        assertEquals("03:00", ((TextView) activity.binding.timerText).getText().toString());
        assertEquals(View.GONE, activity.binding.previousButton.getVisibility());
        activity.binding.nextButton.performClick();
        assertEquals(1, activity.currentIndex);
        assertEquals("Bridge", ((TextView) activity.binding.titleText).getText().toString());
        assertEquals(View.VISIBLE, activity.binding.previousButton.getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void poseAndAudioScreensOpen() throws Exception {
        ArrayList<PeriodSubDataItem> poses = exercises().getSub_data();
        Intent yoga = new Intent(RuntimeEnvironment.getApplication(), PregnancyYogaActivity.class)
                .putExtra("workOut", new Gson().toJson(poses)).putExtra("pos", 2);
        PregnancyYogaActivity pose = Robolectric.buildActivity(PregnancyYogaActivity.class, yoga).setup().get();
        assertEquals("Knees to chest", ((TextView) pose.binding.third).getText().toString());

        Intent audio = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("video", url("thumbs/preg_lullaby.png")).putExtra("audio", url("audio/preg_lullaby.wav"));
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, audio).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(player.mediaPlayer);
        assertNotNull(player.countDownTimer);
        player.playPauseButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
    }

    @Test
    public void helpListsTheServerQuestions() throws Exception {
        android.support.v4.media.session.a_2.a = url("faq");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        waitFor("help categories", () -> count(activity.recyclerView) == 3);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        FeebBackActivity activity = Robolectric.buildActivity(FeebBackActivity.class).setup().get();
        int before = server.receivedFeedback().size();
        activity.nameEditText.setText("reader@example.com");
        activity.messageEditText.setText("The articles are helpful");
        activity.ratingOne.setRating(4f);
        activity.ratingTwo.setRating(5f);
        activity.ratingThree.setRating(4f);
        activity.submitText.performClick();
        waitFor("feedback sent", activity::isFinishing);
        List<Map<String, String>> received = server.receivedFeedback();
        assertEquals(before + 1, received.size());
        Map<String, String> form = received.get(received.size() - 1);
        assertEquals("reader@example.com", form.get("email"));
        assertEquals("The articles are helpful", form.get("summary"));
        assertEquals(activity.getPackageName(), form.get("package_name"));
    }
}
