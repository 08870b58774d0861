/*
 * Handles a click on one of the note dialog's seven options; mode picks the option, 0 and 1 in the
 * first group, 2 and 3 in the second, 4 to 6 in the third. The group's current choice on the
 * activity, 0 for none or the option's 1-based index, decides which views are restyled: the picked
 * option gets the first color id and the options it replaces get the second. Clicking the option
 * that is already chosen matches no branch and changes nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.y0_2;

import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;

public final class NoteOptionClickListener implements View.OnClickListener {
        /**
         * Fixed at construction; NoteDialogClickListener passes 0 to 6 in option order.
         */
        public final int mode;
        /**
         * Only used to reach the activity holding the option views and choice fields.
         */
        public final NoteDialogClickListener parent;

        public NoteOptionClickListener(NoteDialogClickListener parent, int mode) {
            this.mode = mode;
            this.parent = parent;
        }

        // Highlights the clicked option, resets the other options of its group and stores the choice
        @Override
        public final void onClick(View view) {
            New_AddNoteActivity activity = parent.activity;
            switch (mode) {
                case 0: {
                    int choice = activity.firstGroupChoice;
                    // Example: choice 2 highlights option 1, restores option 2 and sets choice 1;
                    // a value outside 0 and 2, such as 3, does nothing.
                    if (choice == 0) {
                        y0_2.w(activity, 2131099711, activity.firstGroupOption1);
                        activity.firstGroupChoice = 1;
                    } else if (choice == 2) {
                        y0_2.w(activity, 2131099711, activity.firstGroupOption1);
                        y0_2.w(activity, 2131100525, activity.firstGroupOption2);
                        activity.firstGroupChoice = 1;
                    }
                    break;
                }
                case 1: {
                    int choice = activity.firstGroupChoice;
                    // Mirror of mode 0: choice 0 or 1 moves the selection to option 2.
                    if (choice == 0) {
                        y0_2.w(activity, 2131099711, activity.firstGroupOption2);
                        activity.firstGroupChoice = 2;
                    } else if (choice == 1) {
                        y0_2.w(activity, 2131099711, activity.firstGroupOption2);
                        y0_2.w(activity, 2131100525, activity.firstGroupOption1);
                        activity.firstGroupChoice = 2;
                    }
                    break;
                }
                case 2: {
                    int choice = activity.secondGroupChoice;
                    // Same rules as the first group, applied to the second group's views and
                    // field.
                    if (choice == 0) {
                        y0_2.w(activity, 2131099711, activity.secondGroupOption1);
                        activity.secondGroupChoice = 1;
                    } else if (choice == 2) {
                        y0_2.w(activity, 2131099711, activity.secondGroupOption1);
                        y0_2.w(activity, 2131100525, activity.secondGroupOption2);
                        activity.secondGroupChoice = 1;
                    }
                    break;
                }
                case 3: {
                    int choice = activity.secondGroupChoice;
                    if (choice == 0) {
                        y0_2.w(activity, 2131099711, activity.secondGroupOption2);
                        activity.secondGroupChoice = 2;
                    } else if (choice == 1) {
                        y0_2.w(activity, 2131099711, activity.secondGroupOption2);
                        y0_2.w(activity, 2131100525, activity.secondGroupOption1);
                        activity.secondGroupChoice = 2;
                    }
                    break;
                }
                case 4: {
                    // The third group has three options, so each move away from a chosen option
                    // restores both others.
                    int choice = activity.thirdGroupChoice;
                    if (choice == 0) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption1);
                        activity.thirdGroupChoice = 1;
                    } else if (choice == 2) {
                        // Both other options are restored whether 2 or 3 was chosen, so the result
                        // is the same either way.
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption1);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption2);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption3);
                        activity.thirdGroupChoice = 1;
                    } else if (choice == 3) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption1);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption2);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption3);
                        activity.thirdGroupChoice = 1;
                    }
                    break;
                }
                case 5: {
                    int choice = activity.thirdGroupChoice;
                    // Choice 1 or 3 moves the selection to option 2; the other two are restored in
                    // both cases.
                    if (choice == 0) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption2);
                        activity.thirdGroupChoice = 2;
                    } else if (choice == 1) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption2);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption3);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption1);
                        activity.thirdGroupChoice = 2;
                    } else if (choice == 3) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption2);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption1);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption3);
                        activity.thirdGroupChoice = 2;
                    }
                    break;
                }
                default: {
                    // Covers mode 6 and any other value, moving the selection to option 3.
                    int choice = activity.thirdGroupChoice;
                    if (choice == 0) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption3);
                        activity.thirdGroupChoice = 3;
                    } else if (choice == 2) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption3);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption2);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption1);
                        activity.thirdGroupChoice = 3;
                    } else if (choice == 1) {
                        y0_2.w(activity, 2131099711, activity.thirdGroupOption3);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption2);
                        y0_2.w(activity, 2131100525, activity.thirdGroupOption1);
                        activity.thirdGroupChoice = 3;
                    }
                    break;
                }
            }
        }
    }
