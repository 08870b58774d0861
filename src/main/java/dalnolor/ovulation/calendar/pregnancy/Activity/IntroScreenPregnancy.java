/*
 * Sets up the intro screen, where the user picks a week count from a spinner and taps Done, and a
 * banner ad is shown when ads are allowed. The Done button's handler reaches the spinner and
 * database through the public alias fields.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;

import androidx.core.content.ContextCompat;

import app.calendar.ClickDispatcher;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.ViewVisibilityCallback;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.bannerAds.BannerAdView;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.model.spinner.SpinnerRowModel;

import app.ui2.SpinnerItemAdapter;

public class IntroScreenPregnancy extends AppCompatActivity {

    public MaterialTextView textView;
    public ArrayList<SpinnerRowModel> listWeek;
    public Spinner spinnerWeek;
    public AppDataBase db;
    public long mISpinnerTouch;
    /**
     * Starts at -1, which lies outside the spinner's positions 0 to 11.
     */
    public int mISpinnerPosition = -1;
    /** The views, database and chosen values under the names the Done button's handler uses. */
    public Spinner weekSpinner;
    public AppDataBase database;
    public int selectedIndex;
    public long lastSelectedTime;

    @Override
    public final void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        a_2.d(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        setContentView(R.layout.activity_intro_screen_pregnancy);
        textView = findViewById(R.id.tv_done);
        spinnerWeek=findViewById(R.id.spWeek);
        weekSpinner = spinnerWeek;
        db=AppDataBase.getAppDatabase(this);
        database = db;
        listWeek=new ArrayList<>();
        // Builds twelve rows whose values run from 0 to 11.
        for (int i=0;i<12;i++){
            SpinnerRowModel model=new SpinnerRowModel();
            // Single digits get a leading zero, so i = 3 shows "03", while 10 and 11 stay as they
            // are.
            model.setLabel(""+((i>9)? "": "0")+i);
            model.setLabelName("Weeks");
            model.setValue(""+i);
            listWeek.add(model);
        }
        spinnerWeek.setAdapter(new SpinnerItemAdapter(listWeek,0));
        textView.setOnClickListener(new ClickDispatcher(this, 9));
        RelativeLayout bannerSmall=findViewById(R.id.rl_banner_small);
        // The banner loads only when ads are allowed and a banner id is set. In both other cases
        // the banner container is hidden, so it takes no space.
        if (AdConfig.canShowAds(this)) {
            if (!AdConfig.bannerAdId.isEmpty()) {
                BannerAdView bannerAdView = findViewById(R.id.bn_ad_view);
                bannerAdView.loadBannerAd(
                        this, AdConfig.bannerAdId, new ViewVisibilityCallback(bannerSmall, 1));
            } else {
                bannerSmall.setVisibility(View.GONE);
            }
        } else {
            bannerSmall.setVisibility(View.GONE);
        }
    }
}
