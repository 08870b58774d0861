/*
 * Shows two cards, an icon and several text views, and attaches click listeners to the icon and
 * both cards. Pressing back closes every activity in the task and ends the process.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WelcomeClickListener;

public class WelcomeActivity extends AppCompatActivity {

    public RelativeLayout firstCard;
    public TextView tipText;
    public RelativeLayout secondCard;
    public TextView dayText;
    public ImageView backIcon;
    public TextView titleText;
    public TextView subtitleText;

    public TextView infoText;

    @Override
    public final void onBackPressed() {
        // finishAffinity finishes this activity and every one below it in the same task.
        // System.exit(0) then stops the process, so no earlier screen is resumed.
        super.onBackPressed();
        finishAffinity();
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.d(this);

        setContentView(2131558455);
        this.firstCard = (RelativeLayout) findViewById(2131362364);
        this.secondCard = (RelativeLayout) findViewById(2131362363);
        this.backIcon = (ImageView) findViewById(2131362255);
        this.titleText = (TextView) findViewById(2131362793);
        this.subtitleText = (TextView) findViewById(2131362792);
        this.dayText = (TextView) findViewById(2131362807);
        this.infoText = (TextView) findViewById(2131362808);
        this.tipText = (TextView) findViewById(2131362794);
        // A TextView scrolls a marquee only while it is selected, so these calls let any of these
        // texts that use marquee ellipsizing scroll.
        titleText.setSelected(true);
        subtitleText.setSelected(true);
        dayText.setSelected(true);
        infoText.setSelected(true);
        tipText.setSelected(true);
        backIcon.setOnClickListener(new WelcomeClickListener(this, 0));
        secondCard.setOnClickListener(new WelcomeClickListener(this, 1));
        firstCard.setOnClickListener(new WelcomeClickListener(this, 2));
    }
}
