/*
 * Serves as one click listener for eight unrelated actions, chosen by kind. Each action casts
 * target and payload to the types it expects, so the three constructor arguments must match the
 * kind. Some actions dismiss a dialog or bottom sheet and then start a screen or a picker. One
 * saves a day's notes and refreshes that day's icons from the database. The last one expands or
 * collapses a help item.
 */
package app.calendar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;

import app.ui.NoteDialogClickListener;
import app.ui2.HelpItemViewHolder;
import app.ui2.HelpListAdapter;
import app.util2.AppUtils;
import pager.PagerHolder;
import picker.DatePickerDialog;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; kinds 0 to 6 are explicit and every other value runs
     * the help-item toggle.
     */
    public final int kind;

    public final Object target;

    /**
     * The second object the action needs, usually the dialog to close or the view holder that was
     * clicked.
     */
    public final Object payload;

    public MultiClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The pregnancy settings screen is opened through the fragment's result launcher so
            // the fragment gets its result back. The bottom sheet is cancelled after the launch.
            case 0: {
                MineFragment fragment = (MineFragment) this.target;
                Intent intent = new Intent(fragment.getContext(), PregnancyCalculationActivity.class);
                fragment.pregnancySettingResultLauncher.launch(intent);
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.payload).cancel();
                break;
            }
            case 1: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;
                PagerHolder pager = (PagerHolder) this.target;
                // The position is -1 when the holder is not bound to an adapter position, for
                // example while it is being removed. In that case no scroll is made.
                int idx = holder.getAbsoluteAdapterPosition();

                if (idx != -1) {
                    // The speed is set again before every scroll, so it holds even if something
                    // else changed it.
                    pager.carouselView.layoutManager.setSmoothScrollSpeed(125.0f);
                    pager.carouselView.smoothScrollTo(idx);
                }
                break;
            }
            case 2: {
                Dialog dialog = (Dialog) this.payload;
                ExitDialogActivity activity = (ExitDialogActivity) this.target;
                dialog.dismiss();
                // Clears the chosen rating after the dialog is dismissed.
                activity.rating = 0;
                break;
            }
            // Kinds 3 and 4 run the same steps. The note view is detached from its current parent
            // before the dialog closes, because a view that still has a parent cannot be added to
            // another container later.
            case 3: {
                AlertDialog dialog = (AlertDialog) this.payload;
                NoteDialogClickListener listener = (NoteDialogClickListener) this.target;
                ((ViewGroup) listener.view.getParent()).removeView(listener.view);
                dialog.dismiss();
                break;
            }
            case 4: {
                AlertDialog dialog = (AlertDialog) this.payload;
                NoteDialogClickListener listener = (NoteDialogClickListener) this.target;
                ((ViewGroup) listener.view.getParent()).removeView(listener.view);
                dialog.dismiss();
                break;
            }
            case 5: {
                AlertDialog dialog = (AlertDialog) this.payload;
                New_AddNoteActivity activity = (New_AddNoteActivity) this.target;
                // Both sides of the null check run the same steps. If the date is already in the
                // database, only saveDayData runs; otherwise the date is inserted first so the
                // save has a row to use.
                Cursor cursor;
                if (activity.selectedDate == null) {
                    if (activity.dbHelper.checkifdatealreadyindbornot(activity.selectedDate)) {
                        activity.saveDayData(activity.selectedDate);
                    } else {
                        activity.dbHelper.insertdate(activity.selectedDate);
                        activity.saveDayData(activity.selectedDate);
                    }
                } else if (activity.dbHelper.checkifdatealreadyindbornot(activity.selectedDate)) {
                    activity.saveDayData(activity.selectedDate);
                } else {
                    activity.dbHelper.insertdate(activity.selectedDate);
                    activity.saveDayData(activity.selectedDate);
                }

                dialog.dismiss();
                // After saving, the note row for the date is read back and each of five icons is
                // given one of two resource ids based on a column value.
                cursor = activity.dbHelper.getalladdnotedata(activity.selectedDate);
                if (cursor != null && cursor.moveToFirst()) {
                    // Columns 2 and 4 take the first id when the value is non-null and not "0".
                    // Columns 3, 46 and 47 take the first id only when the value reads as the
                    // integer 1. For example, "2" in column 3 gives the second id, and so does
                    // null.
                    if (cursor.getString(2) != null && !cursor.getString(2).equalsIgnoreCase("0")) {
                        cursor.getString(2);
                        y0_2.v(activity, 2131231225, activity.itemIcon16);
                    } else {
                        y0_2.v(activity, 2131231210, activity.itemIcon16);
                    }

                    if (cursor.getString(3) != null) {
                        if (cursor.getInt(3) == 1) {
                            y0_2.v(activity, 2131231225, activity.itemIcon23);
                        } else {
                            y0_2.v(activity, 2131231210, activity.itemIcon23);
                        }
                    } else if (cursor.getString(3) == null || cursor.getString(3).equalsIgnoreCase("0")) {
                        y0_2.v(activity, 2131231210, activity.itemIcon23);
                    }

                    if (cursor.getString(4) != null && !cursor.getString(4).equals("0")) {
                        y0_2.v(activity, 2131231225, activity.itemIcon15);
                    } else if (cursor.getString(4) == null || cursor.getString(4).equalsIgnoreCase("0")) {
                        y0_2.v(activity, 2131231210, activity.itemIcon15);
                    }

                    if (cursor.getString(46) != null && !cursor.getString(46).equalsIgnoreCase("0")) {
                        if (cursor.getInt(46) == 1) {
                            y0_2.v(activity, 2131231225, activity.itemIcon25);
                        } else {
                            y0_2.v(activity, 2131231210, activity.itemIcon25);
                        }
                    } else if (cursor.getString(46) == null || cursor.getString(46).equalsIgnoreCase("0")) {
                        y0_2.v(activity, 2131231210, activity.itemIcon25);
                    }

                    if (cursor.getString(47) != null && !cursor.getString(47).equalsIgnoreCase("0")) {
                        if (cursor.getInt(47) == 1) {
                            y0_2.v(activity, 2131231225, activity.itemIcon26);
                        } else {
                            y0_2.v(activity, 2131231210, activity.itemIcon26);
                        }
                    } else if (cursor.getString(47) == null || cursor.getString(47).equalsIgnoreCase("0")) {
                        y0_2.v(activity, 2131231210, activity.itemIcon26);
                    }
                }
                // The cursor is closed on every path, including when moveToFirst finds no row.
                if (cursor != null) {
                    cursor.close();
                }
                break;
            }
            case 6: {
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.payload).cancel();
                PregnancyCalculationActivity activity = (PregnancyCalculationActivity) this.target;
                activity.database.ovulationDao().deleteRecordIdWise(activity.existBornBabyCheck.getPregnancyId());
                AppUtils.setPregnancyMode(true);

                activity.babyStatusText.setVisibility(View.GONE);
                DatePickerDialog picker = DatePickerDialog.newInstance(new com.google.gson.internal.e_2(this, 18), false, false, System.currentTimeMillis(), 0L);
                picker.show(activity.getSupportFragmentManager(), "DatePicker");
                break;
            }
            default: {
                // The item's state is read from whether the answer is visible, so no separate flag
                // is kept. Each click flips the answer, the arrow image, the background and the
                // question color together.
                HelpItemViewHolder holder = (HelpItemViewHolder) this.payload;
                HelpListAdapter adapter = (HelpListAdapter) this.target;
                if (holder.answerText.getVisibility() == View.VISIBLE) {
                    holder.answerText.setVisibility(View.GONE);
                    holder.arrowIcon.setImageResource(2131230945);
                    // A resource id of 0 removes the container background while the item is
                    // collapsed.
                    holder.container.setBackgroundResource(0);
                    holder.questionText.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.context, 2131099685));
                } else {
                    holder.answerText.setVisibility(View.VISIBLE);
                    holder.arrowIcon.setImageResource(2131231053);
                    holder.container.setBackgroundResource(2131230960);
                    holder.questionText.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.context, 2131099806));
                }
                break;
            }
        }

    }
}
