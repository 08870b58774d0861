/*
 * Implements Ovulation_Dao on a RoomDatabase using Room's insert and update adapters, reusable
 * shared statements and pooled queries. Each write acquires its statement, binds arguments and
 * runs inside a transaction that is marked successful only after the statement returns. The
 * statement is released in finally so the next call can reuse it. Reads run a query through
 * DBUtil, map the cursor by column position or name, and close the cursor (and release pooled
 * queries) in finally. Several queries compare local calendar days in SQLite rather than raw
 * millisecond values.
 */
package dalnolor.ovulation.calendar.pregnancy.database.ovulation;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalnolor.ovulation.calendar.pregnancy.database.OvulationDataConverter;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;
import dalnolor.ovulation.calendar.pregnancy.model.chart.LineChartDBModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Ovulation_Dao_Impl implements Ovulation_Dao {
  // Every adapter and statement below is bound to this database and is created once in the
  // constructor.
  private final RoomDatabase __db;

  // Serves both the single and the batch insert; its SQL aborts on a constraint conflict instead
  // of replacing the row.
  private final EntityInsertionAdapter<OvulationData> __insertionAdapterOfOvulationData;

  private final EntityDeletionOrUpdateAdapter<OvulationData> __updateAdapterOfOvulationData;

  // Each shared statement keeps one compiled statement that acquire hands out and release takes
  // back, so it is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDate;

  private final SharedSQLiteStatement __preparedStmtOfDeletePregnancyRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordIdWise;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExistBornData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExistPregnancyData;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeriodWithFlow;

  public Ovulation_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvulationData = new EntityInsertionAdapter<OvulationData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 12 in bind below; changing one without
        // the other shifts every value into the wrong column.
        return "INSERT OR ABORT INTO `Ovulation` (`Id`,`Note`,`dateInMillis`,`fertile`,`flow`,`isNote`,`lochia`,`ovulation`,`pregnancy`,`temprature`,`type`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvulationData value) {
        // Nullable strings need bindNull; the boolean isNote is written as 1 or 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        stmt.bindLong(3, value.getDateInMillis());
        stmt.bindLong(4, value.getFertile());
        stmt.bindLong(5, value.getFlow());
        final int _tmp;
        _tmp = value.isNote() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getLochia());
        stmt.bindLong(8, value.getOvulation());
        stmt.bindLong(9, value.getPregnancy());
        stmt.bindDouble(10, value.getTemprature());
        stmt.bindLong(11, value.getType());
        stmt.bindDouble(12, value.getWeight());
      }
    };
    this.__updateAdapterOfOvulationData = new EntityDeletionOrUpdateAdapter<OvulationData>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, Id included, on the row whose Id equals the entity's current Id.
        return "UPDATE OR ABORT `Ovulation` SET `Id` = ?,`Note` = ?,`dateInMillis` = ?,`fertile` = ?,`flow` = ?,`isNote` = ?,`lochia` = ?,`ovulation` = ?,`pregnancy` = ?,`temprature` = ?,`type` = ?,`weight` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvulationData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        stmt.bindLong(3, value.getDateInMillis());
        stmt.bindLong(4, value.getFertile());
        stmt.bindLong(5, value.getFlow());
        final int _tmp;
        _tmp = value.isNote() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getLochia());
        stmt.bindLong(8, value.getOvulation());
        stmt.bindLong(9, value.getPregnancy());
        stmt.bindDouble(10, value.getTemprature());
        stmt.bindLong(11, value.getType());
        stmt.bindDouble(12, value.getWeight());
        // Position 13 is the WHERE key. With a null Id the condition is Id = NULL, which matches
        // no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses LIKE, not =, so % and _ in the bound value act as wildcards and ASCII letters match
        // regardless of case.
        final String _query = "delete from Ovulation where Id like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by local calendar day: both sides are cut to whole seconds, read as Unix time
        // and shifted to the device's zone before date() keeps only the day. Two timestamps one
        // hour apart on the same local day both match; two that straddle local midnight do not.
        final String _query = "delete from Ovulation where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePregnancyRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of both type 2 and type 3 in one statement.
        final String _query = "DELETE FROM Ovulation WHERE type = 2 or type = 3";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the exact millisecond, unlike deleteDate's whole-day match.
        final String _query = "delete from Ovulation where dateInMillis= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordIdWise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Ovulation where Id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExistBornData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the date, and only on a row that has both this Id and type 3.
        final String _query = "update Ovulation set dateInMillis = ? where Id=? and type=3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExistPregnancyData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Ovulation set dateInMillis = ? where Id=? and type=2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind 1 is the new type value and bind 2 the reference timestamp; every row on that local
        // day is changed.
        final String _query = "UPDATE Ovulation SET type =? where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePeriodWithFlow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ovulation SET type =? , flow =? where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
        return _query;
      }
    };
  }

  // Runs the caller's query as a read and returns the first column of the first row, or 0 when the
  // query yields no rows. No transaction is opened here.
  @Override
  public int deleteOther(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the new rowid. An abort on conflict throws before setTransactionSuccessful, so
  // endTransaction rolls the insert back and the exception reaches the caller.
  @Override
  public long insertData(final OvulationData ovulationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOvulationData.insertAndReturnId(ovulationData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All records go in one transaction. If any insert throws, none of the list is kept.
  @Override
  public void insertAllData(final ArrayList<OvulationData> ovulationDataArrayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOvulationData.insert(ovulationDataArrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when no row has the entity's Id.
  @Override
  public int updateData(final OvulationData ovulationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfOvulationData.handle(ovulationData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the string that OvulationDataConverter.ListConverter.musicToStr returns for the record as
  // the LIKE pattern, and returns the number of rows deleted. A null result binds SQL NULL, which
  // LIKE matches against no row.
  @Override
  public int deleteData(final OvulationData ovulationData) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    String _tmp = OvulationDataConverter.ListConverter.musicToStr(ovulationData);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    // The inner finally ends the transaction and the outer one releases the statement, so the
    // statement is returned even when the delete throws.
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  // Deletes every record on the same local calendar day as date, however many there are, and
  // returns how many were removed.
  @Override
  public int deleteDate(final long date) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDate.acquire();
    _stmt.bindLong(1, date);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDate.release(_stmt);
    }
  }

  // Counts the records on date's local day. count(*) always yields one row, so the 0 branch is
  // only a fallback.
  @Override
  public int getExistCount(final long date) {
    final String _sql = "select count(*) from Ovulation where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _item;
        _item = _cursor.getInt(0);
        _result = _item;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the type 2 and type 3 rows; the deleted-row count is discarded.
  @Override
  public void deletePregnancyRecord() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeletePregnancyRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePregnancyRecord.release(_stmt);
    }
  }

  // Only rows whose dateInMillis equals date exactly are removed; a record at another time on the
  // same day is kept.
  @Override
  public void deleteRecordByDate(final long date) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByDate.acquire();
    _stmt.bindLong(1, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecordByDate.release(_stmt);
    }
  }

  // A null id binds NULL, and Id = NULL matches no row.
  @Override
  public void deleteRecordIdWise(final String id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordIdWise.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecordIdWise.release(_stmt);
    }
  }

  // Maps every row of the caller's query through the cursor converter, so the query may select any
  // subset of columns. Columns left out keep OvulationData's defaults, and an empty result gives
  // an empty list.
  @Override
  public List<OvulationData> getAllPeriodDates(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Pre-sizes the list to the cursor's row count.
      final List<OvulationData> _result = new ArrayList<OvulationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OvulationData _item;
        _item = __entityCursorConverter_dalnolorOvulationCalendarPregnancyDatabaseOvulationOvulationData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads isNote from the first row SQLite returns for that local day, so when several rows share
  // the day only that one decides. No matching row gives false.
  @Override
  public boolean isExistNote(final long dateInMillis) {
    final String _sql = "select isNote from Ovulation where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets type to 1 when pregnancy is true and to 0 otherwise on every row of date's local day, and
  // returns the number of rows changed.
  @Override
  public int updatePeriod(final long date, final boolean pregnancy) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeriod.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = pregnancy ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePeriod.release(_stmt);
    }
  }

  // Works like updatePeriod but also writes flow. The binds go type, flow, then date, matching the
  // order of the placeholders in the SQL.
  @Override
  public int updatePeriodWithFlow(final long date, final boolean pregnancy, final int flow) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeriodWithFlow.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = pregnancy ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, flow);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePeriodWithFlow.release(_stmt);
    }
  }

  // Each subquery yields one count row and the LEFT JOIN has no condition, so the outer query sees
  // exactly one row. It returns true only when at least one type 2 row exists and no type 3 row
  // does. Counts of 1 and 0 give true; 1 and 1 give false; 0 and 0 give false.
  @Override
  public boolean isPregnancyRunning() {
    final String _sql = "SELECT case when isPreg > 0 AND isBorn = 0 then 1 else 0 end isPreg FROM (select count(id) isPreg from Ovulation where type = 2 )LEFT JOIN (select count(id) isBorn from Ovulation where type = 3\n)\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows changed; this is 0 when the Id exists but its row has a type other
  // than 3.
  @Override
  public int updateExistBornData(final String id, final long dateInMillis) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExistBornData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dateInMillis);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateExistBornData.release(_stmt);
    }
  }

  // Same as updateExistBornData, but only for type 2 rows.
  @Override
  public int updateExistPregnancyData(final String id, final long dateInMillis) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExistPregnancyData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dateInMillis);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateExistPregnancyData.release(_stmt);
    }
  }

  // An aggregate without GROUP BY always returns one row, so the null branch is only a fallback.
  // isExist is true when any type 2 row exists. When several exist, Id and dateInMillis come from
  // one of them, chosen by SQLite. When none exist, Id is null.
  @Override
  public PregnancyCheckClass getExistPregnancyData() {
    final String _sql = "select count(*) isExist, Id,dateInMillis from Ovulation\n"
            + "where type = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PregnancyCheckClass _result;
      if(_cursor.moveToFirst()) {
        _result = new PregnancyCheckClass();
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result.isExist = _tmp != 0;
        // Id is a bare column next to count(*), so it is NULL when no row has type 2.
        if (_cursor.isNull(1)) {
          _result.Id = null;
        } else {
          _result.Id = _cursor.getString(1);
        }
        _result.dateInMillis = _cursor.getLong(2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mirrors getExistPregnancyData, but for type 3 rows.
  @Override
  public PregnancyCheckClass getExistBornBabyData() {
    final String _sql = "select count(*) isExist, Id,dateInMillis from Ovulation\n"
            + "where type = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PregnancyCheckClass _result;
      if(_cursor.moveToFirst()) {
        _result = new PregnancyCheckClass();
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result.isExist = _tmp != 0;
        if (_cursor.isNull(1)) {
          _result.Id = null;
        } else {
          _result.Id = _cursor.getString(1);
        }
        _result.dateInMillis = _cursor.getLong(2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Expects the caller's query to name its columns dateInMillis and value, using aliases where
  // needed. A column missing from the result is skipped, and its setter is never called on the
  // items.
  @Override
  public List<LineChartDBModel> getLineChartData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndex(_cursor, "dateInMillis");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final List<LineChartDBModel> _result = new ArrayList<LineChartDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineChartDBModel _item;
        _item = new LineChartDBModel();
        if (_cursorIndexOfDateInMillis != -1) {
          final long _tmpDateInMillis;
          _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
          _item.setDateInMillis(_tmpDateInMillis);
        }
        if (_cursorIndexOfValue != -1) {
          final double _tmpValue;
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks up each column by name and sets the field only when the column is present, so partial
  // projections work. The Note column goes through setNote(String), which may store null; the
  // isNote column goes through the boolean overload, with any nonzero value meaning true.
  private OvulationData __entityCursorConverter_dalnolorOvulationCalendarPregnancyDatabaseOvulationOvulationData(
      Cursor cursor) {
    final OvulationData entity = new OvulationData();
    final int indexId = CursorUtil.getColumnIndex(cursor, "Id");
    if (indexId != -1) {
      final String _tmpId;
      if (cursor.isNull(indexId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(indexId);
      }
      entity.setId(_tmpId);
    }
    final int indexNote = CursorUtil.getColumnIndex(cursor, "Note");
    if (indexNote != -1) {
      final String _tmpNote;
      if (cursor.isNull(indexNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(indexNote);
      }
      entity.setNote(_tmpNote);
    }
    final int indexDateInMillis = CursorUtil.getColumnIndex(cursor, "dateInMillis");
    if (indexDateInMillis != -1) {
      final long _tmpDateInMillis;
      _tmpDateInMillis = cursor.getLong(indexDateInMillis);
      entity.setDateInMillis(_tmpDateInMillis);
    }
    final int indexFertile = CursorUtil.getColumnIndex(cursor, "fertile");
    if (indexFertile != -1) {
      final int _tmpFertile;
      _tmpFertile = cursor.getInt(indexFertile);
      entity.setFertile(_tmpFertile);
    }
    final int indexFlow = CursorUtil.getColumnIndex(cursor, "flow");
    if (indexFlow != -1) {
      final int _tmpFlow;
      _tmpFlow = cursor.getInt(indexFlow);
      entity.setFlow(_tmpFlow);
    }
    final int indexIsNote = CursorUtil.getColumnIndex(cursor, "isNote");
    if (indexIsNote != -1) {
      final boolean _tmpIsNote;
      final int _tmp;
      _tmp = cursor.getInt(indexIsNote);
      _tmpIsNote = _tmp != 0;
      entity.setNote(_tmpIsNote);
    }
    final int indexLochia = CursorUtil.getColumnIndex(cursor, "lochia");
    if (indexLochia != -1) {
      final int _tmpLochia;
      _tmpLochia = cursor.getInt(indexLochia);
      entity.setLochia(_tmpLochia);
    }
    final int indexOvulation = CursorUtil.getColumnIndex(cursor, "ovulation");
    if (indexOvulation != -1) {
      final int _tmpOvulation;
      _tmpOvulation = cursor.getInt(indexOvulation);
      entity.setOvulation(_tmpOvulation);
    }
    final int indexPregnancy = CursorUtil.getColumnIndex(cursor, "pregnancy");
    if (indexPregnancy != -1) {
      final int _tmpPregnancy;
      _tmpPregnancy = cursor.getInt(indexPregnancy);
      entity.setPregnancy(_tmpPregnancy);
    }
    final int indexTemprature = CursorUtil.getColumnIndex(cursor, "temprature");
    if (indexTemprature != -1) {
      final double _tmpTemprature;
      _tmpTemprature = cursor.getDouble(indexTemprature);
      entity.setTemprature(_tmpTemprature);
    }
    final int indexType = CursorUtil.getColumnIndex(cursor, "type");
    if (indexType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(indexType);
      entity.setType(_tmpType);
    }
    final int indexWeight = CursorUtil.getColumnIndex(cursor, "weight");
    if (indexWeight != -1) {
      final double _tmpWeight;
      _tmpWeight = cursor.getDouble(indexWeight);
      entity.setWeight(_tmpWeight);
    }
    return entity;
  }

  // Tells Room that this DAO needs no registered type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
