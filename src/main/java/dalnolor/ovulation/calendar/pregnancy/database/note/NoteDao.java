/*
 * Declares three raw queries whose SQL the caller supplies: one returns an int from the first
 * result column, and the others map one row or all rows to PeriodDatesRowModel.
 */
package dalnolor.ovulation.calendar.pregnancy.database.note;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.Dao;
import androidx.room.RawQuery;

import java.util.List;

import dalnolor.ovulation.calendar.pregnancy.database.ovulation.PeriodDatesRowModel;

@Dao
public interface NoteDao {

    @RawQuery
    int executeQuery(SupportSQLiteQuery query);

    @RawQuery
    PeriodDatesRowModel getAllNoteData(SupportSQLiteQuery query);

    @RawQuery
    List<PeriodDatesRowModel> getAllNoteDataList(SupportSQLiteQuery query);

}
