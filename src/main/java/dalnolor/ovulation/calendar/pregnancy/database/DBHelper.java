/*
 * Stores a per-day log of numeric entries, plus separate weight and temperature readings, in one
 * SQLite file managed through SQLiteOpenHelper. Each day's entries live in a wide tbl_add_note
 * row. An insert method creates a row holding fld_date and at most a few values, and the update
 * methods later set single columns on every row whose fld_date equals the given string. Weight and
 * temperature readings each go to their own table, with the reading as text and a long in
 * date_weight, and are read back sorted on that long. Read methods hand back open Cursors that the
 * caller must close. Some write methods close the connection handle after use and others leave it
 * open.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Single SQLite file "dalnolor1" with three tables. tbl_add_note is keyed by the fld_date
 * string, and the update methods match on it. The two record tables are keyed by selected_day.
 * None of these keys is unique.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Column-name constants for tbl_add_note. Each value must match a column in the CREATE TABLE
     * string, because ContentValues keys and query projections are sent to SQLite as identifiers,
     * and a mismatch makes the statement fail with an unknown-column error.
     */
    public static final String COLUMHIGHSEXDRIVE = "fld_HighSexDrive";
    public static final String COLUMMASTURBATION = "fld_masturbation";
    public static final String COLUMNBREAKFAST = "fld_breakfast";
    public static final String COLUMNDATE = "fld_date";
    public static final String COLUMNDIARY = "fld_Dairy";
    public static final String COLUMNDISCHANGE1 = "fld_Discharge1";
    public static final String COLUMNDISCHANGE2 = "fld_Discharge2";
    public static final String COLUMNDISCHANGE3 = "fld_Discharge3";
    public static final String COLUMNDISCHANGE4 = "fld_Discharge4";
    public static final String COLUMNDISCHANGE5 = "fld_Discharge5";
    public static final String COLUMNDISCHANGE6 = "fld_Discharge6";
    public static final String COLUMNDISCHANGE7 = "fld_Discharge7";
    public static final String COLUMNDISCHANGE8 = "fld_Discharge8";
    public static final String COLUMNDISCHANGE9 = "fld_Discharge9";
    public static final String COLUMNMASTERBATE = "fld_masturbate";
    public static final String COLUMNMOOD1 = "fld_Mood1";
    public static final String COLUMNMOOD2 = "fld_Mood2";
    public static final String COLUMNMOOD3 = "fld_Mood3";
    public static final String COLUMNMOOD4 = "fld_Mood4";
    public static final String COLUMNMOOD5 = "fld_Mood5";
    public static final String COLUMNMOOD6 = "fld_Mood6";
    public static final String COLUMNMOOD7 = "fld_Mood7";
    public static final String COLUMNMOOD8 = "fld_Mood8";
    public static final String COLUMNMOOD9 = "fld_Mood9";
    /**
     * Written by updateintercoursetimedata.
     */
    public static final String COLUMNNOOFTIMEINTERCOURSE = "fld_intercourse";
    public static final String COLUMNORGASM = "fld_orgasm";
    /**
     * Holds fld_protection, which updateconddata writes and getInterCourse reads first.
     */
    public static final String COLUMNPOTACTION = "fld_protection";
    public static final String COLUMNSLEEP = "fld_sleep";
    public static final String COLUMNSYMPTOM1 = "fld_Symptom1";
    public static final String COLUMNSYMPTOM10 = "fld_Symptom10";
    public static final String COLUMNSYMPTOM11 = "fld_Symptom11";
    public static final String COLUMNSYMPTOM12 = "fld_Symptom12";
    public static final String COLUMNSYMPTOM13 = "fld_Symptom13";
    public static final String COLUMNSYMPTOM14 = "fld_Symptom14";
    public static final String COLUMNSYMPTOM2 = "fld_Symptom2";
    public static final String COLUMNSYMPTOM3 = "fld_Symptom3";
    public static final String COLUMNSYMPTOM4 = "fld_Symptom4";
    public static final String COLUMNSYMPTOM5 = "fld_Symptom5";
    public static final String COLUMNSYMPTOM6 = "fld_Symptom6";
    public static final String COLUMNSYMPTOM7 = "fld_Symptom7";
    public static final String COLUMNSYMPTOM8 = "fld_Symptom8";
    public static final String COLUMNSYMPTOM9 = "fld_Symptom9";
    /**
     * Full DDL for tbl_add_note, run by onCreate. Every data column is declared INTEGER, fld_date
     * included, although the methods below write and match fld_date as a Java String. id
     * autoincrements, so row ids are never reused, even after deletes.
     */
    public static final String COLUMNTABLEADDNOTE = "CREATE TABLE tbl_add_note(id INTEGER PRIMARY KEY AUTOINCREMENT,fld_date INTEGER,fld_masturbate INTEGER,fld_protection INTEGER,fld_breakfast INTEGER,fld_orgasm INTEGER,fld_intercourse INTEGER,fld_weight INTEGER,fld_temperature INTEGER,fld_sleep INTEGER,fld_water INTEGER,fld_Symptom1 INTEGER,fld_Symptom2 INTEGER,fld_Symptom3 INTEGER,fld_Symptom4 INTEGER,fld_Symptom5 INTEGER,fld_Symptom6 INTEGER,fld_Symptom7 INTEGER,fld_Symptom8 INTEGER,fld_Symptom9 INTEGER,fld_Symptom10 INTEGER,fld_Symptom11 INTEGER,fld_Symptom12 INTEGER,fld_Symptom13 INTEGER,fld_Symptom14 INTEGER,fld_Mood1 INTEGER,fld_Mood2 INTEGER,fld_Mood3 INTEGER,fld_Mood4 INTEGER,fld_Mood5 INTEGER,fld_Mood6 INTEGER,fld_Mood7 INTEGER,fld_Mood8 INTEGER,fld_Mood9 INTEGER,fld_Dairy INTEGER,fld_Test1 INTEGER,fld_Test2 INTEGER,fld_Test3 INTEGER,fld_Discharge1 INTEGER,fld_Discharge2 INTEGER,fld_Discharge3 INTEGER,fld_Discharge4 INTEGER,fld_Discharge5 INTEGER,fld_Discharge6 INTEGER,fld_Discharge7 INTEGER,fld_Discharge8 INTEGER,fld_Discharge9 INTEGER,fld_HighSexDrive INTEGER,fld_masturbation INTEGER)";
    /**
     * No method in this class writes fld_temperature; only getalladdnotedata reads it.
     */
    public static final String COLUMNTEMPRATIRE = "fld_temperature";
    public static final String COLUMNTEST1 = "fld_Test1";
    public static final String COLUMNTEST2 = "fld_Test2";
    public static final String COLUMNTEST3 = "fld_Test3";
    /**
     * Like fld_temperature, fld_weight is only read here, through the literal "fld_weight" in
     * getalladdnotedata.
     */
    public static final String COLUMNWAIGHT = "fld_weight";
    public static final String COLUMNWATER = "fld_water";
    /**
     * File name handed to SQLiteOpenHelper; changing it opens a new, empty database instead of the
     * existing one.
     */
    private static final String DATABASENAME = "dalnolor1";
    /**
     * Column in both record tables holding the caller-supplied long; getTempRecord and
     * getWeightRecord sort ascending on it.
     */
    public static final String SDATE = "date_weight";
    /**
     * Column that holds the reading as TEXT in both record tables, so the temperature table stores
     * its value under the weight-named column too.
     */
    public static final String S_WEIGHT = "selected_weight";
    public static final String TABLENAMEADDNOTE = "tbl_add_note";
    public static final String TABLETEMPRECORD = "tbl_temp_record";
    public static final String TABLEWEIGHTRECORD = "tbl_weight_record";
    private Context context;
    /**
     * Overwritten by each Cursor-returning query method with the handle it opened; the Cursor
     * returned to the caller reads through this handle.
     */
    private SQLiteDatabase database;

    /**
     * Schema version 5: installing a build with a higher number makes the framework call onUpgrade
     * on the next open.
     */
    public DBHelper(Context context2) {
        super(context2, DATABASENAME, null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Runs once, when the database file does not yet exist, creating all three tables in one
        // pass.
        sQLiteDatabase.execSQL(COLUMNTABLEADDNOTE);
        // "id integer primary key" aliases SQLite's rowid, so insert returns this id. The type
        // name "long" matches no SQLite affinity keyword and gets NUMERIC affinity, which still
        // stores the Java long as an integer.
        sQLiteDatabase.execSQL("create table tbl_weight_record (id integer primary key, selected_day TEXT, selected_weight TEXT, date_weight long)");
        sQLiteDatabase.execSQL("create table tbl_temp_record (id integer primary key,  selected_day TEXT, selected_weight TEXT,date_weight long)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Every version change drops all three tables with their rows and rebuilds them empty
        // through onCreate; no data carries across an upgrade.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS tbl_add_note");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS tbl_weight_record");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS tbl_temp_record");
        onCreate(sQLiteDatabase);
    }

    /**
     * Returns true when at least one tbl_add_note row has this fld_date, e.g. two rows for one
     * date give a count of 2 and true. The query is identical to checkifdatealreadyindbornot.
     */
    public boolean getwaterdata(String str) {
        // String.valueOf on a null String yields the text "null", so a null date is matched
        // against the literal "null" rather than raising an exception.
        Cursor rawQuery = getReadableDatabase().rawQuery("Select * from tbl_add_note where fld_date = ?", new String[]{String.valueOf(str)});
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return false;
        }
        // Both branches close the cursor before returning, so the query never leaves an open
        // cursor behind.
        rawQuery.close();
        return true;
    }

    /**
     * Matches on selected_day and writes the same value back into it, so only selected_weight and
     * date_weight really change. If no row has that day, update touches zero rows and the reading
     * is not stored, so a row must first exist via insertTempRecord. The handle is left open.
     */
    public void updatetemp(String str, long j, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("selected_day", str2);
        contentValues.put(S_WEIGHT, str);
        contentValues.put(SDATE, Long.valueOf(j));
        writableDatabase.update(TABLETEMPRECORD, contentValues, "selected_day = ?", new String[]{String.valueOf(str2)});
    }

    /**
     * Same matching as updatetemp but on tbl_weight_record, and it does not rewrite selected_day.
     * Zero matching rows means nothing is saved.
     */
    public void updateweight(String str, long j, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(S_WEIGHT, str);
        contentValues.put(SDATE, Long.valueOf(j));
        writableDatabase.update(TABLEWEIGHTRECORD, contentValues, "selected_day = ?", new String[]{String.valueOf(str2)});
    }

    /**
     * Always adds a new row, even when one for the same selected_day exists, and then closes the
     * handle. Every path returns true; the row id, or the -1 insert yields on failure, is not
     * passed back.
     */
    public boolean insertTempRecord(String str, long j, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("selected_day", str2);
        contentValues.put(S_WEIGHT, str);
        contentValues.put(SDATE, Long.valueOf(j));
        long insert = writableDatabase.insert(TABLETEMPRECORD, (String) null, contentValues);
        // Closing releases the helper's connection; the next getWritableDatabase or
        // getReadableDatabase call reopens it.
        writableDatabase.close();
        if (insert > 0L) {
            String.valueOf(insert);
        }
        return true;
    }

    /**
     * Mirror of insertTempRecord for tbl_weight_record, with the same argument order: reading
     * text, long for date_weight, then the day string.
     */
    public boolean insertWeightRecord(String str, long j, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("selected_day", str2);
        contentValues.put(S_WEIGHT, str);
        contentValues.put(SDATE, Long.valueOf(j));
        long insert = writableDatabase.insert(TABLEWEIGHTRECORD, (String) null, contentValues);
        writableDatabase.close();
        if (insert > 0L) {
            String.valueOf(insert);
        }
        return true;
    }

    /**
     * Returns every temperature row as id, selected_day, selected_weight, date_weight (the DDL
     * order behind select *), oldest date_weight first. Rows with equal date_weight come back in
     * no set order. The cursor is not moved and the caller must close it.
     */
    public Cursor getTempRecord() {
        return getReadableDatabase().rawQuery("select * from tbl_temp_record order by date_weight asc", (String[]) null);
    }

    /**
     * Same as getTempRecord but over tbl_weight_record.
     */
    public Cursor getWeightRecord() {
        return getReadableDatabase().rawQuery("select * from tbl_weight_record order by date_weight asc", (String[]) null);
    }

    /**
     * Returns the new row id, or -1 if the insert fails. A second call for the same date adds
     * another row rather than replacing the first, so callers check the date first and use
     * updatewaterdata when it exists.
     */
    public long insertwaterdata(String str, int i) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNDATE, str);
        contentValues.put(COLUMNWATER, Integer.valueOf(i));
        long insert = writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
        writableDatabase.close();
        return insert;
    }

    /**
     * fld_date is written back with the string it was matched on, so in effect only fld_water
     * changes, on every row for that date. The handle is closed afterwards.
     */
    public void updatewaterdata(String str, int i) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNDATE, str);
        contentValues.put(COLUMNWATER, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
        writableDatabase.close();
    }

    /**
     * Sets fld_masturbate on all rows with this date. If none exist, update reports zero rows and
     * nothing is stored; a row must come first from an insert method such as insertdate.
     */
    public void updatemasturbatedata(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNMASTERBATE, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Writes the value into fld_protection; getInterCourse reads it back at cursor index 0.
     */
    public void updateconddata(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNPOTACTION, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Writes fld_breakfast for the date; read back at index 1 of getInterCourse.
     */
    public void updatebreakfastdata(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNBREAKFAST, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Writes fld_orgasm for the date; read back at index 2 of getInterCourse.
     */
    public void updateorgasmdata(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNORGASM, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Writes fld_intercourse for the date; as with the other single-column updates, a missing date
     * row means no change.
     */
    public void updateintercoursetimedata(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNNOOFTIMEINTERCOURSE, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Writes fld_HighSexDrive; index 3 in getInterCourse.
     */
    public void updateHighSexDrivedata(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMHIGHSEXDRIVE, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Writes fld_masturbation, a column separate from fld_masturbate; index 4 in getInterCourse.
     */
    public void updateMsturbationdata(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMMASTURBATION, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * updatesymptom1 through updatesymptom14 share one shape: put one int into the matching
     * fld_SymptomN column and update every row for the date. The handle stays open and the
     * affected-row count is dropped.
     */
    public void updatesymptom1(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM1, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Targets fld_Symptom2, read back at index 1 of getsympdata.
     */
    public void updatesymptom2(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM2, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom3(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM3, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom4(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM4, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom5(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM5, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom6(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM6, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Targets fld_Symptom7, read back at index 6 of getsympdata.
     */
    public void updatesymptom7(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM7, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom8(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM8, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom9(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM9, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom10(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM10, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom11(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM11, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom12(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM12, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    public void updatesymptom13(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM13, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Last symptom column, read back at index 13 of getsympdata.
     */
    public void updatesymptom14(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM14, Integer.valueOf(i));
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * -1 marks a test value as absent, so its column is left out and stays NULL in the new row.
     * For example (2, -1, 5, date) inserts fld_Test1=2, fld_Test2=NULL, fld_Test3=5. The date is
     * always added, so even three -1 values still create a row.
     */
    public void inserttestmonitor(int i, int i2, int i3, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (i != -1) {
            contentValues.put(COLUMNTEST1, Integer.valueOf(i));
        }
        if (i2 != -1) {
            contentValues.put(COLUMNTEST2, Integer.valueOf(i2));
        }
        if (i3 != -1) {
            contentValues.put(COLUMNTEST3, Integer.valueOf(i3));
        }
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    /**
     * Here a -1 leaves that column's stored value untouched instead of nulling it. If all three
     * are -1 the ContentValues is empty and Android's update throws IllegalArgumentException, so
     * at least one value must differ from -1.
     */
    public void updatetestmonitor(int i, int i2, int i3, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (i != -1) {
            contentValues.put(COLUMNTEST1, Integer.valueOf(i));
        }
        if (i2 != -1) {
            contentValues.put(COLUMNTEST2, Integer.valueOf(i2));
        }
        if (i3 != -1) {
            contentValues.put(COLUMNTEST3, Integer.valueOf(i3));
        }
        // Unlike inserttestmonitor, fld_date is not part of the values, because it only selects
        // the rows.
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * i picks which of the nine discharge columns receives i2, e.g. i=4 and i2=1 set
     * fld_Discharge4 to 1. Any i outside 1..9 leaves the ContentValues empty, and update then
     * throws IllegalArgumentException.
     */
    public void updatedischarge(int i, int i2, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (i == 1) {
            contentValues.put(COLUMNDISCHANGE1, Integer.valueOf(i2));
        } else if (i == 2) {
            contentValues.put(COLUMNDISCHANGE2, Integer.valueOf(i2));
        } else if (i == 3) {
            contentValues.put(COLUMNDISCHANGE3, Integer.valueOf(i2));
        } else if (i == 4) {
            contentValues.put(COLUMNDISCHANGE4, Integer.valueOf(i2));
        } else if (i == 5) {
            contentValues.put(COLUMNDISCHANGE5, Integer.valueOf(i2));
        } else if (i == 6) {
            contentValues.put(COLUMNDISCHANGE6, Integer.valueOf(i2));
        } else if (i == 7) {
            contentValues.put(COLUMNDISCHANGE7, Integer.valueOf(i2));
        } else if (i == 8) {
            contentValues.put(COLUMNDISCHANGE8, Integer.valueOf(i2));
        } else if (i == 9) {
            contentValues.put(COLUMNDISCHANGE9, Integer.valueOf(i2));
        }
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Same dispatch as updatedischarge over fld_Mood1..fld_Mood9: i=3, i2=7 sets fld_Mood3 to 7.
     * An i outside 1..9 gives empty values and an IllegalArgumentException from update.
     */
    public void updatemood(int i, int i2, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (i == 1) {
            contentValues.put(COLUMNMOOD1, Integer.valueOf(i2));
        } else if (i == 2) {
            contentValues.put(COLUMNMOOD2, Integer.valueOf(i2));
        } else if (i == 3) {
            contentValues.put(COLUMNMOOD3, Integer.valueOf(i2));
        } else if (i == 4) {
            contentValues.put(COLUMNMOOD4, Integer.valueOf(i2));
        } else if (i == 5) {
            contentValues.put(COLUMNMOOD5, Integer.valueOf(i2));
        } else if (i == 6) {
            contentValues.put(COLUMNMOOD6, Integer.valueOf(i2));
        } else if (i == 7) {
            contentValues.put(COLUMNMOOD7, Integer.valueOf(i2));
        } else if (i == 8) {
            contentValues.put(COLUMNMOOD8, Integer.valueOf(i2));
        } else if (i == 9) {
            contentValues.put(COLUMNMOOD9, Integer.valueOf(i2));
        }
        writableDatabase.update(TABLENAMEADDNOTE, contentValues, "fld_date=?", new String[]{String.valueOf(str)});
    }

    /**
     * Inserts a fresh row with one discharge column set. With i outside 1..9 only fld_date is
     * written, giving the same bare row as insertdate. The handle is left open.
     */
    public void insertdischarge(int i, int i2, String str) {
        ContentValues contentValues;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues2 = new ContentValues();
        if (i == 1) {
            contentValues2.put(COLUMNDISCHANGE1, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 2) {
            contentValues2.put(COLUMNDISCHANGE2, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 3) {
            contentValues2.put(COLUMNDISCHANGE3, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 4) {
            contentValues2.put(COLUMNDISCHANGE4, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 5) {
            contentValues2.put(COLUMNDISCHANGE5, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 6) {
            contentValues2.put(COLUMNDISCHANGE6, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 7) {
            contentValues2.put(COLUMNDISCHANGE7, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 8) {
            contentValues2.put(COLUMNDISCHANGE8, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 9) {
            contentValues2.put(COLUMNDISCHANGE9, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else {
            contentValues = contentValues2;
        }
        // The date is added after the branch so every path, the out-of-range one included,
        // produces a row with fld_date.
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    /**
     * Creates a row holding only fld_date, every other column NULL, which the single-column update
     * methods can then fill in.
     */
    public void insertdate(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    /**
     * insertsymptom1 through insertsymptom14 each create a new row with fld_date and one symptom
     * value; calling one for a date that already has a row adds a duplicate instead of filling
     * that row.
     */
    public void insertsymptom1(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM1, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom2(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM2, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom3(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM3, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom4(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM4, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom5(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM5, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom6(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM6, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    /**
     * Sets only fld_Symptom7 in the new row; the other symptom columns start NULL.
     */
    public void insertsymptom7(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM7, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom8(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM8, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom9(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM9, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom10(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM10, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom11(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM11, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom12(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM12, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    public void insertsymptom13(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM13, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    /**
     * Same as the other symptom inserts, for fld_Symptom14.
     */
    public void insertsymptom14(int i, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMNSYMPTOM14, Integer.valueOf(i));
        contentValues.put(COLUMNDATE, str);
        writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
    }

    /**
     * Inserts a row with one mood column, picked by i as in updatemood, and closes the handle.
     * Returns the new row id, or -1 when insert fails; an i outside 1..9 still inserts a date-only
     * row.
     */
    public long insertmood(int i, int i2, String str) {
        ContentValues contentValues;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues2 = new ContentValues();
        if (i == 1) {
            contentValues2.put(COLUMNMOOD1, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 2) {
            contentValues2.put(COLUMNMOOD2, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 3) {
            contentValues2.put(COLUMNMOOD3, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 4) {
            contentValues2.put(COLUMNMOOD4, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 5) {
            contentValues2.put(COLUMNMOOD5, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 6) {
            contentValues2.put(COLUMNMOOD6, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 7) {
            contentValues2.put(COLUMNMOOD7, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 8) {
            contentValues2.put(COLUMNMOOD8, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else if (i == 9) {
            contentValues2.put(COLUMNMOOD9, Integer.valueOf(i2));
            contentValues = contentValues2;
        } else {
            contentValues = contentValues2;
        }
        contentValues.put(COLUMNDATE, str);
        long insert = writableDatabase.insert(TABLENAMEADDNOTE, (String) null, contentValues);
        writableDatabase.close();
        return insert;
    }

    /**
     * Returns fld_Discharge1 to fld_Discharge6 at cursor indices 0 to 5. moveToFirst's result is
     * ignored: when no row matches, the cursor sits before the first row, so callers must check
     * getCount before reading. The caller closes the cursor.
     */
    public Cursor getdischarge(String str) {
        this.database = getWritableDatabase();
        Cursor query = this.database.query(TABLENAMEADDNOTE, new String[]{COLUMNDISCHANGE1, COLUMNDISCHANGE2, COLUMNDISCHANGE3, COLUMNDISCHANGE4, COLUMNDISCHANGE5, COLUMNDISCHANGE6}, "fld_date= ?", new String[]{String.valueOf(str)}, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
        }
        return query;
    }

    /**
     * Cursor index n holds fld_Mood(n+1), e.g. getInt(3) reads fld_Mood4. Like the other getters
     * it is already on the first match, and holds nothing when no row has the date.
     */
    public Cursor getmooddata(String str) {
        this.database = getWritableDatabase();
        Cursor query = this.database.query(TABLENAMEADDNOTE, new String[]{COLUMNMOOD1, COLUMNMOOD2, COLUMNMOOD3, COLUMNMOOD4, COLUMNMOOD5, COLUMNMOOD6, COLUMNMOOD7, COLUMNMOOD8, COLUMNMOOD9}, "fld_date= ?", new String[]{String.valueOf(str)}, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
        }
        return query;
    }

    /**
     * Returns a wide projection of the day's row, moved to the first match; when a date has
     * several rows, the others follow only if the caller calls moveToNext. Columns are best read
     * with getColumnIndex rather than fixed positions.
     */
    public Cursor getalladdnotedata(String str) {
        this.database = getWritableDatabase();
        Cursor query = this.database.query(TABLENAMEADDNOTE, new String[]{COLUMNDATE, COLUMNMASTERBATE, COLUMNPOTACTION, COLUMNBREAKFAST, COLUMNORGASM, COLUMNNOOFTIMEINTERCOURSE, "fld_weight", COLUMNTEMPRATIRE, COLUMNSLEEP, COLUMNWATER, COLUMNSYMPTOM1, COLUMNSYMPTOM1, COLUMNSYMPTOM2, COLUMNSYMPTOM3, COLUMNSYMPTOM4, COLUMNSYMPTOM5, COLUMNSYMPTOM6, COLUMNSYMPTOM7, COLUMNSYMPTOM8, COLUMNSYMPTOM9, COLUMNSYMPTOM10, COLUMNSYMPTOM11, COLUMNSYMPTOM12, COLUMNSYMPTOM13, COLUMNSYMPTOM14, COLUMNMOOD1, COLUMNMOOD2, COLUMNMOOD3, COLUMNMOOD4, COLUMNMOOD5, COLUMNMOOD6, COLUMNMOOD7, COLUMNMOOD8, COLUMNMOOD9, COLUMNDIARY, COLUMNTEST1, COLUMNTEST2, COLUMNTEST3, COLUMNDISCHANGE1, COLUMNDISCHANGE2, COLUMNDISCHANGE3, COLUMNDISCHANGE4, COLUMNDISCHANGE5, COLUMNDISCHANGE6, COLUMNDISCHANGE7, COLUMNDISCHANGE8, COLUMHIGHSEXDRIVE, COLUMMASTURBATION}, "fld_date= ?", new String[]{String.valueOf(str)}, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
        }
        return query;
    }

    /**
     * Cursor index n holds fld_Symptom(n+1), 0 to 13. Columns never set for that row read as NULL.
     */
    public Cursor getsympdata(String str) {
        this.database = getWritableDatabase();
        Cursor query = this.database.query(TABLENAMEADDNOTE, new String[]{COLUMNSYMPTOM1, COLUMNSYMPTOM2, COLUMNSYMPTOM3, COLUMNSYMPTOM4, COLUMNSYMPTOM5, COLUMNSYMPTOM6, COLUMNSYMPTOM7, COLUMNSYMPTOM8, COLUMNSYMPTOM9, COLUMNSYMPTOM10, COLUMNSYMPTOM11, COLUMNSYMPTOM12, COLUMNSYMPTOM13, COLUMNSYMPTOM14}, "fld_date= ?", new String[]{String.valueOf(str)}, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
        }
        return query;
    }

    /**
     * Columns come back as fld_protection, fld_breakfast, fld_orgasm, fld_HighSexDrive,
     * fld_masturbation at indices 0 to 4, the order the matching update methods above write them.
     */
    public Cursor getInterCourse(String str) {
        this.database = getWritableDatabase();
        Cursor query = this.database.query(TABLENAMEADDNOTE, new String[]{COLUMNPOTACTION, COLUMNBREAKFAST, COLUMNORGASM, COLUMHIGHSEXDRIVE, COLUMMASTURBATION}, "fld_date= ?", new String[]{String.valueOf(str)}, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
        }
        return query;
    }

    /**
     * Single column at index 0. A row created by another insert method has NULL here, and
     * isNull(0) tells that apart from a stored 0.
     */
    public Cursor getwatercurrentquantity(String str) {
        this.database = getWritableDatabase();
        Cursor query = this.database.query(TABLENAMEADDNOTE, new String[]{COLUMNWATER}, "fld_date= ?", new String[]{String.valueOf(str)}, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
        }
        return query;
    }

    /**
     * Index 0 is fld_date and indices 1 to 3 are fld_Test1 to fld_Test3. A test skipped with -1 in
     * inserttestmonitor reads as NULL.
     */
    public Cursor gettestdata(String str) {
        this.database = getWritableDatabase();
        Cursor query = this.database.query(TABLENAMEADDNOTE, new String[]{COLUMNDATE, COLUMNTEST1, COLUMNTEST2, COLUMNTEST3}, "fld_date= ?", new String[]{String.valueOf(str)}, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
        }
        return query;
    }

    /**
     * True when the date already has a row. Callers use it to choose between the insert methods,
     * which always add rows, and the update methods, which change nothing without one.
     */
    public boolean checkifdatealreadyindbornot(String str) {
        Cursor rawQuery = getReadableDatabase().rawQuery("Select * from tbl_add_note where fld_date = ?", new String[]{String.valueOf(str)});
        if (rawQuery.getCount() > 0) {
            rawQuery.close();
            return true;
        }
        rawQuery.close();
        return false;
    }
}
