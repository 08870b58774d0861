/*
 * Shows one entry, either from the period FAQ list or from the pregnancy tips list, picked by the
 * "mode" extra, at the index given by the "pos" extra. The entry's title and detail go into two
 * text views. The system back action opens MainActivity and finishes this screen.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.calendar.ClickDispatcher;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.NotificationDataModel;

import util.AppUtils;

public class NotificationInfoActivity extends AppCompatActivity {
    public ArrayList notifications;

    public int pos = 0;
    public TextView textViewDetail, textViewTitle;
    public ImageView imageViewBack;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.notification_info);

        pos = getIntent().getIntExtra("pos", 0);
        int mode = getIntent().getIntExtra("mode", 0);

        // Mode 0 selects the period FAQs, and any other value, including a missing extra, selects
        // the pregnancy tips.
        if (mode == 0)
            notifications = AppUtils.getPeriodFaqs();
        else
            notifications = AppUtils.getPregnancyTips();

        textViewTitle = findViewById(R.id.textViewTitle);
        textViewDetail = findViewById(R.id.textViewDetail);
        imageViewBack = findViewById(R.id.imageViewBack);

        // pos is not range-checked, so an index outside the chosen list makes get throw while the
        // screen is being created.
        textViewTitle.setText(((NotificationDataModel) notifications.get(pos)).getTitle());
        textViewDetail.setText(((NotificationDataModel) notifications.get(pos)).getDetail());

        imageViewBack.setOnClickListener(new ClickDispatcher(this, 13));
    }

    @Override
    public final void onBackPressed() {
        // Back does not just finish this activity; it starts MainActivity with a plain intent and
        // then finishes itself.
        Intent i = new Intent(NotificationInfoActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

}
