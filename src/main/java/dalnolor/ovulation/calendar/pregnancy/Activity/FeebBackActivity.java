/*
 * Feedback form with two text fields, three rating bars and a submit text. The submit text hands
 * the whole activity to ClickDispatcher under index 6. The activity keeps an editor on
 * "feedback_policy", the preference file ExitActivity reads to decide whether to show its feedback
 * block.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.calendar.ClickDispatcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dalnolor.ovulation.calendar.pregnancy.R;

public class FeebBackActivity extends AppCompatActivity {
    public TextView submitText;
    public RatingBar ratingOne, ratingTwo, ratingThree;
    public String emailPattern;
    public EditText nameEditText, messageEditText;
    public SharedPreferences feebBackPref;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_dialog);

        // Only prefsEditor is assigned here; feebBackPref and editor stay null in this class.
        prefsEditor = getSharedPreferences("feedback_policy", MODE_PRIVATE).edit();
        nameEditText = findViewById(R.id.environmentEditText);
        messageEditText = findViewById(R.id.groomingEditText);
        submitText = findViewById(R.id.submitTextView);


        ratingOne = findViewById(R.id.ratingBar);
        ratingTwo = findViewById(R.id.ratingBar1);
        ratingThree = findViewById(R.id.ratingBar2);

        // Accepts letters, digits, dots, underscores or hyphens before the @. After it come
        // lowercase letters, one or more dots, and more lowercase letters, so an address with
        // uppercase in the domain fails.
        emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

        submitText.setOnClickListener(new ClickDispatcher(this, 6));
    }
}
