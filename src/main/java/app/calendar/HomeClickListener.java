/*
 * Handles taps on the home screen's views for one HomeFragment, with the mode chosen where
 * HomeFragment registers each listener: 0 the calculate button, 1 the calendar info row, 2 the
 * date card, 3 the day label, 4 the pregnancy row. Modes 0 and 1 pass the calendar's centred day
 * to MainActivity. Mode 2 shows an interstitial ad behind a double-tap guard. Mode 3 opens the
 * date picker bottom sheet, and so does mode 4 when pregnancy mode is off. With pregnancy mode on,
 * mode 4 instead starts the pregnancy calculation screen through the fragment's result launcher.
 */
package app.calendar;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import ads.AdConfig;
import days.CalendarDay;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.wrapper.TypedWrapper;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.R;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                HomeFragment fragment = this.fragment;
                // showDayDetails exists only on MainActivity, so under any other host the tap does
                // nothing.
                if (!(fragment.getActivity() instanceof MainActivity)) {


                    return;

                }
                // The day used is the cell at the centre of the horizontal calendar; its millis
                // are copied into a new CalendarDay.
                CalendarDay day=new CalendarDay(fragment.calendarController.renderer.getDayAt(fragment.calendarController.calendarView.getPositionOfCenterItem())
                        .getTimeInMillis());
                String string = fragment.getString(R.string.label_calculate);

                // While the button still reads the calculate label (compared ignoring case), the
                // centred day is sent with true; any other text sends null and false.
                if (fragment.calcButton.getText().toString().equalsIgnoreCase(string)) {
                    ((MainActivity) fragment.getActivity()).showDayDetails(day, true);
                } else {
                    ((MainActivity) fragment.getActivity()).showDayDetails(null, false);
                }

                return;

            }
            // Same steps as mode 0, for taps on the calendar info row.
            case 1: {
                HomeFragment fragment = this.fragment;
                if (!(fragment.getActivity() instanceof MainActivity)) {


                    return;

                }
                CalendarDay day=new CalendarDay(fragment.calendarController.renderer.getDayAt(fragment.calendarController.calendarView.getPositionOfCenterItem())
                        .getTimeInMillis());
                String string = fragment.getString(R.string.label_calculate);

                if (fragment.calcButton.getText().toString().equalsIgnoreCase(string)) {
                    ((MainActivity) fragment.getActivity()).showDayDetails(day, true);
                } else {
                    ((MainActivity) fragment.getActivity()).showDayDetails(null, false);
                }

                return;
            }
            case 2: {
                long currentTimeMillis = SystemClock.elapsedRealtime();
                HomeFragment fragment = this.fragment;
                final long MIN_CLICK_INTERVAL=800;
                // elapsedRealtime does not jump when the wall clock is changed. With the last
                // accepted tap at 10,000 ms, a tap at 10,500 ms is 500 ms later and is ignored,
                // while one at 10,900 ms passes. Ignored taps leave lastClickTime unchanged.
                if (currentTimeMillis - fragment.lastClickTime < MIN_CLICK_INTERVAL)
                {
                    return;
                }
                else
                {
                    fragment.lastClickTime = SystemClock.elapsedRealtime();
                    AdConfig.showInterstitial(fragment.requireActivity(), AdConfig.interstitialAdId, new TypedWrapper(this,7));
                    break;
                }

            }
            case 3: {
                HomeFragment fragment = this.fragment;

                // Inflate view and create bottom sheet dialog
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.getActivity(), R.style.PopupTheme);

                dialog.setContentView(R.layout.date_picker_bottomsheet_layout);
                TextView textView1=(TextView)dialog.findViewById(R.id.now_txt);
                TextView textView2=(TextView)dialog.findViewById(R.id.exist_txt);
                AppCompatImageView closeBtn = (AppCompatImageView)dialog.findViewById(R.id.cross_btn);
                TextView headerTxt = (TextView)dialog.findViewById(R.id.header_txt);

                // The show listener is set before show() so the sheet expands on its first
                // display. The views were found right after setContentView, so attaching their
                // listeners after show() still works.
                dialog.setOnShowListener(new BottomSheetShowListener(fragment, 1));
                dialog.show();

                textView1.setOnClickListener(new DialogClickListener(dialog,2));
                closeBtn.setOnClickListener(new DialogClickListener(dialog,3));
                // exist_txt gets PregnancyClickListener mode 1, which closes the sheet and opens a
                // date picker. The sheet built in the branch below wires mode 0 instead.
                textView2.setOnClickListener(new PregnancyClickListener(fragment, dialog, 1));
                break;

            }
            default: {
                HomeFragment fragment = this.fragment;


                SwitchCompat switchCompat = fragment.pregnancySwitch;
                // HomeFragment makes the switch non-clickable, so its checked state only mirrors
                // the stored pregnancy flag.
                if(switchCompat.isChecked())
                {
                    Intent intent2 = new Intent(fragment.getContext(), PregnancyCalculationActivity.class);
                    fragment.calculationLauncher.launch(intent2);
                }
                else
                {

                    BottomSheetDialog dialog1 = new BottomSheetDialog(fragment.getActivity(), R.style.PopupTheme);
                    dialog1.setContentView(R.layout.date_picker_bottomsheet_layout);
                    TextView textView3=(TextView) dialog1.findViewById(R.id.now_txt);
                    TextView textView4=(TextView)dialog1.findViewById(R.id.exist_txt);
                    AppCompatImageView closeBtn2=(AppCompatImageView) dialog1.findViewById(R.id.cross_btn);
                    dialog1.setOnShowListener(new BottomSheetShowListener(fragment, 0));
                    dialog1.show();
                    textView3.setOnClickListener(new DialogClickListener(dialog1,0));
                    closeBtn2.setOnClickListener(new DialogClickListener(dialog1,1));
                    textView4.setOnClickListener(new PregnancyClickListener(fragment, dialog1, 0));

                    break;

                }
                break;

            }
        }
    }
}
