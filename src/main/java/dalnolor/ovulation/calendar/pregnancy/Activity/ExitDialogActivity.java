/*
 * Rating dialog with five star images and rate and exit buttons. The first four stars share
 * RatingStarClickListener with their positions 0 to 3. The fifth star uses
 * RatingOptionClickListener, which also receives the exit button. Every star listener receives all
 * five star views, so each one can reach the whole row.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;

import app.ui.RatingStarClickListener;
import app.ui.ExitDialogClickListener;
import app.ui.RatingOptionClickListener;

import dalnolor.ovulation.calendar.pregnancy.R;

public class ExitDialogActivity extends AppCompatActivity {
    public static final int rateValue = 0;
    /**
     * An editor on the "RateDialog" preferences, opened once in onCreate.
     */
    public SharedPreferences.Editor ratePrefsEditor;
    public int rating = 0;
    public ReviewManager rateDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_dialog);
        ratePrefsEditor = getSharedPreferences("RateDialog", MODE_PRIVATE).edit();
        ImageView checkBox1 = findViewById(R.id.star1);
        ImageView checkBox2 = findViewById(R.id.star2);
        ImageView checkBox3 = findViewById(R.id.star3);
        ImageView checkBox4 = findViewById(R.id.star4);
        ImageView checkBox5 = findViewById(R.id.star5);
        findViewById(R.id.feedbackText);
        TextView rateButton = findViewById(R.id.rateButton);
        TextView exitButton = findViewById(R.id.exitButton);

        checkBox1.setOnClickListener(new RatingStarClickListener(this, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, 0));
        checkBox2.setOnClickListener(new RatingStarClickListener(this, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, 1));
        checkBox3.setOnClickListener(new RatingStarClickListener(this, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, 2));
        checkBox4.setOnClickListener(new RatingStarClickListener(this, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, 3));
        // The fifth star is wired differently: its listener also holds the exit button, and its
        // trailing argument is 2.
        checkBox5.setOnClickListener(new RatingOptionClickListener(this, exitButton, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, 2));
        // Index 0 is the rate button and 1 the exit button for the shared listener.
        rateButton.setOnClickListener(new ExitDialogClickListener(this, 0));
        exitButton.setOnClickListener(new ExitDialogClickListener(this, 1));
    }
}
