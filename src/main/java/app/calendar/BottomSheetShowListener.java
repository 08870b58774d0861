/*
 * Expands a BottomSheetDialog to full height as soon as it appears. HomeClickListener sets an
 * instance with setOnShowListener before calling show(), using mode 0 or 1. Both branches of
 * onShow take the same steps. Each finds the Material design_bottom_sheet frame inside the dialog,
 * gets its BottomSheetBehavior and sets that behavior to STATE_EXPANDED, so the sheet opens fully
 * instead of at its peek height.
 */
package app.calendar;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dalnolor.ovulation.calendar.pregnancy.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final HomeFragment fragment;

    public BottomSheetShowListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Mode only picks a branch; any value reaches the same expand steps.
        switch (mode) {
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                fragment.getClass();
                int bottomSheetId = R.id.design_bottom_sheet;
                FrameLayout bottomSheet = dialog.findViewById(bottomSheetId);

                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // Setting the frame's own layout params back on it requests a new layout pass
                // before the state change is applied.
                bottomSheet.setLayoutParams(layoutParams);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                break;

            default:
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialogInterface;
                fragment.getClass();
                int bottomSheetId1 = R.id.design_bottom_sheet;
                FrameLayout bottomSheet1 = dialog1.findViewById(bottomSheetId1);

                BottomSheetBehavior behavior1 = BottomSheetBehavior.from(bottomSheet1);

                ViewGroup.LayoutParams layoutParams1 = bottomSheet1.getLayoutParams();
                bottomSheet1.setLayoutParams(layoutParams1);
                behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);

                break;
        }
    }
}
