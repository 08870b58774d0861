/*
 * Forwards clicks on the note screen to one of three handlers by action code: 0 closes, 1 edits
 * and any other code saves, with each handler receiving the clicked view.
 */
package app.ui;

import android.view.View;

import dalnolor.ovulation.calendar.pregnancy.Activity.WriteNoteScreen;

public final class WriteNoteClickListener implements View.OnClickListener {
    public final int action;
    public final WriteNoteScreen screen;

    public WriteNoteClickListener(WriteNoteScreen writeNoteScreen, int i) {
        this.action = i;
        this.screen = writeNoteScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WriteNoteScreen writeNoteScreen = this.screen;
        switch (i) {
            case 0:
                writeNoteScreen.onCloseClicked(view);
                return;
            case 1:
                writeNoteScreen.onEditClicked(view);
                return;
            // Codes outside 0 and 1 all land on save, so an unexpected code saves rather than
            // doing nothing.
            default:
                writeNoteScreen.onSaveClicked(view);
                return;
        }
    }
}
