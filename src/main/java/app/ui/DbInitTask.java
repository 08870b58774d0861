/*
 * Runs one of two database jobs for MainActivity as a Callable that returns Boolean.FALSE on both
 * paths, so callers learn nothing from the return value. Index 0 loads the selected day's record
 * and its linked entries into the activity's model. Any other index does first-run setup, guarded
 * by a stored user flag so it runs until that flag is set.
 */
package app.ui;

import androidx.sqlite.db.SimpleSQLiteQuery;
import app.util2.AppUtils;

import java.util.concurrent.Callable;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.dbVerson.DbVersionRowModel;
import dalnolor.ovulation.calendar.pregnancy.database.note.NoteDao;

public final class DbInitTask implements Callable {
    /**
     * Picks the job in call: 0 loads one day, and every other value runs setup.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public DbInitTask(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MainActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // The selected day's millisecond key, placed into the query text so that every
                // table is matched on the same value.
                long dateInMillis = activity.model.getDateInMillis().timeInMillis;
                NoteDao dao = activity.database.noteDao();
                // Selects the Ovulation row for that day. For each of five tables it adds a column
                // holding that day's indexValue entries, joined by group_concat with commas.
                // ifnull turns a table with no rows for the day into an empty string instead of
                // NULL. For example, two moods rows with indexValue 2 and 5 give moods = "2,5",
                // though the query does not fix the order of the joined values. No symptoms rows
                // give symptoms = "".
                activity.model.setDatesRowModel(dao.getAllNoteData(new SimpleSQLiteQuery("select *, ifnull((select group_concat(rima_contraceptivePill.indexValue) rima_contraceptivePill from rima_contraceptivePill where rima_contraceptivePill.dateInMillis='"
                        + dateInMillis
                        + "'),'') rima_contraceptivePill, ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis='"
                        + dateInMillis
                        + "'),'') intercourse, ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis='"
                        + dateInMillis
                        + "'),'') moods, ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis='"
                        + dateInMillis
                        + "'),'') symptoms, ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='"
                        + dateInMillis + "'),'') vaginalDischarge from Ovulation as p where p.dateInMillis = '" + dateInMillis + "'")));
                return Boolean.FALSE;
            default:
                boolean resultOk = MainActivity.resultOk;
                // One-time setup: record the database version and run the per-table queries
                if (!AppUtils.getUserBoolean("rima_IS_DB_VERSION_INSERTED", false)) {
                    AppDataBase.getAppDatabase(activity).dbVersionDao().insert(new DbVersionRowModel(1, "First Install"));
                    AppDataBase.getAppDatabase(activity).noteDao().executeQuery(new SimpleSQLiteQuery(MainActivity.buildTableQuery("intercourse")));
                    AppDataBase.getAppDatabase(activity).noteDao().executeQuery(new SimpleSQLiteQuery(MainActivity.buildTableQuery("symptoms")));
                    AppDataBase.getAppDatabase(activity).noteDao().executeQuery(new SimpleSQLiteQuery(MainActivity.buildTableQuery("moods")));
                    AppDataBase.getAppDatabase(activity).noteDao()
                            .executeQuery(new SimpleSQLiteQuery(MainActivity.buildTableQuery("vaginalDischarge")));
                    AppDataBase.getAppDatabase(activity).noteDao()
                            .executeQuery(new SimpleSQLiteQuery(MainActivity.buildTableQuery("rima_contraceptivePill")));
                    // The flag is written only after the version row and all five queries have
                    // run, so if any of them throws, the whole block runs again on the next call.
                    AppUtils.putUserBoolean("rima_IS_DB_VERSION_INSERTED", true);
                }
                return Boolean.FALSE;
        }
    }
}
