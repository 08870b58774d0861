/*
 * Onboarding screen where the user sets three cycle values with spinners. For each spinner, a list
 * of SpinnerRowModel rows is built, and the row matching the value AppUtils currently reports is
 * flagged selected with its index stored. The spinner then gets a SpinnerItemAdapter, that
 * selection, and a SpinnerSelectionListener told by index 0, 1 or 2 which spinner it serves.
 * deselectAll clears the flags on a list. A banner ad loads only when the network is up and an ad
 * id is set.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;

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
import app.ui.SpinnerSelectionListener;

import app.ui2.SpinnerItemAdapter;

import app.util2.AppUtils;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.bannerAds.BannerAdView;
import dalnolor.ovulation.calendar.pregnancy.model.spinner.SpinnerRowModel;

public class IntroScreenActivity extends AppCompatActivity {
    /**
     * Zero is also the position each search loop below falls back to when nothing matches.
     */
    public static final int DEFAULT_INDEX = 0;
    /** The same default under the name the Next button's handler reads. */
    public static final int DEFAULT_VALUE = DEFAULT_INDEX;
    public ArrayList monthList;
    public ArrayList cycleLengthList;
    public ArrayList periodLengthList;
    /**
     * Positions of the preselected rows in cycleLengthList, periodLengthList and monthList; each
     * stays 0 when the stored value is not listed.
     */
    public int cycleIndex = 0;
    public int periodIndex = 0;
    public int monthIndex = 0;
    /**
     * Start at 28, 5 and 14; onCreate does not change them.
     */
    public int cycleLength = 28;
    public int periodLength = 5;
    public int lutealLength = 14;
    public Spinner cycleSpinner,periodSpinner,monthSpinner;
    public MaterialTextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.d(this);
        setContentView(R.layout.intro_day_layout);
        titleText = findViewById(R.id.closeTextView);
        monthSpinner = findViewById(R.id.spinner1);
        cycleSpinner = findViewById(R.id.spinner2);
        periodSpinner = findViewById(R.id.spinner3);
        monthList = new ArrayList<>();
        // Nine rows. Because i stays below 9, every label gets the "0" prefix, giving "01" to
        // "09", while values run from "1" to "9".
        for (int i = 0; i < 9; i++) {
            SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
            spinnerRowModel.setLabel((i >= 9 ? "" : "0") + (i + 1));
            spinnerRowModel.setValue("" + (i + 1));
            monthList.add(spinnerRowModel);
        }
        ArrayList arrayList = monthList;
        // This spinner is preselected from AppUtils.getPeriodLength, compared against each row's
        // value. A length of 5 matches value "5" at index 4.
        String value = AppUtils.getPeriodLength() + "";
        int i2 = 0;
        // The first match wins; with no match the index stays 0.
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            if (((SpinnerRowModel) arrayList.get(i3)).getValue().equalsIgnoreCase(value)) {
                i2 = i3;
                break;
            }
        }
        this.monthIndex = i2;
        ((SpinnerRowModel) this.monthList.get(i2)).setSelected(true);
        this.monthSpinner.setAdapter(new SpinnerItemAdapter(this.monthList, 0));
        this.monthSpinner.setSelection(this.monthIndex);
        // The second argument, 0 here and 1 and 2 below, tells the shared listener which spinner
        // fired.
        this.monthSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        cycleLengthList = new ArrayList<>();
        // Sixteen rows labelled "20" to "35". Labels, not values, are matched below, so a cycle
        // length of 28 lands at index 8.
        for (int i4 = 19; i4 < 35; i4++) {
            SpinnerRowModel spinnerRowModel2 = new SpinnerRowModel();
            spinnerRowModel2.setLabel(i4 + 1 + "");
            cycleLengthList.add(spinnerRowModel2);
        }
        ArrayList arrayList2 = cycleLengthList;
        String value2 = AppUtils.getCycleLength() + "";
        int i5 = 0;
        for (int i6 = 0; i6 < arrayList2.size(); i6++) {
            if (((SpinnerRowModel) arrayList2.get(i6)).getLabel().equalsIgnoreCase(value2)) {
                i5 = i6;
                break;
            }
        }
        this.cycleIndex = i5;
        ((SpinnerRowModel) this.cycleLengthList.get(i5)).setSelected(true);
        this.cycleSpinner.setAdapter(new SpinnerItemAdapter(this.cycleLengthList, 0));
        this.cycleSpinner.setSelection(this.cycleIndex);
        this.cycleSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        periodLengthList = new ArrayList<>();
        // Five rows labelled "11" to "15", matched against AppUtils.getLutealPhaseLength. A value
        // of 14 lands at index 3.
        for (int i7 = 10; i7 < 15; i7++) {
            SpinnerRowModel spinnerRowModel3 = new SpinnerRowModel();
            spinnerRowModel3.setLabel(i7 + 1 + "");
            periodLengthList.add(spinnerRowModel3);
        }
        ArrayList arrayList3 = periodLengthList;
        String value3 = AppUtils.getLutealPhaseLength() + "";
        int i8 = 0;
        for (int i9 = 0; i9 < arrayList3.size(); i9++) {
            if (((SpinnerRowModel) arrayList3.get(i9)).getLabel().equalsIgnoreCase(value3)) {
                i8 = i9;
                break;
            }
        }
        this.periodIndex = i8;
        ((SpinnerRowModel) this.periodLengthList.get(i8)).setSelected(true);
        this.periodSpinner.setAdapter(new SpinnerItemAdapter(this.periodLengthList, 0));
        this.periodSpinner.setSelection(this.periodIndex);
        this.periodSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
        this.titleText.setOnClickListener(new ClickDispatcher(this, 8));
        findViewById(R.id.input1).setSelected(true);
        findViewById(R.id.input2).setSelected(true);
        findViewById(R.id.input3).setSelected(true);

        // Offline, or with an empty bannerAdId, the ad layout is hidden. Otherwise loadBannerAd
        // gets a ViewVisibilityCallback bound to that layout. The early returns keep the final
        // hide from running once a load has started.
        RelativeLayout adLayout = findViewById(R.id.adLayout);
        if (AdConfig.isNetworkAvailable(this)) {
            if (AdConfig.bannerAdId.isEmpty()) {
                adLayout.setVisibility(View.GONE);
                return;
            } else {
                findViewById(R.id.bannerAdView);
                BannerAdView.loadBannerAd(this, AdConfig.bannerAdId, new ViewVisibilityCallback(adLayout, 0));
                return;
            }
        }
        // Reached only when the network is unavailable.
        adLayout.setVisibility(View.GONE);
    }


    /**
     * Clears the selected flag on every row of the list. Each element must be a SpinnerRowModel,
     * or the cast throws.
     */
    public static void deselectAll(IntroScreenActivity activity, ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            ((SpinnerRowModel) list.get(i)).setSelected(false);
        }
    }
}
