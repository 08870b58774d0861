/*
 * Handles taps on the exist_txt view of a HomeFragment date picker sheet and closes that sheet.
 * Mode 0 starts PregnancyCalculationActivity through the fragment's calculationLauncher, so the
 * result returns to the fragment. Any other mode opens a date picker starting at the current time,
 * and its result goes to CallbackAdapter mode 14.
 */
package app.calendar;

import android.content.Intent;
import android.view.View;

import app.network.CallbackAdapter;
import picker.DatePickerDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;

public final class PregnancyClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;
    public final BottomSheetDialog dialog;

    public PregnancyClickListener(HomeFragment fragment, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HomeFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.getContext(), PregnancyCalculationActivity.class);

                fragment.calculationLauncher.launch(intent);
                dialog.cancel();

                break;
            }

            default:
                BottomSheetDialog dialog = this.dialog;
                // The sheet is closed first. The picker is then shown on the activity's support
                // fragment manager under the tag DatePicker.
                dialog.cancel();

                DatePickerDialog.newInstance(new CallbackAdapter(this, 14), false, false, System.currentTimeMillis(), 0L)
                        .show(fragment.getActivity().getSupportFragmentManager(), "DatePicker");
                break;
        }
    }
}
