/*
 * Responds to a rating option by recording the choice on its host activity and redrawing the
 * option text and five rating images. Cases 0 and 1 expect a MainActivity and set tabIndex to 2,
 * which the rating sheet's submit button treats as the review path. Any other index expects an
 * ExitDialogActivity and sets its rating to 2. The cast follows the index, so pairing an index
 * with the other activity type throws ClassCastException on click.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

public final class RatingOptionClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Typed as the common superclass so one class can serve both hosts; onClick casts it back to
     * the type its case expects.
     */
    public final AppCompatActivity activity;
    public final TextView textView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;

    public RatingOptionClickListener(AppCompatActivity activityHost, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, int i) {
        this.caseIndex = i;
        this.activity = activityHost;
        this.textView = textView;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.tabIndex = 2;
                TextView textView = this.textView;
                // Every case gives the text the same background resource and text color, whichever
                // host it belongs to.
                textView.setBackgroundResource(2131230943);
                textView.setTextColor(mainActivity.getResources().getColor(2131100525));
                // Case 0 puts the image that StarRatingClickListener uses for marked stars on the
                // first four views and its unmarked image on the fifth. Case 1 marks all five.
                this.imageView1.setImageResource(2131231236);
                this.imageView2.setImageResource(2131231236);
                this.imageView3.setImageResource(2131231236);
                this.imageView4.setImageResource(2131231236);
                this.imageView5.setImageResource(2131231258);
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.activity;
                mainActivity2.tabIndex = 2;
                TextView textView2 = this.textView;
                textView2.setBackgroundResource(2131230943);
                textView2.setTextColor(mainActivity2.getResources().getColor(2131100525));
                this.imageView1.setImageResource(2131231236);
                this.imageView2.setImageResource(2131231236);
                this.imageView3.setImageResource(2131231236);
                this.imageView4.setImageResource(2131231236);
                this.imageView5.setImageResource(2131231236);
                return;
            default:
                ExitDialogActivity exitDialogActivity = (ExitDialogActivity) this.activity;
                // This path stores rating 2 and sets all five views to the marked image, the same
                // drawing as case 1.
                exitDialogActivity.rating = 2;
                TextView textView3 = this.textView;
                textView3.setBackgroundResource(2131230943);
                textView3.setTextColor(exitDialogActivity.getResources().getColor(2131100525));
                this.imageView1.setImageResource(2131231236);
                this.imageView2.setImageResource(2131231236);
                this.imageView3.setImageResource(2131231236);
                this.imageView4.setImageResource(2131231236);
                this.imageView5.setImageResource(2131231236);
                return;
        }
    }
}
