/*
 * Robolectric tests that start the app as a returning user in pregnancy mode and open the
 * week-by-week pager, either from settings or from Home's date card. They check which page the
 * pager opens on and what that page shows, comparing both with the app's document.json asset. Each
 * test starts from a fresh process state via TestSupport.newProcess. pregnantSince writes the
 * preferences the pager reads, so it must run before startMain or before the activity is built.
 * page finds a week's fragment, and texts gathers every TextView text beneath that fragment's
 * view.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calendar.WeekInfoFragment;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PragnancyWeekByActivity;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.WeekInfo;

/** The pregnancy week-by-week pager, from the settings screen and from Home's date card. */
@RunWith(RobolectricTestRunner.class)
public class WeekByWeekTest {

    @Before
    public void newProcess() {
        // This runs first so that background work and static state left by an earlier test cannot
        // leak into this one.
        TestSupport.newProcess();
    }

    /** Pregnancy mode on, the last period the given number of days ago. */
    private static void pregnantSince(int daysAgo) {
        // The date is local midnight daysAgo days back. commit writes synchronously, so the app
        // sees the value as it starts.
        TestSupport.app().getSharedPreferences("rima_userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("rima_PREGNANCY_MODE", true)
                .putLong("rima_LAST_MENSTRUL_PERIOD", TestSupport.day(-daysAgo).getTimeInMillis()).commit();
    }

    private static JsonArray weeksInAsset() throws Exception {
        // The expected week data is read as UTF-8, and the reader is closed on return or failure.
        try (InputStreamReader in = new InputStreamReader(TestSupport.app().getAssets().open("document.json"), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("weekInfo");
        }
    }

    /**
     * The walk is depth-first: a view's own text comes before its children's. Subclasses of
     * TextView, such as buttons, are included.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the page that shows the given week. */
    private static List<String> page(PragnancyWeekByActivity activity, int weekNumber) {
        // This matches on the fragment's weekInfo argument rather than on pager position, so any
        // page the fragment manager currently holds can be found. A page it does not hold fails
        // the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeekInfoFragment
                    && ((WeekInfo) f.getArguments().getParcelable("weekInfo")).getWeekNumber() == weekNumber) {
                List<String> out = new ArrayList<>();
                texts(f.getView(), out);
                return out;
            }
        }
        throw new AssertionError("no page for week " + weekNumber);
    }

    @Test
    public void settingsOpenThePagerOnTheCurrentWeek() throws Exception {
        // 73 days is 10 * 7 + 3, which falls in week 11. Week 11 is pager index 10, because the
        // tab at index n reads week n + 1.
        pregnantSince(73);  // 10 weeks and 3 days: the 11th week
        MainActivity main = TestSupport.startMain().get();
        MineFragment mine = TestSupport.openSettings(main);
        assertEquals(View.VISIBLE, mine.pregnancyToggleRow.getVisibility());
        TestSupport.click(mine.pregnancyToggleRow);
        PragnancyWeekByActivity weeks = TestSupport.follow(main);

        JsonArray asset = weeksInAsset();
        assertEquals(asset.size(), weeks.viewPager.getAdapter().getCount());
        assertEquals(asset.size(), weeks.tabLayout.getTabCount());
        assertEquals(10, weeks.viewPager.getCurrentItem());
        assertEquals("11\nweek", weeks.tabLayout.getTabAt(10).getText().toString());

        JsonObject week11 = asset.get(10).getAsJsonObject();
        List<String> shown = page(weeks, 11);
        assertTrue(shown.contains("Week 11"));
        assertTrue(shown.contains(week11.get("helpulFullFips").getAsString()));
        assertTrue(shown.contains(week11.get("prenatalCareTest").getAsString()));
        assertTrue(shown.contains(week11.getAsJsonObject("bodyChanges").get("bodyChangeDes").getAsString()));
        assertTrue(shown.contains(week11.getAsJsonObject("babyGrowing").get("baySizeText").getAsString()));
        assertTrue(shown.contains(week11.getAsJsonObject("babyGrowing").get("babyWeight").getAsString()));
        assertTrue(shown.contains(week11.getAsJsonObject("babyGrowing").get("babyLength").getAsString()));
        assertTrue(shown.contains(week11.getAsJsonObject("babyDevelopment").get("babyDevDes").getAsString()));

        // Paging away and tapping "current week" comes back to the 11th week.
        weeks.viewPager.setCurrentItem(2);
        // Tapping the header returns the pager to the current week's index, away from page 2.
        TestSupport.click(weeks.headerText);
        assertEquals(10, weeks.viewPager.getCurrentItem());
        TestSupport.click(weeks.closeButton);
        assertTrue(weeks.isFinishing());
    }

    @Test
    public void homeDateCardOpensThePager() {
        // 20 days is 2 weeks and 6 days, which falls in week 3, so the pager should open at index
        // 2.
        pregnantSince(20);
        MainActivity main = TestSupport.startMain().get();
        TestSupport.click(main.homeFragment.dateCard);
        PragnancyWeekByActivity weeks = TestSupport.follow(main);
        assertEquals(2, weeks.viewPager.getCurrentItem());
    }

    /** Week 0 (a last period today) opens the first page; week 41 and later open the last one. */
    @Test
    public void weeksOutsideThePagerOpenItsFirstOrLastPage() throws Exception {
        pregnantSince(0);
        // The activity is built directly because only the saved preferences decide its opening
        // page; a last period today gives index 0.
        assertEquals(0, Robolectric.buildActivity(PragnancyWeekByActivity.class).setup().get().viewPager.getCurrentItem());
        // 7 * 45 = 315 days lies past the asset's weeks, so the pager should clamp to its last
        // index, and a page for week 41 must be held.
        pregnantSince(7 * 45);
        PragnancyWeekByActivity late = Robolectric.buildActivity(PragnancyWeekByActivity.class).setup().get();
        assertEquals(weeksInAsset().size() - 1, late.viewPager.getCurrentItem());
        assertNotNull(page(late, 41));
    }
}
