/*
 * Each click builds and shows a new dialog from the shared builder, opens the note row for
 * activity.selectedDate through dbHelper.gettestdata, and binds the seven option views, grouped
 * two, two and three, plus the close and done buttons. In mode 0 the row's columns 1 to 3 fill
 * firstGroupChoice, secondGroupChoice and thirdGroupChoice on the activity and set the matching
 * images, with null or "0" meaning nothing chosen. Those three fields are the state the option
 * listeners change later. The done listener gets its own cursor and the dialog just shown.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.fragment.app.y0_2;

import app.calendar.MultiClickListener;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;

/**
 * Opens the note dialog for activity.noteDate and wires its option, close and done buttons. Mode 0
 * first restores the saved choices and uses IconSelectListener. Any other mode keeps the
 * current state and uses NoteOptionClickListener.
 */
public final class NoteDialogClickListener implements View.OnClickListener {
    /**
     * 0 restores saved choices first; any other value only rebinds listeners.
     */
    public final int mode;
    public final New_AddNoteActivity activity;
    /**
     * create is called on every click, so each click works on a new dialog instance.
     */
    public final AlertDialog.Builder builder;
    public final View view;

    public NoteDialogClickListener(New_AddNoteActivity activity, AlertDialog.Builder builder, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.builder = builder;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The dialog is shown before the restore so the images are set while it is
                // visible.
                Dialog dialog = builder.create();
                dialog.show();
                DatabaseUtils.queryNumEntries(activity.dbHelper.getReadableDatabase(), "tbl_add_note");
                // Restore the saved selections of the note for this date
                Cursor cursor = activity.dbHelper.gettestdata(activity.selectedDate);
                // A null cursor skips the restore, leaving images and the three choice fields as
                // they were.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // Only restores when column 0 equals the selected date; on a mismatch
                        // nothing changes and the cursor is just closed.
                        if (cursor.getString(0).equals(activity.selectedDate)) {
                            // Column 1 is the first group's choice as text, e.g. "2" gives choice
                            // 2, selecting image 2 and clearing image 1; a value like 3 changes no
                            // image but is still stored.
                            if (cursor.getString(1) != null && !cursor.getString(1).equalsIgnoreCase("0")) {
                                int choice = cursor.getInt(1);
                                if (choice == 1) {
                                    y0_2.v(activity, 2131231218, activity.firstGroupImage1);
                                    y0_2.v(activity, 2131231208, activity.firstGroupImage2);
                                } else if (choice == 2) {
                                    y0_2.v(activity, 2131231218, activity.firstGroupImage2);
                                    y0_2.v(activity, 2131231208, activity.firstGroupImage1);
                                }
                                activity.firstGroupChoice = choice;
                            } else if (cursor.getString(1) == null || cursor.getString(1).equalsIgnoreCase("0")) {
                                y0_2.v(activity, 2131231208, activity.firstGroupImage2);
                                y0_2.v(activity, 2131231208, activity.firstGroupImage1);
                                activity.firstGroupChoice = 0;
                            }
                            // Column 2 holds the second group's choice, read the same way as
                            // column 1.
                            if (cursor.getString(2) != null && !cursor.getString(2).equalsIgnoreCase("0")) {
                                int choice = cursor.getInt(2);
                                if (choice == 1) {
                                    y0_2.v(activity, 2131231219, activity.secondGroupImage1);
                                    y0_2.v(activity, 2131231209, activity.secondGroupImage2);
                                } else if (choice == 2) {
                                    y0_2.v(activity, 2131231219, activity.secondGroupImage2);
                                    y0_2.v(activity, 2131231209, activity.secondGroupImage1);
                                }
                                activity.secondGroupChoice = choice;
                            } else if (cursor.getString(2) == null || cursor.getString(2).equalsIgnoreCase("0")) {
                                y0_2.v(activity, 2131231209, activity.secondGroupImage1);
                                y0_2.v(activity, 2131231209, activity.secondGroupImage2);
                                activity.secondGroupChoice = 0;
                            }
                            // Column 3 holds the third group's choice; 1 and 2 select images 1 and
                            // 2, and any other non-zero value such as 3 selects image 3.
                            if (cursor.getString(3) != null && !cursor.getString(3).equalsIgnoreCase("0")) {
                                int choice = cursor.getInt(3);
                                if (choice == 1) {
                                    y0_2.v(activity, 2131231222, activity.thirdGroupImage1);
                                    y0_2.v(activity, 2131231205, activity.thirdGroupImage2);
                                    y0_2.v(activity, 2131231205, activity.thirdGroupImage3);
                                } else if (choice == 2) {
                                    y0_2.v(activity, 2131231205, activity.thirdGroupImage1);
                                    y0_2.v(activity, 2131231222, activity.thirdGroupImage2);
                                    y0_2.v(activity, 2131231205, activity.thirdGroupImage3);
                                } else {
                                    y0_2.v(activity, 2131231205, activity.thirdGroupImage1);
                                    y0_2.v(activity, 2131231222, activity.thirdGroupImage3);
                                    y0_2.v(activity, 2131231205, activity.thirdGroupImage2);
                                }
                                activity.thirdGroupChoice = choice;
                            } else if (cursor.getString(3) == null || cursor.getString(3).equalsIgnoreCase("0")) {
                                y0_2.v(activity, 2131231205, activity.thirdGroupImage1);
                                y0_2.v(activity, 2131231205, activity.thirdGroupImage3);
                                y0_2.v(activity, 2131231205, activity.thirdGroupImage2);
                                activity.thirdGroupChoice = 0;
                            }
                        }
                    } else {
                        // No saved note: show every option unselected
                        y0_2.v(activity, 2131231208, activity.firstGroupImage1);
                        // Unlike the "0" branches above, this path leaves the three choice fields
                        // unchanged.
                        y0_2.v(activity, 2131231208, activity.firstGroupImage2);
                        y0_2.v(activity, 2131231209, activity.secondGroupImage1);
                        y0_2.v(activity, 2131231209, activity.secondGroupImage2);
                        y0_2.v(activity, 2131231205, activity.thirdGroupImage1);
                        y0_2.v(activity, 2131231205, activity.thirdGroupImage3);
                        y0_2.v(activity, 2131231205, activity.thirdGroupImage2);
                    }
                    // Closed only after a row was read; the done listener gets a separate cursor
                    // below.
                    cursor.close();
                }
                // Opened after the first cursor is closed and handed to the done button's
                // listener, which receives it at its starting position.
                Cursor noteCursor = activity.dbHelper.gettestdata(activity.selectedDate);
                // Indices 0 to 6 follow the same order the other mode gives
                // NoteOptionClickListener: 0 and 1 first group, 2 and 3 second, 4 to 6 third.
                activity.firstGroupOption1.setOnClickListener(new IconSelectListener(this, 0));
                activity.firstGroupOption2.setOnClickListener(new IconSelectListener(this, 1));
                activity.secondGroupOption1.setOnClickListener(new IconSelectListener(this, 2));
                activity.secondGroupOption2.setOnClickListener(new IconSelectListener(this, 3));
                activity.thirdGroupOption1.setOnClickListener(new IconSelectListener(this, 4));
                activity.thirdGroupOption2.setOnClickListener(new IconSelectListener(this, 5));
                activity.thirdGroupOption3.setOnClickListener(new IconSelectListener(this, 6));
                // setOnClickListener replaces the listener from any earlier click, so close and
                // done act on this newest dialog.
                activity.dialogCloseButton.setOnClickListener(new MultiClickListener(3, this, dialog));
                activity.dialogDoneButton.setOnClickListener(new DialogActionClickListener(this, noteCursor, dialog, 1));
                break;
            }
            default: {
                // No restore here: images and choice fields keep whatever earlier clicks left.
                Dialog dialog = builder.create();
                dialog.show();
                Cursor cursor = activity.dbHelper.gettestdata(activity.selectedDate);
                activity.firstGroupOption1.setOnClickListener(new NoteOptionClickListener(this, 0));
                activity.firstGroupOption2.setOnClickListener(new NoteOptionClickListener(this, 1));
                activity.secondGroupOption1.setOnClickListener(new NoteOptionClickListener(this, 2));
                activity.secondGroupOption2.setOnClickListener(new NoteOptionClickListener(this, 3));
                activity.thirdGroupOption1.setOnClickListener(new NoteOptionClickListener(this, 4));
                activity.thirdGroupOption2.setOnClickListener(new NoteOptionClickListener(this, 5));
                activity.thirdGroupOption3.setOnClickListener(new NoteOptionClickListener(this, 6));
                activity.dialogCloseButton.setOnClickListener(new MultiClickListener(4, this, dialog));
                // The cursor is passed open and unread, exactly as gettestdata returned it.
                activity.dialogDoneButton.setOnClickListener(new DialogActionClickListener(this, cursor, dialog, 2));
                break;
            }
        }
    }
}
