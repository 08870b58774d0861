/*
 * Keeps one process-wide Room database, built lazily from the application context on first
 * request, and exposes abstract accessors for the ovulation, note, version and general record
 * DAOs.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;


import dalnolor.ovulation.calendar.pregnancy.database.dbVerson.DbVersionDao;
import dalnolor.ovulation.calendar.pregnancy.database.note.NoteDao;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.Ovulation_Dao;

public abstract class AppDataBase extends RoomDatabase {

    public abstract Ovulation_Dao ovulationDao();


    private static AppDataBase instance;

    public static AppDataBase getAppDatabase(Context context) {
        // Once built, the instance is reused and any context passed on later calls is ignored.
        if (instance == null) {

            RoomDatabase.Builder<AppDataBase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "Acme_OvulationCalendar.db");
            // Permits queries on the main thread, where Room would otherwise throw
            // IllegalStateException.
            databaseBuilder.allowMainThreadQueries();

            instance = (AppDataBase) databaseBuilder.build();

        }
        return instance;
    }


    public abstract NoteDao noteDao();

    public abstract DbVersionDao dbVersionDao();

    public abstract RoomDbDao dbDao();

}
