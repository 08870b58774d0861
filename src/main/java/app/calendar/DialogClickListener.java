/*
 * Closes the bottom sheet it was built with when its view is clicked, using a mode fixed at
 * construction. Modes 0 to 5, 8 and any other value call cancel(), which also fires any cancel
 * listener. Mode 7 calls dismiss(), which closes the sheet without a cancel listener. Mode 6
 * cancels only while the sheet is showing, and only if the theme allows closing on outside touch.
 */
package app.calendar;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public DialogClickListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // HomeClickListener builds this listener with modes 0 to 3 for the now_txt and cross_btn
        // views of its date picker sheets; all four behave the same.
        switch (this.mode) {
            case 0: {
                dialog.cancel();
                break;
            }
            case 1: {
                dialog.cancel();
                break;
            }
            case 2: {
                dialog.cancel();
                break;
            }
            case 3: {
                dialog.cancel();
                break;
            }
            case 4: {
                dialog.cancel();
                break;
            }
            case 5: {
                dialog.cancel();
                break;
            }
            case 6: {
                BottomSheetDialog dialog1 = dialog;
                // BottomSheetDialog keeps its cancelable and touch-outside state private: a sheet
                // is taken as cancelable, and the theme's flag is read here each time.
                boolean canceledOnTouchOutsideSet = false;
                boolean canceledOnTouchOutside = true;
                if (dialog1.isShowing()) {
                    if (!canceledOnTouchOutsideSet) {
                        // The attribute is read from the dialog context's theme; if the theme does
                        // not set it, getBoolean falls back to true and the sheet cancels.
                        TypedArray typedArray = dialog1.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        canceledOnTouchOutside = typedArray.getBoolean(0, true);
                        // recycle() hands the TypedArray back to the system, so it must not be
                        // read after this line.
                        typedArray.recycle();
                        canceledOnTouchOutsideSet = true;
                    }
                    if (canceledOnTouchOutside) {
                        dialog1.cancel();
                    }
                }
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.cancel();
                break;
            }
            default:
                dialog.cancel();
                break;
        }
    }
}
