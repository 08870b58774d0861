/*
 * Handles taps on the views of New_AddNoteActivity, with an integer fixed at construction choosing
 * what a tap does. Most codes toggle one per-day flag (a symptom, a mood or a discharge entry)
 * kept as a 0/1 int field on the activity. The handler reads that field, sets the view's drawable
 * through y0_2.v, flips the field and writes the new value for activity.selectedDate through
 * dbHelper, using an update when a query for that date finds a row and an insert when it does not.
 * Other codes save the day and close the activity, open another screen, or set two option views.
 * The toggles decide direction from the activity's fields, not from the database, so those fields
 * must hold the day's loaded values before any click arrives.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.y0_2;

import dalnolor.ovulation.calendar.pregnancy.Activity.InfoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WriteNoteScreen;

/**
 * Each instance carries one fixed action code, so one activity can register many instances, one
 * per code, all sharing the same activity state.
 */
public final class NoteClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Codes 0 to 28 each have their own branch, and any
     * other value, negative ones included, runs the default branch. For example, 12 toggles mood 1
     * and 22 opens the note writer.
     */
    public final int action;
    /**
     * The listener reads and writes this activity's public fields directly: the state ints, the
     * icon views, dbHelper, selectedDate and lastClickTime. It keeps no state of its own, so
     * several listeners on one activity see each other's changes at once.
     */
    public final New_AddNoteActivity activity;

    /**
     * The code is stored without any range check. A value outside 0 to 28 is not rejected and only
     * shows up later, when a click runs the default branch.
     */
    public NoteClickListener(New_AddNoteActivity npacivity, int i) {
        this.action = i;
        this.activity = npacivity;
    }

    /** Whether the cursor has a row; the cursor is closed either way. */
    static boolean hasRow(Cursor cursor) {
        // moveToFirst returns false for an empty result, so no row means false. The finally block
        // closes the cursor even if moveToFirst throws, so each call must get a fresh query result
        // and must not use that cursor afterwards. A null cursor fails with a
        // NullPointerException.
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Dispatches on the action code. Every branch returns by itself, and no value passes from one
     * branch to another except through the activity's fields. All branches run on the thread that
     * delivers the click, and the toggle branches include database work.
     */
    @Override
    public final void onClick(View view) {
        // Only codes 21 and 22 assign this, each building a new Intent for the screen it opens.
        Intent intent;
        switch (this.action) {
            // Toggles symptom 4, shown on itemIcon9. With symptom4State 0 and a row for the date,
            // the icon gets 2131231226, the field becomes 1 and updatesymptom4(1, selectedDate) is
            // called. A second tap then finds the field at 1, sets 2131231211 and writes 0.
            case 0:
                // Only the in-memory field decides whether the tap switches on or off. The
                // database is queried just to choose between update and insert.
                if (this.activity.symptom4State == 0) {
                    // getsympdata for the day decides the write. Once any symptom write has
                    // created the day's row, every later symptom toggle for that date takes the
                    // update path.
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        // The drawable is set before the field changes and before the database
                        // write. If the write throws, the view and the field already show the new
                        // value while the stored value is unchanged.
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon9);
                        this.activity.symptom4State = 1;
                        this.activity.dbHelper.updatesymptom4(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon9);
                        this.activity.symptom4State = 1;
                        // With no row for the day, the first toggle creates one through the insert
                        // method, passing the new value.
                        this.activity.dbHelper.insertsymptom4(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon9);
                    this.activity.symptom4State = 0;
                    this.activity.dbHelper.updatesymptom4(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon9);
                    this.activity.symptom4State = 0;
                    this.activity.dbHelper.insertsymptom4(0, this.activity.selectedDate);
                }
                // Each case returns here instead of using break, so control can never fall into
                // the next case.
                return;
            // Same toggle pattern for symptom 5 on itemIcon10, using updatesymptom5 or
            // insertsymptom5 and the shared getsympdata row check.
            case 1:
                if (this.activity.symptom5State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon10);
                        this.activity.symptom5State = 1;
                        this.activity.dbHelper.updatesymptom5(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon10);
                        this.activity.symptom5State = 1;
                        this.activity.dbHelper.insertsymptom5(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon10);
                    this.activity.symptom5State = 0;
                    this.activity.dbHelper.updatesymptom5(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon10);
                    this.activity.symptom5State = 0;
                    this.activity.dbHelper.insertsymptom5(0, this.activity.selectedDate);
                }
                return;
            // Symptom 6 on itemIcon11. The on and off drawables are the same two ids the other
            // symptom toggles use.
            case 2:
                if (this.activity.symptom6State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon11);
                        this.activity.symptom6State = 1;
                        this.activity.dbHelper.updatesymptom6(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon11);
                        this.activity.symptom6State = 1;
                        this.activity.dbHelper.insertsymptom6(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon11);
                    this.activity.symptom6State = 0;
                    this.activity.dbHelper.updatesymptom6(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon11);
                    this.activity.symptom6State = 0;
                    this.activity.dbHelper.insertsymptom6(0, this.activity.selectedDate);
                }
                return;
            // Symptom 7 on itemIcon12. Only the field, the view and the pair of dbHelper methods
            // change from the cases above.
            case 3:
                if (this.activity.symptom7State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon12);
                        this.activity.symptom7State = 1;
                        this.activity.dbHelper.updatesymptom7(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon12);
                        this.activity.symptom7State = 1;
                        this.activity.dbHelper.insertsymptom7(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon12);
                    this.activity.symptom7State = 0;
                    this.activity.dbHelper.updatesymptom7(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon12);
                    this.activity.symptom7State = 0;
                    this.activity.dbHelper.insertsymptom7(0, this.activity.selectedDate);
                }
                return;
            // Symptom 8 on itemIcon13. With symptom8State 1 and no row for the date, the icon gets
            // 2131231211, the field becomes 0 and insertsymptom8(0, selectedDate) stores the 0.
            case 4:
                if (this.activity.symptom8State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon13);
                        this.activity.symptom8State = 1;
                        this.activity.dbHelper.updatesymptom8(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon13);
                        this.activity.symptom8State = 1;
                        this.activity.dbHelper.insertsymptom8(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon13);
                    this.activity.symptom8State = 0;
                    this.activity.dbHelper.updatesymptom8(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon13);
                    this.activity.symptom8State = 0;
                    this.activity.dbHelper.insertsymptom8(0, this.activity.selectedDate);
                }
                return;
            // Symptom 9 on itemIcon14. The view numbers here are not tied to the symptom numbers:
            // the next cases pair symptom 10 with itemIcon2.
            case 5:
                if (this.activity.symptom9State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon14);
                        this.activity.symptom9State = 1;
                        this.activity.dbHelper.updatesymptom9(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon14);
                        this.activity.symptom9State = 1;
                        this.activity.dbHelper.insertsymptom9(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon14);
                    this.activity.symptom9State = 0;
                    this.activity.dbHelper.updatesymptom9(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon14);
                    this.activity.symptom9State = 0;
                    this.activity.dbHelper.insertsymptom9(0, this.activity.selectedDate);
                }
                return;
            // Symptom 10 on itemIcon2. From here up to symptom 13 the view index climbs from 2 to
            // 5 while the symptom index climbs from 10 to 13.
            case 6:
                if (this.activity.symptom10State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon2);
                        this.activity.symptom10State = 1;
                        this.activity.dbHelper.updatesymptom10(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon2);
                        this.activity.symptom10State = 1;
                        this.activity.dbHelper.insertsymptom10(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon2);
                    this.activity.symptom10State = 0;
                    this.activity.dbHelper.updatesymptom10(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon2);
                    this.activity.symptom10State = 0;
                    this.activity.dbHelper.insertsymptom10(0, this.activity.selectedDate);
                }
                return;
            // Symptom 11 on itemIcon3, updated or inserted through updatesymptom11 or
            // insertsymptom11.
            case 7:
                if (this.activity.symptom11State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon3);
                        this.activity.symptom11State = 1;
                        this.activity.dbHelper.updatesymptom11(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon3);
                        this.activity.symptom11State = 1;
                        this.activity.dbHelper.insertsymptom11(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon3);
                    this.activity.symptom11State = 0;
                    this.activity.dbHelper.updatesymptom11(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon3);
                    this.activity.symptom11State = 0;
                    this.activity.dbHelper.insertsymptom11(0, this.activity.selectedDate);
                }
                return;
            // Symptom 12 on itemIcon4, with the same row check against getsympdata for the
            // selected date.
            case 8:
                if (this.activity.symptom12State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon4);
                        this.activity.symptom12State = 1;
                        this.activity.dbHelper.updatesymptom12(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon4);
                        this.activity.symptom12State = 1;
                        this.activity.dbHelper.insertsymptom12(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon4);
                    this.activity.symptom12State = 0;
                    this.activity.dbHelper.updatesymptom12(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon4);
                    this.activity.symptom12State = 0;
                    this.activity.dbHelper.insertsymptom12(0, this.activity.selectedDate);
                }
                return;
            // Symptom 13 on itemIcon5. This is the last symptom toggle before the save action.
            // Symptom 14 uses code 11.
            case 9:
                if (this.activity.symptom13State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon5);
                        this.activity.symptom13State = 1;
                        this.activity.dbHelper.updatesymptom13(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon5);
                        this.activity.symptom13State = 1;
                        this.activity.dbHelper.insertsymptom13(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon5);
                    this.activity.symptom13State = 0;
                    this.activity.dbHelper.updatesymptom13(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon5);
                    this.activity.symptom13State = 0;
                    this.activity.dbHelper.insertsymptom13(0, this.activity.selectedDate);
                }
                return;
            case 10:
                // Ignore repeated taps within 800 ms
                if (SystemClock.elapsedRealtime() - this.activity.lastClickTime >= 800) {
                    // The time is recorded before saving, so taps that come during the save or
                    // within 800 ms after it are dropped. elapsedRealtime counts from boot and
                    // does not follow wall-clock changes. If the last accepted tap was at 10000, a
                    // tap at 10500 gives 500 and is ignored, while one at 10900 gives 900 and
                    // proceeds.
                    this.activity.lastClickTime = SystemClock.elapsedRealtime();
                    if (this.activity.selectedDate == null) {
                        // When checkifdatealreadyindbornot reports no entry for the date,
                        // insertdate runs first. saveDayData is then called on both paths, so the
                        // date entry is inserted before the day's data is saved.
                        if (this.activity.dbHelper.checkifdatealreadyindbornot(this.activity.selectedDate)) {
                            this.activity.saveDayData(this.activity.selectedDate);
                        } else {
                            this.activity.dbHelper.insertdate(this.activity.selectedDate);
                            this.activity.saveDayData(this.activity.selectedDate);
                        }
                    } else if (this.activity.dbHelper.checkifdatealreadyindbornot(this.activity.selectedDate)) {
                        this.activity.saveDayData(this.activity.selectedDate);
                    } else {
                        this.activity.dbHelper.insertdate(this.activity.selectedDate);
                        this.activity.saveDayData(this.activity.selectedDate);
                    }
                    // The activity closes only when a tap passes the 800 ms gate. A dropped tap
                    // neither saves nor closes.
                    this.activity.finish();
                }
                return;
            // Symptom 14 on itemIcon6 uses code 11, out of order with the other symptoms because
            // code 10 is the save action.
            case 11:
                if (this.activity.symptom14State == 0) {
                    if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon6);
                        this.activity.symptom14State = 1;
                        this.activity.dbHelper.updatesymptom14(1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231226, this.activity.itemIcon6);
                        this.activity.symptom14State = 1;
                        this.activity.dbHelper.insertsymptom14(1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getsympdata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon6);
                    this.activity.symptom14State = 0;
                    this.activity.dbHelper.updatesymptom14(0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231211, this.activity.itemIcon6);
                    this.activity.symptom14State = 0;
                    this.activity.dbHelper.insertsymptom14(0, this.activity.selectedDate);
                }
                return;
            // Moods share one row per day: getmooddata picks the path, and updatemood or
            // insertmood takes the mood number, the new value and the date. Codes 12 to 20 map to
            // moods 1 to 9 on itemIcon29 to itemIcon37, with 2131231224 when on and 2131231207
            // when off.
            case 12:
                // Example: mood1State 0 and no mood row for the day sets 2131231224 on itemIcon29,
                // sets the field to 1 and calls insertmood(1, 1, selectedDate).
                if (this.activity.mood1State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon29);
                        this.activity.mood1State = 1;
                        this.activity.dbHelper.updatemood(1, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon29);
                        this.activity.mood1State = 1;
                        this.activity.dbHelper.insertmood(1, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon29);
                    this.activity.mood1State = 0;
                    this.activity.dbHelper.updatemood(1, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon29);
                    this.activity.mood1State = 0;
                    this.activity.dbHelper.insertmood(1, 0, this.activity.selectedDate);
                }
                return;
            // Mood 2 on itemIcon30, passing 2 as the first argument to updatemood or insertmood.
            case 13:
                if (this.activity.mood2State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon30);
                        this.activity.mood2State = 1;
                        this.activity.dbHelper.updatemood(2, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon30);
                        this.activity.mood2State = 1;
                        this.activity.dbHelper.insertmood(2, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon30);
                    this.activity.mood2State = 0;
                    this.activity.dbHelper.updatemood(2, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon30);
                    this.activity.mood2State = 0;
                    this.activity.dbHelper.insertmood(2, 0, this.activity.selectedDate);
                }
                return;
            // Mood 3 on itemIcon31. Only the mood number, the field and the view differ from the
            // mood 1 branch.
            case 14:
                if (this.activity.mood3State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon31);
                        this.activity.mood3State = 1;
                        this.activity.dbHelper.updatemood(3, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon31);
                        this.activity.mood3State = 1;
                        this.activity.dbHelper.insertmood(3, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon31);
                    this.activity.mood3State = 0;
                    this.activity.dbHelper.updatemood(3, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon31);
                    this.activity.mood3State = 0;
                    this.activity.dbHelper.insertmood(3, 0, this.activity.selectedDate);
                }
                return;
            // Mood 4 on itemIcon32. With mood4State 1 and an existing row, this sets 2131231207
            // and calls updatemood(4, 0, selectedDate).
            case 15:
                if (this.activity.mood4State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon32);
                        this.activity.mood4State = 1;
                        this.activity.dbHelper.updatemood(4, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon32);
                        this.activity.mood4State = 1;
                        this.activity.dbHelper.insertmood(4, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon32);
                    this.activity.mood4State = 0;
                    this.activity.dbHelper.updatemood(4, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon32);
                    this.activity.mood4State = 0;
                    this.activity.dbHelper.insertmood(4, 0, this.activity.selectedDate);
                }
                return;
            // Mood 5 on itemIcon33, using the same on and off drawables as the other moods.
            case 16:
                if (this.activity.mood5State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon33);
                        this.activity.mood5State = 1;
                        this.activity.dbHelper.updatemood(5, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon33);
                        this.activity.mood5State = 1;
                        this.activity.dbHelper.insertmood(5, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon33);
                    this.activity.mood5State = 0;
                    this.activity.dbHelper.updatemood(5, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon33);
                    this.activity.mood5State = 0;
                    this.activity.dbHelper.insertmood(5, 0, this.activity.selectedDate);
                }
                return;
            // Mood 6 on itemIcon34. Only the switch-on path with an existing row sets the drawable
            // through setBackgroundResource on the view itself, with the same id the other
            // branches pass to y0_2.v.
            case 17:
                if (this.activity.mood6State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        this.activity.itemIcon34.setBackgroundResource(2131231224);
                        this.activity.mood6State = 1;
                        this.activity.dbHelper.updatemood(6, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon34);
                        this.activity.mood6State = 1;
                        this.activity.dbHelper.insertmood(6, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon34);
                    this.activity.mood6State = 0;
                    this.activity.dbHelper.updatemood(6, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon34);
                    this.activity.mood6State = 0;
                    this.activity.dbHelper.insertmood(6, 0, this.activity.selectedDate);
                }
                return;
            // Mood 7 on itemIcon35, keyed by mood number 7 in the mood row for the day.
            case 18:
                if (this.activity.mood7State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon35);
                        this.activity.mood7State = 1;
                        this.activity.dbHelper.updatemood(7, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon35);
                        this.activity.mood7State = 1;
                        this.activity.dbHelper.insertmood(7, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon35);
                    this.activity.mood7State = 0;
                    this.activity.dbHelper.updatemood(7, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon35);
                    this.activity.mood7State = 0;
                    this.activity.dbHelper.insertmood(7, 0, this.activity.selectedDate);
                }
                return;
            // Mood 8 on itemIcon36, following the same update-or-insert choice made by
            // getmooddata.
            case 19:
                if (this.activity.mood8State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon36);
                        this.activity.mood8State = 1;
                        this.activity.dbHelper.updatemood(8, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon36);
                        this.activity.mood8State = 1;
                        this.activity.dbHelper.insertmood(8, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon36);
                    this.activity.mood8State = 0;
                    this.activity.dbHelper.updatemood(8, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon36);
                    this.activity.mood8State = 0;
                    this.activity.dbHelper.insertmood(8, 0, this.activity.selectedDate);
                }
                return;
            // Mood 9 on itemIcon37 is the last mood toggle. Codes 21 and 22 open other screens
            // before the discharge toggles begin at 23.
            case 20:
                if (this.activity.mood9State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon37);
                        this.activity.mood9State = 1;
                        this.activity.dbHelper.updatemood(9, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231224, this.activity.itemIcon37);
                        this.activity.mood9State = 1;
                        this.activity.dbHelper.insertmood(9, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon37);
                    this.activity.mood9State = 0;
                    this.activity.dbHelper.updatemood(9, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231207, this.activity.itemIcon37);
                    this.activity.mood9State = 0;
                    this.activity.dbHelper.insertmood(9, 0, this.activity.selectedDate);
                }
                return;
            // Opens InfoActivity with the int extra "value" set to 0. The current activity is not
            // finished, so it stays on the back stack, and this path has no 800 ms tap gate.
            case 21:
                intent = new Intent(this.activity, InfoActivity.class);
                intent.putExtra("value", 0);
                this.activity.startActivity(intent);
                return;
            // Opens WriteNoteScreen with the selected date under the extra key "thedate". The note
            // screen must read that key to know which day to edit. This activity stays open
            // underneath it.
            case 22:
                intent = new Intent(this.activity, WriteNoteScreen.class);
                intent.putExtra("thedate", this.activity.selectedDate);
                this.activity.startActivity(intent);
                return;
            // Discharge toggles choose their path from getmooddata for the day, then call
            // updatedischarge or insertdischarge with the item number, the new value and the date.
            // Drawables are 2131231221 when on and 2131231202 when off. Codes map 23 to item 1 on
            // itemIcon17, 24 to 3 on itemIcon19, 25 to 2 on itemIcon18, and 26 to 28 to items 4 to
            // 6 on itemIcon20 to itemIcon22.
            case 23:
                if (this.activity.discharge1State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon17);
                        this.activity.discharge1State = 1;
                        this.activity.dbHelper.updatedischarge(1, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon17);
                        this.activity.discharge1State = 1;
                        this.activity.dbHelper.insertdischarge(1, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon17);
                    this.activity.discharge1State = 0;
                    this.activity.dbHelper.updatedischarge(1, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon17);
                    this.activity.discharge1State = 0;
                    this.activity.dbHelper.updatedischarge(1, 0, this.activity.selectedDate);
                }
                return;
            // Code 24 handles discharge item 3 on itemIcon19, ahead of item 2, which uses code 25.
            case 24:
                if (this.activity.discharge3State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon19);
                        this.activity.discharge3State = 1;
                        this.activity.dbHelper.updatedischarge(3, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon19);
                        this.activity.discharge3State = 1;
                        this.activity.dbHelper.insertdischarge(3, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon19);
                    this.activity.discharge3State = 0;
                    this.activity.dbHelper.updatedischarge(3, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon19);
                    this.activity.discharge3State = 0;
                    this.activity.dbHelper.updatedischarge(3, 0, this.activity.selectedDate);
                }
                return;
            // Item 2 on itemIcon18. The order of the codes, not the item numbers, fixes which
            // listener drives which view.
            case 25:
                if (this.activity.discharge2State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon18);
                        this.activity.discharge2State = 1;
                        this.activity.dbHelper.updatedischarge(2, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon18);
                        this.activity.discharge2State = 1;
                        this.activity.dbHelper.insertdischarge(2, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon18);
                    this.activity.discharge2State = 0;
                    this.activity.dbHelper.updatedischarge(2, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon18);
                    this.activity.discharge2State = 0;
                    this.activity.dbHelper.updatedischarge(2, 0, this.activity.selectedDate);
                }
                return;
            // Item 4 on itemIcon20, with the same getmooddata check and the same two drawables.
            case 26:
                if (this.activity.discharge4State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon20);
                        this.activity.discharge4State = 1;
                        this.activity.dbHelper.updatedischarge(4, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon20);
                        this.activity.discharge4State = 1;
                        this.activity.dbHelper.insertdischarge(4, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon20);
                    this.activity.discharge4State = 0;
                    this.activity.dbHelper.updatedischarge(4, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon20);
                    this.activity.discharge4State = 0;
                    this.activity.dbHelper.updatedischarge(4, 0, this.activity.selectedDate);
                }
                return;
            // Item 5 on itemIcon21. With discharge5State 0 and no row, the call is
            // insertdischarge(5, 1, selectedDate).
            case 27:
                if (this.activity.discharge5State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon21);
                        this.activity.discharge5State = 1;
                        this.activity.dbHelper.updatedischarge(5, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon21);
                        this.activity.discharge5State = 1;
                        this.activity.dbHelper.insertdischarge(5, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon21);
                    this.activity.discharge5State = 0;
                    this.activity.dbHelper.updatedischarge(5, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon21);
                    this.activity.discharge5State = 0;
                    this.activity.dbHelper.updatedischarge(5, 0, this.activity.selectedDate);
                }
                return;
            // Item 6 on itemIcon22 is the last numbered action. Any higher code goes to the
            // default branch.
            case 28:
                if (this.activity.discharge6State == 0) {
                    if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon22);
                        this.activity.discharge6State = 1;
                        this.activity.dbHelper.updatedischarge(6, 1, this.activity.selectedDate);
                    } else {
                        y0_2.v(this.activity, 2131231221, this.activity.itemIcon22);
                        this.activity.discharge6State = 1;
                        this.activity.dbHelper.insertdischarge(6, 1, this.activity.selectedDate);
                    }
                } else if (hasRow(this.activity.dbHelper.getmooddata(this.activity.selectedDate))) {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon22);
                    this.activity.discharge6State = 0;
                    this.activity.dbHelper.updatedischarge(6, 0, this.activity.selectedDate);
                } else {
                    y0_2.v(this.activity, 2131231202, this.activity.itemIcon22);
                    this.activity.discharge6State = 0;
                    this.activity.dbHelper.updatedischarge(6, 0, this.activity.selectedDate);
                }
                return;
            // Runs for every code outside 0 to 28, for example 29 or -1. It sets optionIcon2 and
            // optionIcon1 through y0_2.v with fixed ids and sets state33 to 2, with no database
            // write. Repeated taps give the same result, since nothing here depends on prior
            // state.
            default:
                y0_2.v(this.activity, 2131231225, this.activity.optionIcon2);
                y0_2.v(this.activity, 2131231210, this.activity.optionIcon1);
                this.activity.state33 = 2;
                return;
        }
    }
}
