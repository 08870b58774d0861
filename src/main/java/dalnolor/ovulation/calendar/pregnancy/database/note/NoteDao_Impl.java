/*
 * Runs caller-built SQL against one RoomDatabase and turns the cursor into an int, a single
 * PeriodDatesRowModel, or a list of them. None of the three methods opens a transaction. Each
 * asserts it is not inside a suspending one, queries through DBUtil, and closes the cursor in
 * finally. Column lookups tolerate missing columns, so one query may select any subset of the six
 * mapped columns, and fields whose column is absent keep whatever the PeriodDatesRowModel
 * constructor set.
 */
package dalnolor.ovulation.calendar.pregnancy.database.note;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalnolor.ovulation.calendar.pregnancy.database.OvulationDataConverter;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.PeriodDatesRowModel;

import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int executeQuery(SupportSQLiteQuery query) {
    // The SQL runs through a read cursor, so the returned int is a value in the result, not a
    // count of rows changed; a statement that yields no rows returns 0.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row as an int: a result whose first row starts with 5 gives 5,
      // and an empty result gives 0 instead of failing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PeriodDatesRowModel getAllNoteData(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing; each -1 is checked
      // below before the column is read.
      final int _cursorIndexOfCotraceptivePill = CursorUtil.getColumnIndex(_cursor, "cotraceptivePill");
      final int _cursorIndexOfEntityModel = CursorUtil.getColumnIndex(_cursor, "entityModel");
      final int _cursorIndexOfIntercourse = CursorUtil.getColumnIndex(_cursor, "intercourse");
      final int _cursorIndexOfMoods = CursorUtil.getColumnIndex(_cursor, "moods");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndex(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndex(_cursor, "vaginalDischarge");
      // Only these six columns are read; any other column the query selects is ignored.
      final PeriodDatesRowModel _result;
      // Only the first row is mapped; an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = new PeriodDatesRowModel();
        // Guarded so that a query omitting this column leaves the pill field as the constructor
        // set it instead of failing.
        if (_cursorIndexOfCotraceptivePill != -1) {
          final String _tmpCotraceptivePill;
          // SQL NULL stays null rather than being read as a string.
          if (_cursor.isNull(_cursorIndexOfCotraceptivePill)) {
            _tmpCotraceptivePill = null;
          } else {
            _tmpCotraceptivePill = _cursor.getString(_cursorIndexOfCotraceptivePill);
          }
          _result.setCotraceptivePill(_tmpCotraceptivePill);
        }
        if (_cursorIndexOfEntityModel != -1) {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfEntityModel)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfEntityModel);
          }
          // The entityModel column is stored as a string and passed to the converter, null
          // included, and whatever the converter returns is set on the model.
          _result.setEntityModel(OvulationDataConverter.ListConverter.strToMusic(_tmp));
        }
        if (_cursorIndexOfIntercourse != -1) {
          final String _tmpIntercourse;
          if (_cursor.isNull(_cursorIndexOfIntercourse)) {
            _tmpIntercourse = null;
          } else {
            _tmpIntercourse = _cursor.getString(_cursorIndexOfIntercourse);
          }
          _result.setIntercourse(_tmpIntercourse);
        }
        if (_cursorIndexOfMoods != -1) {
          final String _tmpMoods;
          if (_cursor.isNull(_cursorIndexOfMoods)) {
            _tmpMoods = null;
          } else {
            _tmpMoods = _cursor.getString(_cursorIndexOfMoods);
          }
          _result.setMoods(_tmpMoods);
        }
        if (_cursorIndexOfSymptoms != -1) {
          final String _tmpSymptoms;
          if (_cursor.isNull(_cursorIndexOfSymptoms)) {
            _tmpSymptoms = null;
          } else {
            _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
          }
          _result.setSymptoms(_tmpSymptoms);
        }
        if (_cursorIndexOfVaginalDischarge != -1) {
          final String _tmpVaginalDischarge;
          if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
            _tmpVaginalDischarge = null;
          } else {
            _tmpVaginalDischarge = _cursor.getString(_cursorIndexOfVaginalDischarge);
          }
          _result.setVaginalDischarge(_tmpVaginalDischarge);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a converter or a getter throws; the caller's
      // query object is left untouched.
      _cursor.close();
    }
  }

  @Override
  public List<PeriodDatesRowModel> getAllNoteDataList(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same lookup as getAllNoteData: absent columns give -1 and are skipped for every row.
      final int _cursorIndexOfCotraceptivePill = CursorUtil.getColumnIndex(_cursor, "cotraceptivePill");
      final int _cursorIndexOfEntityModel = CursorUtil.getColumnIndex(_cursor, "entityModel");
      final int _cursorIndexOfIntercourse = CursorUtil.getColumnIndex(_cursor, "intercourse");
      final int _cursorIndexOfMoods = CursorUtil.getColumnIndex(_cursor, "moods");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndex(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndex(_cursor, "vaginalDischarge");
      // Sized from the row count; an empty result gives an empty list, never null.
      final List<PeriodDatesRowModel> _result = new ArrayList<PeriodDatesRowModel>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, the first included, becomes one
      // model, in cursor order.
      while(_cursor.moveToNext()) {
        final PeriodDatesRowModel _item;
        _item = new PeriodDatesRowModel();
        if (_cursorIndexOfCotraceptivePill != -1) {
          final String _tmpCotraceptivePill;
          if (_cursor.isNull(_cursorIndexOfCotraceptivePill)) {
            _tmpCotraceptivePill = null;
          } else {
            _tmpCotraceptivePill = _cursor.getString(_cursorIndexOfCotraceptivePill);
          }
          _item.setCotraceptivePill(_tmpCotraceptivePill);
        }
        if (_cursorIndexOfEntityModel != -1) {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfEntityModel)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfEntityModel);
          }
          // Each row gets its own converter result from its own entityModel string.
          _item.setEntityModel(OvulationDataConverter.ListConverter.strToMusic(_tmp));
        }
        if (_cursorIndexOfIntercourse != -1) {
          final String _tmpIntercourse;
          if (_cursor.isNull(_cursorIndexOfIntercourse)) {
            _tmpIntercourse = null;
          } else {
            _tmpIntercourse = _cursor.getString(_cursorIndexOfIntercourse);
          }
          _item.setIntercourse(_tmpIntercourse);
        }
        if (_cursorIndexOfMoods != -1) {
          final String _tmpMoods;
          if (_cursor.isNull(_cursorIndexOfMoods)) {
            _tmpMoods = null;
          } else {
            _tmpMoods = _cursor.getString(_cursorIndexOfMoods);
          }
          _item.setMoods(_tmpMoods);
        }
        if (_cursorIndexOfSymptoms != -1) {
          final String _tmpSymptoms;
          if (_cursor.isNull(_cursorIndexOfSymptoms)) {
            _tmpSymptoms = null;
          } else {
            _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
          }
          _item.setSymptoms(_tmpSymptoms);
        }
        if (_cursorIndexOfVaginalDischarge != -1) {
          final String _tmpVaginalDischarge;
          if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
            _tmpVaginalDischarge = null;
          } else {
            _tmpVaginalDischarge = _cursor.getString(_cursorIndexOfVaginalDischarge);
          }
          _item.setVaginalDischarge(_tmpVaginalDischarge);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, as in the single-row read.
      _cursor.close();
    }
  }
}
