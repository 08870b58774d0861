/*
 * Declares the Room data access for the dbVersionList table. Insert and update abort on a
 * conflicting row, delete matches id against a string built from the whole entity, and two reads
 * fetch every row or one row by version number.
 */
package dalnolor.ovulation.calendar.pregnancy.database.dbVerson;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;
import androidx.room.Update;

import java.util.List;

import dalnolor.ovulation.calendar.pregnancy.database.DbVersionRowModelConverter;

@Dao
public interface DbVersionDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(DbVersionRowModel musicEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(DbVersionRowModel musicEntity);

    @Query("delete from dbVersionList where id like :musicEntity")
    @TypeConverters(DbVersionRowModelConverter.ListConverter.class)
    int delete(DbVersionRowModel musicEntity);

    @Query("Select * FROM dbVersionList")
    List<DbVersionRowModel> getAll();

    /**
     * Returns null when no row has the given version number.
     */
    @Query("Select * FROM dbVersionList where versionNumber=:versionNumber")
    DbVersionRowModel getDetail(int versionNumber);


}
