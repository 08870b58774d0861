/*
 * Shows a one-, two- or three-star pick on MainActivity's rating sheet. The index decides how many
 * leading views get the marked image, and the rest get the unmarked one. Each click redraws all
 * five views, so a new pick fully replaces the previous one.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

public final class StarRatingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;
    /**
     * star1 to star5 follow the constructor's argument order, and star1 is marked in every case.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public StarRatingClickListener(MainActivity mainActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, int i) {
        // 0 means one star, 1 means two, and any other value means three.
        this.caseIndex = i;
        this.activity = mainActivity;
        this.star1 = imageView;
        this.star2 = imageView2;
        this.star3 = imageView3;
        this.star4 = imageView4;
        this.star5 = imageView5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                // All three counts set tabIndex to 1. The submit handler opens the review flow
                // only when tabIndex is 2; with 1 it opens ExitDialogActivity (rating and survey).
                this.activity.tabIndex = 1;
                this.star1.setImageResource(2131231236);
                this.star2.setImageResource(2131231258);
                this.star3.setImageResource(2131231258);
                this.star4.setImageResource(2131231258);
                this.star5.setImageResource(2131231258);
                return;
            case 1:
                // Two stars: the first two views are marked and the last three unmarked.
                this.activity.tabIndex = 1;
                this.star1.setImageResource(2131231236);
                this.star2.setImageResource(2131231236);
                this.star3.setImageResource(2131231258);
                this.star4.setImageResource(2131231258);
                this.star5.setImageResource(2131231258);
                return;
            default:
                // Three stars, reached by every index other than 0 and 1.
                this.activity.tabIndex = 1;
                this.star1.setImageResource(2131231236);
                this.star2.setImageResource(2131231236);
                this.star3.setImageResource(2131231236);
                this.star4.setImageResource(2131231258);
                this.star5.setImageResource(2131231258);
                return;
        }
    }
}
