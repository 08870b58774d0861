/*
 * Shows one pager page, with one tab, per entry of a week list parsed from a JSON asset bundled
 * with the app. onCreate reads and parses the asset into weekInfos, hands that list to the pager
 * adapter and spaces out the tabs. It then opens the pager at a page chosen from
 * AppUtils.weeksSinceStart. The close button and header text get click listeners that carry this
 * activity, and a banner ad is loaded when ads are enabled.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;

import util.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.ui.WeekByClickListener;
import app.ui.ViewVisibilityCallback;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.bannerAds.BannerAdView;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.WeekInfoList;

import app.calendar2.DateFormats;

import app.ui2.WeekPagerAdapter;

public class PragnancyWeekByActivity extends AppCompatActivity {
    /**
     * Filled once from the asset; the adapter is given this same list object.
     */
    public final ArrayList weekInfos = new ArrayList();
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView headerText;
    public ImageView closeButton;
    /**
     * Tracks the selected page; it stays 1 when the week count is zero or negative, while the
     * pager is left on its first page.
     */
    public int currentPosition = 1;
    /** The page the header tap returns to: the page of the current week (kept with currentPosition). */
    public int currentWeek = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558445);
        this.viewPager = (ViewPager) findViewById(2131362847);
        this.tabLayout = (TabLayout) findViewById(2131362715);
        this.headerText = (TextView) findViewById(2131362212);
        TextView tvPregnancy = (TextView) findViewById(2131362743);
        this.closeButton = (ImageView) findViewById(2131362255);
        Gson gson = new Gson();
        String str = null;
        // If opening or reading the asset throws, str stays null, Gson returns null for it, and
        // the list stays empty.
        try {
            InputStream open = getAssets().open("document.json");
            // The buffer is sized from available() and filled by a single read call, then decoded
            // as UTF-8.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            str = new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        WeekInfoList weekInfoList = (WeekInfoList) gson.fromJson(str, WeekInfoList.class);
        if (weekInfoList != null) {
            this.weekInfos.addAll(weekInfoList.getWeekInfo());
        }
        // Tabs are linked before the adapter is set; TabLayout rebuilds its tabs when the pager's
        // adapter changes, so the loop below sees one tab per page.
        this.tabLayout.setupWithViewPager(this.viewPager);
        ViewPager viewPager = this.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int[] calendarColors = DateFormats.calendarColors;
        WeekPagerAdapter weekPagerAdapter = new WeekPagerAdapter(supportFragmentManager, 1);
        weekPagerAdapter.items = this.weekInfos;
        viewPager.setAdapter(weekPagerAdapter);
        // Keeps one page on each side of the current page alive.
        this.viewPager.setOffscreenPageLimit(1);
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            // The TabLayout's first child holds the tab views in order; each gets 10 px left and
            // right margins, and requestLayout applies them.
            View childAt = ((ViewGroup) this.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
            marginLayoutParams.setMargins(10, 0, 10, 0);
            childAt.requestLayout();
        }
        int selectedWeek = AppUtils.weeksSinceStart();
        // Week mapping: a count at or above SHOW_WEEK_MODE opens page 40, and a count from 1 up to
        // below it opens page week − 1, so week 12 opens page 11.
        if (selectedWeek >= DateFormats.SHOW_WEEK_MODE) {
            this.currentPosition = 40;
            this.currentWeek = this.currentPosition;
            this.viewPager.setCurrentItem(40);
        } else if (selectedWeek > 0 && selectedWeek < DateFormats.SHOW_WEEK_MODE) {
            this.currentPosition = selectedWeek - 1;
            this.currentWeek = this.currentPosition;
            try {
                this.viewPager.setCurrentItem(selectedWeek - 1);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Code 0 for the close button and 1 for the header select the action inside
        // WeekByClickListener.
        this.closeButton.setOnClickListener(new WeekByClickListener(this, 0));
        this.headerText.setOnClickListener(new WeekByClickListener(this, 1));
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(2131362600);
        // Same rule as PlayWorkOutActivity: the banner loads only with ads enabled and a non-empty
        // unit id; otherwise the container is set to GONE.
        if (AdConfig.isAdEnabled(this)) {
            if (!AdConfig.adUnitId.isEmpty()) {
                ((BannerAdView) findViewById(R.id.exitBannerAdContainer))
                        .loadBannerAd(this, AdConfig.adUnitId, new ViewVisibilityCallback(relativeLayout, 5));
            } else {
                relativeLayout.setVisibility(8);
            }
        } else {
            relativeLayout.setVisibility(8);
        }
    }
}
