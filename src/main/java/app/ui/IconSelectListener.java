/*
 * Handles a click on one of the option images in three choice groups on the activity reached
 * through owner. The action index fixed at construction decides which image was clicked. Each
 * click passes one resource id to y0_2.v for the clicked image and another id for its siblings,
 * then records the pick in firstGroupChoice, secondGroupChoice or thirdGroupChoice on that
 * activity. Option 1 of the first group and option 1 of the second group exclude each other, so
 * picking one clears the other back to 0. State lives only in the activity's fields, so listeners
 * built with different actions all read and write the same choices.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.y0_2;

import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;

public final class IconSelectListener implements View.OnClickListener {
    /**
     * Chosen at construction. 0 and 1 are the first group's two images, and 2 and 3 are the second
     * group's. 4 and 5 are the first two images of the third group. Any other value, 6 or negative
     * alike, falls to the default branch as the third group's third image.
     */
    public final int action;
    public final NoteDialogClickListener owner;

    public IconSelectListener(NoteDialogClickListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NoteDialogClickListener dialogClickListener = this.owner;
                y0_2.v(dialogClickListener.activity, 2131231218, dialogClickListener.activity.firstGroupImage1);
                y0_2.v(dialogClickListener.activity, 2131231208, dialogClickListener.activity.firstGroupImage2);
                dialogClickListener.activity.firstGroupChoice = 1;
                // Clearing the other group's option 1 keeps both option-1 flags from being set
                // together. It passes the same id that case 3 gives secondGroupImage1 when that
                // image is not picked. Example: with secondGroupChoice 1, a click with action 0
                // leaves firstGroupChoice 1 and secondGroupChoice 0.
                if (dialogClickListener.activity.secondGroupChoice == 1) {
                    y0_2.v(dialogClickListener.activity, 2131231209, dialogClickListener.activity.secondGroupImage1);
                    dialogClickListener.activity.secondGroupChoice = 0;
                    return;
                }
                return;
            // Choosing option 2 leaves the second group untouched, so firstGroupChoice 2 can stand
            // beside secondGroupChoice 1.
            case 1:
                NoteDialogClickListener dialogClickListener2 = this.owner;
                y0_2.v(dialogClickListener2.activity, 2131231218, dialogClickListener2.activity.firstGroupImage2);
                y0_2.v(dialogClickListener2.activity, 2131231208, dialogClickListener2.activity.firstGroupImage1);
                dialogClickListener2.activity.firstGroupChoice = 2;
                return;
            case 2:
                NoteDialogClickListener dialogClickListener3 = this.owner;
                y0_2.v(dialogClickListener3.activity, 2131231219, dialogClickListener3.activity.secondGroupImage1);
                y0_2.v(dialogClickListener3.activity, 2131231209, dialogClickListener3.activity.secondGroupImage2);
                dialogClickListener3.activity.secondGroupChoice = 1;
                // Mirror of case 0. A set first-group option 1 is reset with the id that case 1
                // gives firstGroupImage1, and its choice drops to 0.
                if (dialogClickListener3.activity.firstGroupChoice == 1) {
                    y0_2.v(dialogClickListener3.activity, 2131231208, dialogClickListener3.activity.firstGroupImage1);
                    dialogClickListener3.activity.firstGroupChoice = 0;
                    return;
                }
                return;
            case 3:
                NoteDialogClickListener dialogClickListener4 = this.owner;
                y0_2.v(dialogClickListener4.activity, 2131231219, dialogClickListener4.activity.secondGroupImage2);
                y0_2.v(dialogClickListener4.activity, 2131231209, dialogClickListener4.activity.secondGroupImage1);
                dialogClickListener4.activity.secondGroupChoice = 2;
                return;
            // The third group has three images and no link to the other groups. The clicked image
            // gets one id and the other two share another, so the stored choice runs from 1 to 3.
            case 4:
                NoteDialogClickListener dialogClickListener5 = this.owner;
                y0_2.v(dialogClickListener5.activity, 2131231222, dialogClickListener5.activity.thirdGroupImage1);
                y0_2.v(dialogClickListener5.activity, 2131231205, dialogClickListener5.activity.thirdGroupImage2);
                y0_2.v(dialogClickListener5.activity, 2131231205, dialogClickListener5.activity.thirdGroupImage3);
                dialogClickListener5.activity.thirdGroupChoice = 1;
                return;
            case 5:
                NoteDialogClickListener dialogClickListener6 = this.owner;
                y0_2.v(dialogClickListener6.activity, 2131231222, dialogClickListener6.activity.thirdGroupImage2);
                y0_2.v(dialogClickListener6.activity, 2131231205, dialogClickListener6.activity.thirdGroupImage3);
                y0_2.v(dialogClickListener6.activity, 2131231205, dialogClickListener6.activity.thirdGroupImage1);
                dialogClickListener6.activity.thirdGroupChoice = 2;
                return;
            // Catches action 6 and every other value outside 0 to 5, and always stores choice 3.
            default:
                NoteDialogClickListener dialogClickListener7 = this.owner;
                y0_2.v(dialogClickListener7.activity, 2131231222, dialogClickListener7.activity.thirdGroupImage3);
                y0_2.v(dialogClickListener7.activity, 2131231205, dialogClickListener7.activity.thirdGroupImage2);
                y0_2.v(dialogClickListener7.activity, 2131231205, dialogClickListener7.activity.thirdGroupImage1);
                dialogClickListener7.activity.thirdGroupChoice = 3;
                return;
        }
    }
}
