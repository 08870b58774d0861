/*
 * Handles clicks on the exit dialog's rating stars. Each mode fills the stars up to its position
 * with the first image and the rest with the second. It also stores the rating on
 * ExitDialogActivity for the dialog's confirm button to read.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;

public final class RatingStarClickListener implements View.OnClickListener {
    /**
     * Mode 0 fills one star, 1 fills two, 2 fills three, and any other value fills four; no mode
     * fills the fifth star.
     */
    public final int mode;
    public final ExitDialogActivity activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    /**
     * Holds all five star views so that one listener can repaint the whole row from whichever star
     * was clicked.
     */
    public RatingStarClickListener(ExitDialogActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Every mode stores 1, the value that makes ExitDialogClickListener open the
                // survey dialog.
                activity.rating = 1;
                star1.setImageResource(2131231236);
                star2.setImageResource(2131231258);
                star3.setImageResource(2131231258);
                star4.setImageResource(2131231258);
                star5.setImageResource(2131231258);
                return;
            case 1:
                activity.rating = 1;
                star1.setImageResource(2131231236);
                star2.setImageResource(2131231236);
                star3.setImageResource(2131231258);
                star4.setImageResource(2131231258);
                star5.setImageResource(2131231258);
                return;
            case 2:
                activity.rating = 1;
                star1.setImageResource(2131231236);
                star2.setImageResource(2131231236);
                star3.setImageResource(2131231236);
                star4.setImageResource(2131231258);
                star5.setImageResource(2131231258);
                return;
            default:
                activity.rating = 1;
                star1.setImageResource(2131231236);
                star2.setImageResource(2131231236);
                star3.setImageResource(2131231236);
                star4.setImageResource(2131231236);
                star5.setImageResource(2131231258);
                return;
        }
    }
}
