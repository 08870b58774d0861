/*
 * Sets the icon views of New_AddNoteActivity from one stored row for the activity's selectedDate.
 * p hands the calendar to activity.changeDay and stops if that returns true. Otherwise it queries
 * dbHelper.getalladdnotedata and, from the first row, passes one of two resource ids per column to
 * y0_2.v for an itemIcon view, or to y0_2.w for tileLayout25. For most columns a null or "0" value
 * picks the first id of the pair and any other value picks the second, with the exceptions noted
 * below. When no row is found, whether the cursor is empty or null, every itemIcon view is reset
 * to the ids a null or "0" column would give it.
 */
package app.ui;

import android.database.Cursor;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.y0_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.calendar2.DateFormats;
import util.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;

/**
 * Keeps only the activity reference. All results are written into the activity's views rather than
 * returned.
 */
public final class NoteIconUpdater extends com.bumptech.glide.c_2 {
    public final New_AddNoteActivity activity;

    /** Every column shown comes from the query made inside p. */
    public NoteIconUpdater(New_AddNoteActivity activity) {
        this.activity = activity;
    }

    /**
     * Steps run in a fixed order. First, changeDay may end the call before any query. Then the
     * first row found, if any, is applied column by column. An empty result and a null cursor both
     * fall back to resetting every view.
     */
    @Override
    public final void p(Calendar calendar) {
        calendar.getTime();
        // A true result returns before any query, so every view keeps what an earlier call set.
        if (this.activity.changeDay(calendar)) return;
        AppUtils.formatDate(calendar.getTimeInMillis(), DateFormats.dayMonthYearFormat);
        New_AddNoteActivity activity = this.activity;
        // The row is looked up by activity.selectedDate, set to the calendar's day.
        Cursor cursor = activity.dbHelper.getalladdnotedata(activity.selectedDate);
        // Three outcomes follow: a row to apply, a non-null cursor with no rows (reset at the end
        // of this block), or a null cursor (handled after this block).
        if (cursor != null) {
            // Stored values: a missing or "0" column shows the empty icon, anything else the filled one
            if (cursor.moveToFirst()) {
                // Column 2 counts as set for any non-null value other than "0", so "2" or "yes"
                // pick the second id just as "1" does.
                if (cursor.getString(2) == null || cursor.getString(2).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231210, activity.itemIcon16);
                } else {
                    cursor.getString(2);
                    y0_2.v(activity, 2131231225, activity.itemIcon16);
                }
                // Unlike column 2, a non-null column 3 also needs getInt == 1. "1" takes the
                // second id, while "0" or "2" keep the first, and a null column takes the first id
                // too.
                if (cursor.getString(3) != null) {
                    ImageView imageView = activity.itemIcon23;
                    if (cursor.getInt(3) == 1) {
                        y0_2.v(activity, 2131231225, imageView);
                    } else {
                        y0_2.v(activity, 2131231210, imageView);
                    }
                } else if (cursor.getString(3) == null || cursor.getString(3).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231210, activity.itemIcon23);
                }
                // Plain equals here acts like equalsIgnoreCase elsewhere, since "0" has no case.
                if (cursor.getString(4) == null || cursor.getString(4).equals("0")) {
                    y0_2.v(activity, 2131231210, activity.itemIcon15);
                } else {
                    y0_2.v(activity, 2131231225, activity.itemIcon15);
                }
                // Columns 7 and 8 test only for null, so a stored "0" still takes 2131231223 here.
                // Column 2 would give its first id for the same value.
                if (cursor.getString(7) != null) {
                    y0_2.v(activity, 2131231223, activity.itemIcon27);
                } else if (cursor.getString(7) == null || cursor.getString(7).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231206, activity.itemIcon27);
                }
                if (cursor.getString(8) != null) {
                    y0_2.v(activity, 2131231223, activity.itemIcon28);
                } else if (cursor.getString(8) == null || cursor.getString(8).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231206, activity.itemIcon28);
                }
                // From here on most columns use one rule: null or "0" takes the first id of the
                // pair and anything else takes the second. Columns 11 to 24 feed itemIcon1, then
                // itemIcon7 to itemIcon14, then itemIcon2 to itemIcon6, in that order, so view
                // numbers do not follow column numbers.
                if (cursor.getString(11) != null && !cursor.getString(11).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231226, activity.itemIcon1);
                } else if (cursor.getString(11) == null || cursor.getString(11).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon1);
                }
                if (cursor.getString(12) == null || cursor.getString(12).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon7);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon7);
                }
                if (cursor.getString(13) == null || cursor.getString(13).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon8);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon8);
                }
                if (cursor.getString(14) == null || cursor.getString(14).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon9);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon9);
                }
                if (cursor.getString(15) == null || cursor.getString(15).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon10);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon10);
                }
                if (cursor.getString(16) == null || cursor.getString(16).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon11);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon11);
                }
                if (cursor.getString(17) == null || cursor.getString(17).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon12);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon12);
                }
                if (cursor.getString(18) == null || cursor.getString(18).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon13);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon13);
                }
                if (cursor.getString(19) == null || cursor.getString(19).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon14);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon14);
                }
                if (cursor.getString(20) == null || cursor.getString(20).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon2);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon2);
                }
                if (cursor.getString(21) == null || cursor.getString(21).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon3);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon3);
                }
                if (cursor.getString(22) == null || cursor.getString(22).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon4);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon4);
                }
                if (cursor.getString(23) == null || cursor.getString(23).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon5);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon5);
                }
                if (cursor.getString(24) == null || cursor.getString(24).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231211, activity.itemIcon6);
                } else {
                    y0_2.v(activity, 2131231226, activity.itemIcon6);
                }
                // Columns 25 to 33 map one to one onto itemIcon29 to itemIcon37, with their own
                // pair of ids. Columns 34 and 35 are not read.
                if (cursor.getString(25) == null || cursor.getString(25).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon29);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon29);
                }
                if (cursor.getString(26) == null || cursor.getString(26).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon30);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon30);
                }
                if (cursor.getString(27) == null || cursor.getString(27).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon31);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon31);
                }
                if (cursor.getString(28) == null || cursor.getString(28).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon32);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon32);
                }
                if (cursor.getString(29) == null || cursor.getString(29).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon33);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon33);
                }
                if (cursor.getString(30) == null || cursor.getString(30).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon34);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon34);
                }
                if (cursor.getString(31) == null || cursor.getString(31).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon35);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon35);
                }
                if (cursor.getString(32) == null || cursor.getString(32).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon36);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon36);
                }
                if (cursor.getString(33) == null || cursor.getString(33).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231207, activity.itemIcon37);
                } else {
                    y0_2.v(activity, 2131231224, activity.itemIcon37);
                }
                // Column 36 writes the test as non-null and not "0", which picks the same outcome
                // as the null-or-"0" form used above.
                if (cursor.getString(36) != null && !cursor.getString(36).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231220, activity.itemIcon24);
                } else if (cursor.getString(36) == null || cursor.getString(36).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231212, activity.itemIcon24);
                }
                // Column 37 drives tileLayout25 through y0_2.w rather than y0_2.v, with its own
                // pair of ids.
                if (cursor.getString(37) == null || cursor.getString(37).equalsIgnoreCase("0")) {
                    y0_2.w(activity, 2131100525, activity.tileLayout25);
                } else {
                    y0_2.w(activity, 2131099711, activity.tileLayout25);
                }
                // Columns 38 to 43 map onto itemIcon17 to itemIcon22. Columns 44 and 45 are not
                // read.
                if (cursor.getString(38) == null || cursor.getString(38).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231202, activity.itemIcon17);
                } else {
                    y0_2.v(activity, 2131231221, activity.itemIcon17);
                }
                if (cursor.getString(39) == null || cursor.getString(39).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231202, activity.itemIcon18);
                } else {
                    y0_2.v(activity, 2131231221, activity.itemIcon18);
                }
                if (cursor.getString(40) == null || cursor.getString(40).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231202, activity.itemIcon19);
                } else {
                    y0_2.v(activity, 2131231221, activity.itemIcon19);
                }
                if (cursor.getString(41) == null || cursor.getString(41).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231202, activity.itemIcon20);
                } else {
                    y0_2.v(activity, 2131231221, activity.itemIcon20);
                }
                if (cursor.getString(42) == null || cursor.getString(42).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231202, activity.itemIcon21);
                } else {
                    y0_2.v(activity, 2131231221, activity.itemIcon21);
                }
                if (cursor.getString(43) == null || cursor.getString(43).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231202, activity.itemIcon22);
                } else {
                    y0_2.v(activity, 2131231221, activity.itemIcon22);
                }
                // Columns 46 and 47 are read from the same local cursor as the columns above. A
                // set value still needs getInt == 1 to count, as in column 3.
                if (cursor.getString(46) != null && !cursor.getString(46).equalsIgnoreCase("0")) {
                    ImageView imageView2 = activity.itemIcon25;
                    // Only an int of exactly 1 selects the second id. A stored 3 passes the string
                    // test above, but getInt gives 3, so the first id is used.
                    if (cursor.getInt(46) == 1) {
                        y0_2.v(activity, 2131231225, imageView2);
                    } else {
                        y0_2.v(activity, 2131231210, imageView2);
                    }
                } else if (cursor.getString(46) == null || cursor.getString(46).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231210, activity.itemIcon25);
                }
                // Every branch for column 47 closes the cursor and returns, so this block is the
                // only exit for a cursor that had a row. Anything added after the column reads
                // must go before it.
                if (cursor.getString(47) != null && !cursor.getString(47).equalsIgnoreCase("0")) {
                    ImageView imageView3 = activity.itemIcon26;
                    if (cursor.getInt(47) == 1) {
                        y0_2.v(activity, 2131231225, imageView3);
                        cursor.close();
                        return;
                    } else {
                        y0_2.v(activity, 2131231210, imageView3);
                        cursor.close();
                        return;
                    }
                } else if (cursor.getString(47) == null || cursor.getString(47).equalsIgnoreCase("0")) {
                    y0_2.v(activity, 2131231210, activity.itemIcon26);
                    cursor.close();
                    return;
                } else {
                    cursor.close();
                    return;
                }
            }
            // Reached only when the cursor is non-null but moveToFirst found no row. Each view
            // gets the id its column would get from a null or "0" value, so the day shows as if
            // every column held "0" instead of keeping what an earlier call set.
            y0_2.v(activity, 2131231210, activity.itemIcon25);
            y0_2.v(activity, 2131231210, activity.itemIcon26);
            y0_2.v(activity, 2131231210, activity.itemIcon16);
            y0_2.v(activity, 2131231210, activity.itemIcon23);
            y0_2.v(activity, 2131231210, activity.itemIcon15);
            y0_2.v(activity, 2131231206, activity.itemIcon27);
            y0_2.v(activity, 2131231206, activity.itemIcon28);
            y0_2.v(activity, 2131231211, activity.itemIcon1);
            y0_2.v(activity, 2131231211, activity.itemIcon7);
            y0_2.v(activity, 2131231211, activity.itemIcon8);
            y0_2.v(activity, 2131231211, activity.itemIcon9);
            y0_2.v(activity, 2131231211, activity.itemIcon10);
            y0_2.v(activity, 2131231211, activity.itemIcon11);
            y0_2.v(activity, 2131231211, activity.itemIcon12);
            y0_2.v(activity, 2131231211, activity.itemIcon13);
            y0_2.v(activity, 2131231211, activity.itemIcon14);
            y0_2.v(activity, 2131231211, activity.itemIcon2);
            y0_2.v(activity, 2131231211, activity.itemIcon3);
            y0_2.v(activity, 2131231211, activity.itemIcon4);
            y0_2.v(activity, 2131231211, activity.itemIcon5);
            y0_2.v(activity, 2131231211, activity.itemIcon6);
            y0_2.v(activity, 2131231207, activity.itemIcon29);
            y0_2.v(activity, 2131231207, activity.itemIcon30);
            y0_2.v(activity, 2131231207, activity.itemIcon31);
            y0_2.v(activity, 2131231207, activity.itemIcon32);
            y0_2.v(activity, 2131231207, activity.itemIcon33);
            y0_2.v(activity, 2131231207, activity.itemIcon34);
            y0_2.v(activity, 2131231207, activity.itemIcon35);
            y0_2.v(activity, 2131231207, activity.itemIcon36);
            y0_2.v(activity, 2131231207, activity.itemIcon37);
            y0_2.v(activity, 2131231212, activity.itemIcon24);
            y0_2.v(activity, 2131231202, activity.itemIcon17);
            y0_2.v(activity, 2131231202, activity.itemIcon18);
            y0_2.v(activity, 2131231202, activity.itemIcon19);
            y0_2.v(activity, 2131231202, activity.itemIcon20);
            y0_2.v(activity, 2131231202, activity.itemIcon21);
            y0_2.v(activity, 2131231202, activity.itemIcon22);
            // The tile is reset with the same y0_2.w call and id that column 37 uses for null or
            // "0".
            y0_2.w(activity, 2131100525, activity.tileLayout25);
            // Closing here covers the empty-result case, which never reaches the column-47 block.
            cursor.close();
            return;
        }
        // Reached only when the first query gave a null cursor. A second call is made with the
        // same selectedDate, and if it yields a row, column 5 of that row is shown in a short
        // toast (0 is Toast.LENGTH_SHORT).
        Cursor alladdnotedata = activity.dbHelper.getalladdnotedata(activity.selectedDate);
        if (alladdnotedata != null && alladdnotedata.moveToFirst()) {
            Toast.makeText(activity, alladdnotedata.getString(5), 0).show();
        }
        if (alladdnotedata != null) alladdnotedata.close();
        // The icon resets below match the empty-result reset above view for view, so both ways of
        // finding no row give the itemIcon views the same ids.
        y0_2.v(activity, 2131231210, activity.itemIcon25);
        y0_2.v(activity, 2131231210, activity.itemIcon26);
        y0_2.v(activity, 2131231210, activity.itemIcon16);
        y0_2.v(activity, 2131231210, activity.itemIcon23);
        y0_2.v(activity, 2131231210, activity.itemIcon15);
        y0_2.v(activity, 2131231206, activity.itemIcon27);
        y0_2.v(activity, 2131231206, activity.itemIcon28);
        y0_2.v(activity, 2131231211, activity.itemIcon1);
        y0_2.v(activity, 2131231211, activity.itemIcon7);
        y0_2.v(activity, 2131231211, activity.itemIcon8);
        y0_2.v(activity, 2131231211, activity.itemIcon9);
        y0_2.v(activity, 2131231211, activity.itemIcon10);
        y0_2.v(activity, 2131231211, activity.itemIcon11);
        y0_2.v(activity, 2131231211, activity.itemIcon12);
        y0_2.v(activity, 2131231211, activity.itemIcon13);
        y0_2.v(activity, 2131231211, activity.itemIcon14);
        y0_2.v(activity, 2131231211, activity.itemIcon2);
        y0_2.v(activity, 2131231211, activity.itemIcon3);
        y0_2.v(activity, 2131231211, activity.itemIcon4);
        y0_2.v(activity, 2131231211, activity.itemIcon5);
        y0_2.v(activity, 2131231211, activity.itemIcon6);
        y0_2.v(activity, 2131231207, activity.itemIcon29);
        y0_2.v(activity, 2131231207, activity.itemIcon30);
        y0_2.v(activity, 2131231207, activity.itemIcon31);
        y0_2.v(activity, 2131231207, activity.itemIcon32);
        y0_2.v(activity, 2131231207, activity.itemIcon33);
        y0_2.v(activity, 2131231207, activity.itemIcon34);
        y0_2.v(activity, 2131231207, activity.itemIcon35);
        y0_2.v(activity, 2131231207, activity.itemIcon36);
        y0_2.v(activity, 2131231207, activity.itemIcon37);
        y0_2.v(activity, 2131231212, activity.itemIcon24);
        y0_2.v(activity, 2131231202, activity.itemIcon17);
        y0_2.v(activity, 2131231202, activity.itemIcon18);
        y0_2.v(activity, 2131231202, activity.itemIcon19);
        y0_2.v(activity, 2131231202, activity.itemIcon20);
        y0_2.v(activity, 2131231202, activity.itemIcon21);
        y0_2.v(activity, 2131231202, activity.itemIcon22);
        // Unlike the empty-result path, the tile here is set with setBackground and a drawable
        // from the activity's resources. It does not use y0_2.w or the id column 37 uses.
        activity.tileLayout25.setBackground(activity.getResources().getDrawable(2131231212));
    }
}
