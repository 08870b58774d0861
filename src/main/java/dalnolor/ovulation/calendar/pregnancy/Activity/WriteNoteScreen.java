/*
 * Edits a note and hands its text back to the caller. Saving sets RESULT_OK with the text under
 * "data_note" and finishes, while closing finishes without setting any result.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WriteNoteClickListener;

import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;

public class WriteNoteScreen extends AppCompatActivity {
    public EditText noteEditor;
    public LinearLayout editorContainer;

    public void onCloseClicked(View view) {
        // Since no result is set, the caller sees RESULT_CANCELED.
        finish();
    }

    public void onEditClicked(View view) {
        // This only lets the editor take focus. It neither requests focus nor shows the keyboard.
        this.noteEditor.setFocusable(true);
    }

    public void onSaveClicked(View view) {
        // The caller receives the text in the result intent. An empty editor sends an empty
        // string, not null.
        setResult(RESULT_OK, new Intent().putExtra("data_note", noteEditor.getText().toString()));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(2131558457);
        ImageView imageView = (ImageView) findViewById(2131362245);

        imageView.setOnClickListener(new WriteNoteClickListener(this, 0));

        new DBHelper(this);
        this.noteEditor = (EditText) findViewById(2131361863);
        this.editorContainer = (LinearLayout) findViewById(2131361864);
        ((LinearLayout) findViewById(2131361812)).setOnClickListener(new WriteNoteClickListener(this, 1));
        this.editorContainer.setOnClickListener(new WriteNoteClickListener(this, 2));
    }
}
