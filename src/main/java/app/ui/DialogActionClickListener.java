/*
 * Handles a dialog button click in one of two ways, chosen by mode. In mode 0, owner is an
 * ExitDialogActivity and input is the survey EditText: empty text only shows a toast, and any
 * other text saves the Rate flag and dismisses the dialog. Every other mode treats owner as a
 * NoteDialogClickListener and input as a Cursor. It updates or inserts the test-monitor row for
 * the activity's selected date, removes the listener's view from its parent and dismisses the
 * dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is the survey submit, and any other value runs the
     * note-save code, so modes 1 and 2 behave the same.
     */
    public final int mode;
    /**
     * Owner and input are untyped, and onClick casts them according to mode, so a pair that does
     * not match the mode throws ClassCastException on click.
     */
    public final Object owner;
    public final Object input;
    public final Dialog dialog;

    public DialogActionClickListener(Object obj, Object obj2, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = obj;
        this.input = obj2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditText surveyInput = (EditText) this.input;
                ExitDialogActivity exitDialogActivity = (ExitDialogActivity) this.owner;

                // Zero-length text blocks submission: the dialog stays open and nothing is written
                // to preferences.
                if (surveyInput.getText().length() == 0) {
                    Toast.makeText(exitDialogActivity, exitDialogActivity.getString(2131820990), Toast.LENGTH_SHORT).show();
                } else {
                    exitDialogActivity.ratePrefsEditor.putBoolean("Rate", true);
                    exitDialogActivity.ratePrefsEditor.apply();
                    exitDialogActivity.ratePrefsEditor.commit();
                    String comment = ((EditText) input).getText().toString();
                    Toast.makeText(exitDialogActivity, exitDialogActivity.getString(2131820715), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
                return;
            case 1:
                // True means the cursor already holds a row, so the existing record is updated.
                // False means there is no row, so a new one is inserted with the same four values.
                boolean z = ((Cursor) this.input).moveToFirst();
                NoteDialogClickListener noteDialogClickListener = (NoteDialogClickListener) this.owner;

                if (z) {
                    New_AddNoteActivity newAddNoteActivity = noteDialogClickListener.activity;
                    newAddNoteActivity.dbHelper.updatetestmonitor(newAddNoteActivity.firstGroupChoice, newAddNoteActivity.secondGroupChoice, newAddNoteActivity.thirdGroupChoice, newAddNoteActivity.selectedDate);
                } else {
                    New_AddNoteActivity newAddNoteActivity2 = noteDialogClickListener.activity;
                    newAddNoteActivity2.dbHelper.inserttestmonitor(newAddNoteActivity2.firstGroupChoice, newAddNoteActivity2.secondGroupChoice, newAddNoteActivity2.thirdGroupChoice, newAddNoteActivity2.selectedDate);
                }
                ((ViewGroup) noteDialogClickListener.view.getParent()).removeView(noteDialogClickListener.view);
                ((AlertDialog) dialog).dismiss();
                return;
            default:
                // Same steps as mode 1, reached for any mode other than 0 and 1.
                boolean z2 = ((Cursor) this.input).moveToFirst();
                NoteDialogClickListener noteDialogClickListener1 = (NoteDialogClickListener) this.owner;

                if (z2) {
                    New_AddNoteActivity newAddNoteActivity3 = noteDialogClickListener1.activity;
                    newAddNoteActivity3.dbHelper.updatetestmonitor(newAddNoteActivity3.firstGroupChoice, newAddNoteActivity3.secondGroupChoice, newAddNoteActivity3.thirdGroupChoice, newAddNoteActivity3.selectedDate);
                } else {
                    New_AddNoteActivity newAddNoteActivity4 = noteDialogClickListener1.activity;
                    newAddNoteActivity4.dbHelper.inserttestmonitor(newAddNoteActivity4.firstGroupChoice, newAddNoteActivity4.secondGroupChoice, newAddNoteActivity4.thirdGroupChoice, newAddNoteActivity4.selectedDate);
                }
                ((ViewGroup) noteDialogClickListener1.view.getParent()).removeView(noteDialogClickListener1.view);
                ((AlertDialog) dialog).dismiss();
                return;
        }
    }
}
