package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import app.calendar.InfoListFragment;
import app.calendar.PeriodDataFragment;
import app.calendar.PregnancyDataFragment;
import app.calendar.ReportTabsFragment;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.NewsViewActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyYogaActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.model.InfoData1;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodData;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyCategory;
import server.ContentServer;

/**
 * The Articles tab of the main screen (jobs 15-18): its three pages list what the content server
 * holds, and their rows open the article, the workout with its exercise player and pose pages,
 * and the relaxing audio with its sleep timer. The stand-in content server (stubs/server) answers
 * on the port of the app's server setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContentScreensTest {
    private ContentServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        server = new ContentServer().start();
        // Robolectric's player plays any address as an 8 s track, ready at once; the relaxing audio
        // is an hour long (Robolectric's looping doubles its events with every loop).
        DataSource lullaby = DataSource.toDataSource(url("audio/preg_lullaby.wav"));
        ShadowMediaPlayer.setMediaInfoProvider(source ->
                new ShadowMediaPlayer.MediaInfo(source.equals(lullaby) ? 3_600_000 : 8000, 0));
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Each page lists the server's items of its category; an info article opens in the article screen. */
    @Test
    public void articlesTabListsEachCategoryAndOpensAnArticle() throws Exception {
        ReportTabsFragment tabs = openArticles();
        List<InfoData1> articles = stored("info", new TypeToken<List<InfoData1>>() { }.getType());
        List<PeriodData> groups = stored("period", new TypeToken<List<PeriodData>>() { }.getType());
        List<PregnancyCategory> categories = stored("pregnancy", new TypeToken<List<PregnancyCategory>>() { }.getType());
        RecyclerView periodList = page(tabs, PeriodDataFragment.class).list;
        RecyclerView pregnancyList = page(tabs, PregnancyDataFragment.class).recyclerView;
        RecyclerView infoList = page(tabs, InfoListFragment.class).recyclerView;
        TestSupport.waitFor("the three lists", () -> count(periodList) == groups.size()
                && count(pregnancyList) == categories.size() && count(infoList) == articles.size());
        assertEquals(groups.get(0).getMain_cat(), TestSupport.text(TestSupport.row(periodList, 0), R.id.title_view));
        assertEquals(categories.get(0).getCat_name(), TestSupport.text(TestSupport.row(pregnancyList, 0), R.id.title_view));

        TestSupport.click(tabs.infoTab);
        assertEquals(2, tabs.viewPager.getCurrentItem());
        View first = TestSupport.row(infoList, 0);
        assertEquals(articles.get(0).getTitle(), TestSupport.text(first, R.id.title_view));
        TestSupport.click(first);
        NewsViewActivity article = TestSupport.follow(main);
        assertEquals(articles.get(0).getTitle(), article.articleTitle.getText().toString());
        WebView page = article.findViewById(R.id.article_web_view);
        assertEquals(url("period_tracker/" + articles.get(0).getFile()), shadowOf(page).getLastLoadedUrl());
    }

    /**
     * A self-care item of the exercises group opens its workout with its exercises; an exercise
     * opens the player, which plays its instructions and then counts its 3 minutes down.
     */
    @Test
    public void selfCareItemOpensItsWorkoutAndAnExerciseCountsDown() throws Exception {
        WorkOutActivity workout = openWorkout(1);
        assertEquals("Pelvic floor routine", ((TextView) workout.binding.g).getText().toString());
        RecyclerView exercises = (RecyclerView) workout.binding.d;
        assertEquals(3, count(exercises));
        assertEquals("Bridge", TestSupport.text(TestSupport.row(exercises, 1), R.id.title_text));

        TestSupport.click(TestSupport.row(exercises, 1));
        PlayWorkOutActivity player = TestSupport.follow(workout);
        assertEquals(1, player.currentIndex);
        assertEquals("Bridge", ((TextView) player.binding.titleText).getText().toString());
        assertEquals("03:00", ((TextView) player.binding.timerText).getText().toString());
        // The 8 s of instructions play, then the exercise timer runs.
        idleFor(Duration.ofSeconds(9));
        assertTrue(player.isTimerMode);
        int left = seconds(player.binding.timerText);
        assertTrue(left < 180);
        idleFor(Duration.ofSeconds(10));
        assertEquals(left - 10, seconds(player.binding.timerText));
        // Its play-pause button pauses the timer.
        TestSupport.click(player.binding.playPauseButton);
        idleFor(Duration.ofSeconds(10));
        assertEquals(left - 10, seconds(player.binding.timerText));
    }

    /** The header picture of a workout starts the player at the first exercise; next and previous move. */
    @Test
    public void workoutPictureStartsThePlayerFromTheFirstExercise() throws Exception {
        WorkOutActivity workout = openWorkout(1);
        TestSupport.click(workout.binding.b);
        PlayWorkOutActivity player = TestSupport.follow(workout);
        assertEquals(0, player.currentIndex);
        assertEquals(View.GONE, player.binding.previousButton.getVisibility());
        TestSupport.click(player.binding.nextButton);
        assertEquals("Bridge", ((TextView) player.binding.titleText).getText().toString());
        assertEquals(View.VISIBLE, player.binding.previousButton.getVisibility());
        // A second tap within 800 ms is ignored.
        TestSupport.click(player.binding.nextButton);
        assertEquals(1, player.currentIndex);
        idleFor(Duration.ofSeconds(1));
        TestSupport.click(player.binding.nextButton);
        assertEquals(2, player.currentIndex);
        assertEquals(View.GONE, player.binding.nextButton.getVisibility());
        // Close goes back to the workout.
        TestSupport.click(player.binding.closeButton);
        assertTrue(player.isFinishing());
    }

    /** A row of a pose category opens its page; its picture does nothing (only workouts play). */
    @Test
    public void poseRowOpensItsPage() throws Exception {
        WorkOutActivity workout = openWorkout(2);
        TestSupport.click(workout.binding.b);
        assertNull(shadowOf(workout).getNextStartedActivity());
        RecyclerView poses = (RecyclerView) workout.binding.d;
        TestSupport.click(TestSupport.row(poses, 1));
        PregnancyYogaActivity pose = TestSupport.follow(workout);
        assertEquals("Cat and cow", ((TextView) pose.binding.third).getText().toString());
        assertEquals(url("period_tracker_demo/cat_cow.html"), shadowOf((WebView) pose.binding.fourth).getLastLoadedUrl());
    }

    /**
     * A pregnancy item plays its audio in a loop; the sleep timer (5 minutes unless another length
     * is chosen) pauses it when it ends.
     */
    @Test
    public void pregnancyAudioPlaysUntilTheSleepTimerEnds() throws Exception {
        ReportTabsFragment tabs = openArticles();
        RecyclerView categories = page(tabs, PregnancyDataFragment.class).recyclerView;
        TestSupport.waitFor("pregnancy categories", () -> count(categories) > 0);
        TestSupport.click(tabs.pregnancyTab);
        RecyclerView items = TestSupport.row(categories, 0).findViewById(R.id.items_recycler);
        TestSupport.click(TestSupport.row(items, 0));
        PlayVideoActivity player = TestSupport.follow(main);
        assertEquals(url("audio/preg_lullaby.wav"), player.audioUrl);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(View.GONE, player.progressBar.getVisibility());
        idleFor(Duration.ofMinutes(5));
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play2, shadowOf(player.playPauseButton.getDrawable()).getCreatedFromResId());

        // 30 minutes chosen in the sleep timer sheet count from the next start.
        TestSupport.click(player.replayButton);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestSupport.click(sheet.findViewById(R.id.option_30_minutes));
        TestSupport.click(sheet.findViewById(R.id.duration_done));
        assertFalse(sheet.isShowing());
        assertEquals(30, player.countdownSeconds);
        TestSupport.click(player.playPauseButton);
        idleFor(Duration.ofMinutes(29));
        assertTrue(player.mediaPlayer.isPlaying());
        idleFor(Duration.ofMinutes(1));
        assertFalse(player.mediaPlayer.isPlaying());
    }

    /** With the server down each page ends its loading with an empty list, and nothing crashes. */
    @Test
    public void failedServerCallLeavesTheListsEmpty() throws Exception {
        server.stop();
        ReportTabsFragment tabs = openArticles();
        PeriodDataFragment period = page(tabs, PeriodDataFragment.class);
        PregnancyDataFragment pregnancy = page(tabs, PregnancyDataFragment.class);
        InfoListFragment info = page(tabs, InfoListFragment.class);
        TestSupport.waitFor("the requests to fail", () -> period.loadingBar.getVisibility() == View.GONE
                && pregnancy.progressBar.getVisibility() == View.GONE && info.progressBar.getVisibility() == View.GONE);
        assertEquals(0, count(period.list));
        assertEquals(0, count(pregnancy.recyclerView));
        assertEquals(0, count(info.recyclerView));
        assertFalse(main.isFinishing());
    }

    /** Offline, each page shows its retry layout instead of asking; retry once online loads the list. */
    @Test
    public void offlinePagesLoadOnRetry() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ReportTabsFragment tabs = openArticles();
        PeriodDataFragment period = page(tabs, PeriodDataFragment.class);
        PregnancyDataFragment pregnancy = page(tabs, PregnancyDataFragment.class);
        InfoListFragment info = page(tabs, InfoListFragment.class);
        assertEquals(View.VISIBLE, period.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, pregnancy.offlineLayout.getVisibility());
        assertEquals(View.VISIBLE, info.errorLayout.getVisibility());
        assertEquals(View.GONE, info.recyclerView.getVisibility());
        // Still offline: retry keeps the layout.
        TestSupport.click(info.retryView);
        assertEquals(View.VISIBLE, info.errorLayout.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        TestSupport.click(period.emptyText);
        TestSupport.click(pregnancy.retryText);
        TestSupport.click(info.retryView);
        assertEquals(View.GONE, info.errorLayout.getVisibility());
        TestSupport.waitFor("the lists", () -> count(period.list) == 3 && count(pregnancy.recyclerView) == 2 && count(info.recyclerView) == 4);
    }

    // The main screen of a finished first run, switched to its Articles tab.
    private ReportTabsFragment openArticles() {
        main = TestSupport.startMain().get();
        TestSupport.click(main.findViewById(R.id.news_tab));
        assertTrue(main.statsFragment.isVisible());
        return main.statsFragment;
    }

    // Articles, period page: the item of the given group (0 relax, 1 exercises, 2 poses) opens its workout.
    private WorkOutActivity openWorkout(int group) throws Exception {
        ReportTabsFragment tabs = openArticles();
        RecyclerView groups = page(tabs, PeriodDataFragment.class).list;
        TestSupport.waitFor("self-care groups", () -> count(groups) == 3);
        RecyclerView items = TestSupport.row(groups, group).findViewById(R.id.items_recycler);
        TestSupport.click(TestSupport.row(items, 0));
        return TestSupport.follow(main);
    }

    private static <T extends Fragment> T page(ReportTabsFragment tabs, Class<T> type) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    // The seconds left on a mm:ss timer text.
    private static int seconds(View timer) {
        String[] parts = ((TextView) timer).getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String url(String path) {
        return TestSupport.app().getString(R.string.server_url) + path;
    }

    // The items the server holds for a category (its data file).
    private static <T> List<T> stored(String category, Type type) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/" + category + ".json")), StandardCharsets.UTF_8);
        return new Gson().fromJson(json.replace("{base}", url("")), type);
    }

    private static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
