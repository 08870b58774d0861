/*
 * Exit screen with rate, exit and later texts plus five stars. All of them route to one
 * ExitActivityClickListener, which is told by an index from 0 to 7 which view was tapped. On every
 * resume the screen reads the "Feedback" flag from the "feedback_policy" preferences and hides the
 * feedback block once that flag is true. FeebBackActivity opens an editor on that same file.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ExitActivityClickListener;

import dalnolor.ovulation.calendar.pregnancy.R;

public class ExitActivity extends AppCompatActivity {
    public TextView exitTextView;
    public TextView rateTextView;
    public TextView laterTextView;
    public RelativeLayout feedbackLayout;
    public ImageView starOne;
    public ImageView starTwo;
    public ImageView starThree;
    public ImageView starFour;
    public ImageView starFive;
    public SharedPreferences feedbackPrefs;

    /**
     * Null until the first onResume, which creates it from feedbackPrefs.
     */
    public SharedPreferences.Editor feedbackEditor;
    public boolean isFeedbackShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        exitTextView = findViewById(R.id.exitTextView);
        rateTextView = findViewById(R.id.rateTextView);
        starOne = findViewById(R.id.star1);
        starTwo = findViewById(R.id.star2);
        starThree = findViewById(R.id.star3);
        starFour = findViewById(R.id.star4);
        starFive = findViewById(R.id.star5);
        laterTextView = findViewById(R.id.laterTextView);
        feedbackLayout = findViewById(R.id.feedbackLayout);

        // Index 0 goes to rate and 1 to exit. Indices 2 to 6 map to the five stars in order, and 7
        // goes to the later text.
        rateTextView.setOnClickListener(new ExitActivityClickListener(this, 0));
        exitTextView.setOnClickListener(new ExitActivityClickListener(this, 1));
        starOne.setOnClickListener(new ExitActivityClickListener(this, 2));
        starTwo.setOnClickListener(new ExitActivityClickListener(this, 3));
        starThree.setOnClickListener(new ExitActivityClickListener(this, 4));
        starFour.setOnClickListener(new ExitActivityClickListener(this, 5));
        starFive.setOnClickListener(new ExitActivityClickListener(this, 6));
        laterTextView.setOnClickListener(new ExitActivityClickListener(this, 7));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read here rather than in onCreate, so returning from another screen picks up a flag
        // written in the meantime.
        feedbackPrefs = getSharedPreferences("feedback_policy", MODE_PRIVATE);
        feedbackEditor = feedbackPrefs.edit();
        boolean hasFeedback = feedbackPrefs.getBoolean("Feedback", false);

        // The flag defaults to false when absent, so the block stays visible until something
        // stores true under "Feedback".
        if (!hasFeedback) {
            feedbackLayout.setVisibility(RelativeLayout.VISIBLE);
        } else {
            feedbackLayout.setVisibility(RelativeLayout.GONE);
        }
    }
}
