/*
 * Expands a Material bottom sheet dialog to full height when it appears. It finds the sheet
 * container inside the dialog and sets that container's BottomSheetBehavior to the expanded state.
 * Both kinds do the same work, but only kind 0 checks that the container exists.
 */
package app.calendar;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object periodDataFragment;

    public BottomSheetShowListener2(Object obj, int i) {
        this.kind = i;
        this.periodDataFragment = obj;
    }

    // Expands the bottom sheet once the dialog is shown.
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (this.kind != 0) {
            // Any nonzero kind assumes the dialog contains the design_bottom_sheet container.
            BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
            View frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            // Handing the container its own layout params again requests a fresh layout pass
            // before the state changes.
            frameLayout.setLayoutParams(frameLayout.getLayoutParams());
            // State 3 is BottomSheetBehavior.STATE_EXPANDED.
            behavior.setState(3);
            return;
        }
        BottomSheetDialog dialog2 = (BottomSheetDialog) dialogInterface;
        View frameLayout2 = (FrameLayout) dialog2.findViewById(R.id.design_bottom_sheet);
        // If the container is missing there is nothing to expand, and the dialog stays as shown.
        if (frameLayout2 != null) {
            BottomSheetBehavior behavior2 = BottomSheetBehavior.from(frameLayout2);
            frameLayout2.setLayoutParams(frameLayout2.getLayoutParams());
            behavior2.setState(3);
        }
    }
}
