/*
 * A settings screen with three spinners: period length (1–9 days), cycle length (20–35) and luteal
 * phase length (11–15). Each spinner is preselected from the values stored in app.util2.AppUtils,
 * and unmatched values fall back to the first row. Each spinner's selections go to a
 * SpinnerItemSelectedListener with its own code, and the settings row and back button go to
 * PeriodSettingsClickListener. Leaving the screen returns the "isPeriodSettingChange" extra only
 * when settingsChanged is set. A native ad loads into the ad container when ads are allowed and a
 * native id is configured; otherwise the container is hidden.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.ui2.SpinnerItemAdapter;

import ads.AdConfig;

import ads.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;

import adhelper.AdHelper;
import nativead.NativeAdLoadCallback;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.spinner.SpinnerRowModel;

import app.util2.AppUtils;

import app.ui.PeriodSettingsClickListener;
import app.ui.SpinnerItemSelectedListener;
import app.ui.ViewVisibilityCallback;

public class PeriodSettingsActivity extends AppCompatActivity {

    /**
     * The last period start truncated to midnight, set once in onCreate.
     */
    public Calendar calendar;

    public LinearLayout settingsRow;

    public Spinner lutealLengthSpinner;
    public Spinner cycleLengthSpinner, periodLengthSpinner;
    public ArrayList<SpinnerRowModel> dayList;
    public ArrayList<SpinnerRowModel> cycleList;
    public ArrayList<SpinnerRowModel> periodList;
    public ImageView backButton;

    /**
     * Selected row in dayList, the cycle-length spinner.
     */
    public int dayIndex = 0;

    /**
     * Selected row in cycleList, which holds the luteal lengths 11–15.
     */
    public int lutealIndex = 0;

    /** The selected luteal row as the spinner listener and the save button read and write it. */
    public int cycleIndex = 0;

    /**
     * Selected row in periodList, the period-length spinner.
     */
    public int periodIndex = 0;
    /**
     * Read in onBackPressed to decide whether a result is returned to the caller.
     */
    public boolean settingsChanged = false;

    /**
     * Clears the selected flag on every row of the given list, and does nothing for an empty list.
     */
    public static void clearSelection(PeriodSettingsActivity activity, ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            ((SpinnerRowModel) list.get(i)).setSelected(false);
        }
    }

    /** The name under which the spinner listener calls clearSelection. */
    public static void deselectAll(PeriodSettingsActivity activity, ArrayList list) {
        clearSelection(activity, list);
    }

    @Override
    public final void onBackPressed() {
        // -1 is Activity.RESULT_OK, sent with the original launch intent plus the flag. When
        // nothing changed no result is set, so the caller receives the default RESULT_CANCELED.
        if (this.settingsChanged) {
            Intent intent = getIntent();
            intent.putExtra("isPeriodSettingChange", settingsChanged);
            setResult(-1, intent);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.d(this);

        setContentView(R.layout.period_setting);

        periodLengthSpinner = findViewById(R.id.periodLengthSpinner);
        cycleLengthSpinner = findViewById(R.id.cycleLengthSpinner);
        lutealLengthSpinner = findViewById(R.id.lutealLengthSpinner);
        settingsRow = findViewById(R.id.settingsRow);
        backButton = findViewById(R.id.imageViewBack);

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppUtils.getLastPeriodStart());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        periodList = new ArrayList<>();
        int i = 0;
        // Builds nine rows with values "1" to "9". Since i < 9 always holds inside the loop, every
        // label gets a leading zero, giving "01" to "09".
        while (i < 9) {
            SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
            StringBuilder sb = new StringBuilder();
            sb.append(i < 9 ? "0" : "");
            int i1 = i + 1;
            sb.append(i1);
            spinnerRowModel.setLabel(sb.toString());
            spinnerRowModel.setValue((i1) + "");
            periodList.add(spinnerRowModel);
            i = i1;
        }

        // Matching is done on the value, not the label. A stored length outside 1–9, such as 10,
        // leaves j at 0, so "01" is preselected.
        String periodLength = AppUtils.getPeriodLength() + "";
        int j = 0;
        while (true) {
            if (j < periodList.size()) {
                if (periodList.get(j).getValue().equalsIgnoreCase(periodLength)) {
                    break;
                }
                j++;
            } else {
                j = 0;
                break;
            }
        }
        periodIndex = j;
        // The matching row is flagged selected before the adapter is attached, so the adapter is
        // built from rows that already carry the flag.
        periodList.get(periodIndex).setSelected(true);
        periodLengthSpinner.setAdapter(new SpinnerItemAdapter(periodList));
        periodLengthSpinner.setSelection(periodIndex);
        periodLengthSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));

        dayList = new ArrayList<>();
        // i is incremented before use, so the labels run from 20 to 35, sixteen rows with no value
        // set.
        i = 19;
        while (i < 35) {
            SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
            i++;
            spinnerRowModel.setLabel("" + i);
            dayList.add(spinnerRowModel);
        }

        // Matching here is on the label. A stored 28 selects index 8, and an unmatched value falls
        // back to index 0, which is 20.
        String cycleLength = AppUtils.getCycleLength() + "";
        int j2 = 0;
        int j1 = 0;
        while (true) {
            if (j1 < dayList.size()) {
                if (dayList.get(j1).getLabel().equalsIgnoreCase(cycleLength)) {
                    break;
                }
                j1++;
            } else {
                j1 = 0;
                break;
            }
        }
        this.dayIndex = j1;
        dayList.get(this.dayIndex).setSelected(true);
        cycleLengthSpinner.setAdapter(new SpinnerItemAdapter(dayList));
        cycleLengthSpinner.setSelection(this.dayIndex);
        cycleLengthSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));

        cycleList = new ArrayList<>();
        i = 10;
        // Produces labels 11 to 15. A stored luteal length of 14 resolves to index 3 through the
        // search below.
        while (i < 15) {
            SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
            i++;
            spinnerRowModel.setLabel("" + i);
            cycleList.add(spinnerRowModel);
        }
        String lutealLength = AppUtils.getLutealPhaseLength() + "";
        while (true) {
            if (j2 < cycleList.size()) {
                if (cycleList.get(j2).getLabel().equalsIgnoreCase(lutealLength)) {
                    break;
                }
                j2++;
            } else {
                j2 = 0;
                break;
            }
        }
        this.lutealIndex = j2;
        // Both indices start at the same luteal row, so either field reflects the initial
        // selection.
        this.cycleIndex = j2;
        cycleList.get(j2).setSelected(true);
        lutealLengthSpinner.setAdapter(new SpinnerItemAdapter(cycleList, 0));
        lutealLengthSpinner.setSelection(this.lutealIndex);
        lutealLengthSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));

        settingsRow.setOnClickListener(new PeriodSettingsClickListener(this, 0));
        backButton.setOnClickListener(new PeriodSettingsClickListener(this, 1));

        RelativeLayout adContainer = findViewById(R.id.relativeLayoutAd);


        // The ad container is hidden both when ads are off and when no native id is configured, so
        // the layout never shows an empty ad slot.
        if(AdConfig.shouldShowAds(this))
        {

            if(!AdConfig.nativeAdId.isEmpty())
            {
                FrameLayout frameLayout = findViewById(R.id.adContainerFrameNative);
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container);

                AdHelper h = AdHelper.getInstance();

                String nativeId = AdConfig.nativeAdId;

                ViewVisibilityCallback viewVisibilityCallback = new ViewVisibilityCallback(adContainer,4);

                AdManager.getInstance().loadNativeAd(this,nativeId,new NativeAdLoadCallback(h,viewVisibilityCallback,R.layout.layout_native_ad,this,frameLayout,shimmerFrameLayout));
            }
            else
            {
                adContainer.setVisibility(View.GONE);
            }
        }
        else
        {
            adContainer.setVisibility(View.GONE);
        }


    }


}
