/*
 * Stores and reads the app's health, cost and category records in SQLite through Room, one table
 * per stored entity type. The constructor builds insertion adapters, update adapters and shared
 * delete statements, all against a single RoomDatabase. Each write method runs one adapter or
 * statement call inside its own transaction and commits only if that call returns without
 * throwing. Deletes do not bind an entity's key directly. A converter turns the entity into a
 * string, and that string is matched against the table's id column with LIKE. Read methods run a
 * query, copy each cursor row into a new entity through its setters, and close the cursor in a
 * finally block.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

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

import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartData;
import dalnolor.ovulation.calendar.pregnancy.model.entity.Category;
import dalnolor.ovulation.calendar.pregnancy.model.entity.DoctorType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.FitnessType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.MedicationType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.MoodType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.NoteType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.PragnancyCost;
import dalnolor.ovulation.calendar.pregnancy.model.entity.PressureType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.SymptonsType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.Weight;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RoomDbDao_Impl implements RoomDbDao {
  /**
   * Every adapter and statement below is created against this database, and every transaction in
   * this class begins and ends on it. The transaction a method opens therefore covers the adapter
   * or statement call it makes.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapters, one per table that rows can be added to here. Each pairs an INSERT OR
   * ABORT statement with a bind method. The bind method copies the entity's fields into the
   * numbered parameters in the same order as the column list.
   */
  private final EntityInsertionAdapter<MedicationType> __insertionAdapterOfMedicationType;

  private final EntityInsertionAdapter<MoodType> __insertionAdapterOfMoodType;

  private final EntityInsertionAdapter<NoteType> __insertionAdapterOfNoteType;

  private final EntityInsertionAdapter<PragnancyCost> __insertionAdapterOfPragnancyCost;

  private final EntityInsertionAdapter<PressureType> __insertionAdapterOfPressureType;

  private final EntityInsertionAdapter<SymptonsType> __insertionAdapterOfSymptonsType;

  private final EntityInsertionAdapter<Weight> __insertionAdapterOfWeight;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Update adapters. Each statement rewrites every column of the row whose key equals the entity's
   * own key value. That key is bound a second time, as the last parameter, for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<DoctorType> __updateAdapterOfDoctorType;

  private final EntityDeletionOrUpdateAdapter<FitnessType> __updateAdapterOfFitnessType;

  private final EntityDeletionOrUpdateAdapter<MedicationType> __updateAdapterOfMedicationType;

  private final EntityDeletionOrUpdateAdapter<MoodType> __updateAdapterOfMoodType;

  private final EntityDeletionOrUpdateAdapter<NoteType> __updateAdapterOfNoteType;

  private final EntityDeletionOrUpdateAdapter<PragnancyCost> __updateAdapterOfPragnancyCost;

  private final EntityDeletionOrUpdateAdapter<PressureType> __updateAdapterOfPressureType;

  private final EntityDeletionOrUpdateAdapter<SymptonsType> __updateAdapterOfSymptonsType;

  private final EntityDeletionOrUpdateAdapter<Weight> __updateAdapterOfWeight;

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  /**
   * Reusable delete statements, one per table. A SharedSQLiteStatement hands out a compiled
   * statement through acquire and expects it back through release, so each delete method releases
   * it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfDelete_2;

  private final SharedSQLiteStatement __preparedStmtOfDelete_3;

  private final SharedSQLiteStatement __preparedStmtOfDelete_4;

  private final SharedSQLiteStatement __preparedStmtOfDelete_5;

  private final SharedSQLiteStatement __preparedStmtOfDelete_6;

  private final SharedSQLiteStatement __preparedStmtOfDelete_7;

  /**
   * This statement removes category rows outright. Setting isDelete through updateCategory instead
   * keeps the row but hides it from getAllCategory.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  /**
   * The constructor only stores the database and creates the adapters and statements. No SQL runs
   * here, because each statement is compiled the first time it is acquired.
   */
  public RoomDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicationType = new EntityInsertionAdapter<MedicationType>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered from 1 in column order, so bind must use 1 for categoryId
        // through 7 for timeStamp. Reordering the columns here without changing bind would put
        // values in the wrong columns. OR ABORT makes a constraint conflict throw rather than skip
        // or replace the row.
        return "INSERT OR ABORT INTO `medicationType` (`categoryId`,`categoryModel`,`dosage`,`dosageUnit`,`medicatationId`,`note`,`timeStamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicationType value) {
        // A null string field goes through bindNull so that it is stored as SQL NULL, because the
        // framework's bindString does not accept null.
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        // categoryModel is stored as the converter's string form. When the converter yields null,
        // the column gets NULL.
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getCategoryModel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Numeric fields are bound with no null check, so these columns always receive a value,
        // zero included.
        statement.bindLong(3, value.getDosage());
        statement.bindLong(4, value.getDosageUnit());
        if (value.getMedicatationId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMedicatationId());
        }
        if (value.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNote());
        }
        statement.bindLong(7, value.getTimeStamp());
      }
    };
    // Uses the same scheme as the medication adapter, for the moodType table. Its five parameters
    // are categoryId, the converted categoryModel, moodId, note and timeStamp.
    this.__insertionAdapterOfMoodType = new EntityInsertionAdapter<MoodType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `moodType` (`categoryId`,`categoryModel`,`moodId`,`note`,`timeStamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MoodType value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getCategoryModel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getMoodId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMoodId());
        }
        if (value.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNote());
        }
        statement.bindLong(5, value.getTimeStamp());
      }
    };
    // Writes to the table named note, which also has a column named note. The entity's note text
    // goes to parameter 1 and its noteId to parameter 2.
    this.__insertionAdapterOfNoteType = new EntityInsertionAdapter<NoteType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `note` (`note`,`noteId`,`timeStamp`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteType value) {
        if (value.getNote() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getNote());
        }
        if (value.getNoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNoteId());
        }
        statement.bindLong(3, value.getTimeStamp());
        statement.bindLong(4, value.getType());
      }
    };
    // category passes through the converter, and cost and quantity are bound as doubles. isGone is
    // turned into an integer because SQLite has no boolean type.
    this.__insertionAdapterOfPragnancyCost = new EntityInsertionAdapter<PragnancyCost>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `pragnancyCost` (`category`,`cost`,`id`,`isGone`,`quantity`,`timeStamp`,`title`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PragnancyCost value) {
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getCategory());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindDouble(2, value.getCost());
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        // true is stored as 1 and false as 0. getAllPragnancyCost reads any non-zero value back as
        // true.
        final int _tmp_1 = value.isGone() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindDouble(5, value.getQuantity());
        statement.bindLong(6, value.getTimeStamp());
        if (value.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTitle());
        }
      }
    };
    // bpm, dia and sys are bound as integers with no null handling, so only note and
    // pressureTypeId can be NULL in this row.
    this.__insertionAdapterOfPressureType = new EntityInsertionAdapter<PressureType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `pressureType` (`bpm`,`dia`,`note`,`pressureTypeId`,`sys`,`timeStamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PressureType value) {
        statement.bindLong(1, value.getBpm());
        statement.bindLong(2, value.getDia());
        if (value.getNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNote());
        }
        if (value.getPressureTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPressureTypeId());
        }
        statement.bindLong(5, value.getSys());
        statement.bindLong(6, value.getTimeStamp());
      }
    };
    // syntomsTypeId is not bound directly like the plain id fields. It passes through the
    // converter first and is stored in its converted string form.
    this.__insertionAdapterOfSymptonsType = new EntityInsertionAdapter<SymptonsType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `symptonsType` (`categoryId`,`note`,`symptonsId`,`syntomsLevel`,`syntomsTypeId`,`timeStamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SymptonsType value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        if (value.getNote() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNote());
        }
        if (value.getSymptonsId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSymptonsId());
        }
        statement.bindLong(4, value.getSyntomsLevel());
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getSyntomsTypeId());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getTimeStamp());
      }
    };
    // Binds three columns: id as text or NULL, timeStamp as an integer and weight as a real
    // number.
    this.__insertionAdapterOfWeight = new EntityInsertionAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `weight` (`id`,`timeStamp`,`weight`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Weight value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        statement.bindLong(2, value.getTimeStamp());
        statement.bindDouble(3, value.getWeight());
      }
    };
    // icon and type are bound as integers and isDelete as 1 or 0. A category inserted with
    // isDelete set to true is never returned by getAllCategory.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `category` (`icon`,`id`,`isDelete`,`name`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Category value) {
        statement.bindLong(1, value.getIcon());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        final int _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        statement.bindLong(5, value.getType());
      }
    };
    // The SET list includes doctorTypeId itself, bound from the same getter as the WHERE value.
    // The key is therefore rewritten to the value it already has, and this update cannot change a
    // row's key.
    this.__updateAdapterOfDoctorType = new EntityDeletionOrUpdateAdapter<DoctorType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `doctorType` SET `docterType` = ?,`doctorTypeId` = ?,`note` = ?,`timeStamp` = ? WHERE `doctorTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DoctorType value) {
        if (value.getDocterType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDocterType());
        }
        if (value.getDoctorTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDoctorTypeId());
        }
        if (value.getNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNote());
        }
        statement.bindLong(4, value.getTimeStamp());
        // This WHERE value comes from the entity's key. If the key is null, doctorTypeId = NULL is
        // never true in SQL, so no row changes and the update counts 0.
        if (value.getDoctorTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDoctorTypeId());
        }
      }
    };
    // Binds eight parameters: seven column values, then fitnessId again for the WHERE clause.
    // hours and mins are written as integers.
    this.__updateAdapterOfFitnessType = new EntityDeletionOrUpdateAdapter<FitnessType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `fitnessType` SET `categoryId` = ?,`categoryModel` = ?,`fitnessId` = ?,`hours` = ?,`mins` = ?,`note` = ?,`timeStamp` = ? WHERE `fitnessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FitnessType value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getCategoryModel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getFitnessId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFitnessId());
        }
        statement.bindLong(4, value.getHours());
        statement.bindLong(5, value.getMins());
        if (value.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNote());
        }
        statement.bindLong(7, value.getTimeStamp());
        // The row is matched by the entity's own fitnessId. A fitnessId that no row has makes the
        // update a no-op with a count of 0; it does not insert a row.
        if (value.getFitnessId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFitnessId());
        }
      }
    };
    // Binds the same seven values in the same order as the medication insertion adapter, then
    // medicatationId once more as parameter 8 to pick the row.
    this.__updateAdapterOfMedicationType = new EntityDeletionOrUpdateAdapter<MedicationType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `medicationType` SET `categoryId` = ?,`categoryModel` = ?,`dosage` = ?,`dosageUnit` = ?,`medicatationId` = ?,`note` = ?,`timeStamp` = ? WHERE `medicatationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicationType value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getCategoryModel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, value.getDosage());
        statement.bindLong(4, value.getDosageUnit());
        if (value.getMedicatationId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMedicatationId());
        }
        if (value.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNote());
        }
        statement.bindLong(7, value.getTimeStamp());
        if (value.getMedicatationId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getMedicatationId());
        }
      }
    };
    // Parameters 1 to 5 follow the column list, and parameter 6 repeats moodId to select the row.
    this.__updateAdapterOfMoodType = new EntityDeletionOrUpdateAdapter<MoodType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `moodType` SET `categoryId` = ?,`categoryModel` = ?,`moodId` = ?,`note` = ?,`timeStamp` = ? WHERE `moodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MoodType value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getCategoryModel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getMoodId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMoodId());
        }
        if (value.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNote());
        }
        statement.bindLong(5, value.getTimeStamp());
        if (value.getMoodId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMoodId());
        }
      }
    };
    // Only the row whose noteId equals the entity's noteId is rewritten. Its type column is
    // replaced along with the text and timestamp.
    this.__updateAdapterOfNoteType = new EntityDeletionOrUpdateAdapter<NoteType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `note` SET `note` = ?,`noteId` = ?,`timeStamp` = ?,`type` = ? WHERE `noteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteType value) {
        if (value.getNote() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getNote());
        }
        if (value.getNoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNoteId());
        }
        statement.bindLong(3, value.getTimeStamp());
        statement.bindLong(4, value.getType());
        if (value.getNoteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNoteId());
        }
      }
    };
    // As in the insert, category is converted and isGone is stored as 1 or 0. Parameter 8 repeats
    // id, so only the row with that id changes.
    this.__updateAdapterOfPragnancyCost = new EntityDeletionOrUpdateAdapter<PragnancyCost>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pragnancyCost` SET `category` = ?,`cost` = ?,`id` = ?,`isGone` = ?,`quantity` = ?,`timeStamp` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PragnancyCost value) {
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getCategory());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindDouble(2, value.getCost());
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        final int _tmp_1 = value.isGone() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindDouble(5, value.getQuantity());
        statement.bindLong(6, value.getTimeStamp());
        if (value.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTitle());
        }
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getId());
        }
      }
    };
    // After the six column values, parameter 7 repeats pressureTypeId for the WHERE clause.
    this.__updateAdapterOfPressureType = new EntityDeletionOrUpdateAdapter<PressureType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pressureType` SET `bpm` = ?,`dia` = ?,`note` = ?,`pressureTypeId` = ?,`sys` = ?,`timeStamp` = ? WHERE `pressureTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PressureType value) {
        statement.bindLong(1, value.getBpm());
        statement.bindLong(2, value.getDia());
        if (value.getNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNote());
        }
        if (value.getPressureTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPressureTypeId());
        }
        statement.bindLong(5, value.getSys());
        statement.bindLong(6, value.getTimeStamp());
        if (value.getPressureTypeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPressureTypeId());
        }
      }
    };
    // The row is chosen by symptonsId, and syntomsTypeId is written in converter form, just as on
    // insert.
    this.__updateAdapterOfSymptonsType = new EntityDeletionOrUpdateAdapter<SymptonsType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `symptonsType` SET `categoryId` = ?,`note` = ?,`symptonsId` = ?,`syntomsLevel` = ?,`syntomsTypeId` = ?,`timeStamp` = ? WHERE `symptonsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SymptonsType value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        if (value.getNote() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNote());
        }
        if (value.getSymptonsId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSymptonsId());
        }
        statement.bindLong(4, value.getSyntomsLevel());
        final String _tmp = CustomConverter.MusicListConverter.musicToStr(value.getSyntomsTypeId());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getTimeStamp());
        if (value.getSymptonsId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSymptonsId());
        }
      }
    };
    // Rewrites timeStamp and weight of the row with the entity's id. The id is bound as both
    // parameter 1 and parameter 4.
    this.__updateAdapterOfWeight = new EntityDeletionOrUpdateAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `weight` SET `id` = ?,`timeStamp` = ?,`weight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Weight value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        statement.bindLong(2, value.getTimeStamp());
        statement.bindDouble(3, value.getWeight());
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
      }
    };
    // Category rows are matched on id together with type, and the WHERE clause needs both to be
    // equal.
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `category` SET `icon` = ?,`id` = ?,`isDelete` = ?,`name` = ?,`type` = ? WHERE `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Category value) {
        statement.bindLong(1, value.getIcon());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        final int _tmp = value.isDelete() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        statement.bindLong(5, value.getType());
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getId());
        }
        // The WHERE type comes from the entity, so changing type on an object before updating it
        // matches no row. For example, take a stored row with id "a" and type 1. Updating it from
        // an object with id "a" and type 2 looks for id "a" with type 2, finds nothing and returns
        // 0.
        statement.bindLong(7, value.getType());
      }
    };
    // Each delete statement takes one parameter and removes the rows whose key column matches it
    // with LIKE. LIKE treats % and _ in the bound string as wildcards and compares ASCII letters
    // without regard to case, so more than one row can match. A NULL parameter matches no row.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from doctorType where doctorTypeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from medicationType where medicatationId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from moodType where moodId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from note where noteId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_4 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pragnancyCost where id like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_5 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pressureType where pressureTypeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_6 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from symptonsType where symptonsId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_7 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from weight where id like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from category where id like ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter instances are declared as required for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds one medication row and returns the row ID SQLite assigns to it. That row ID is separate
   * from the medicatationId string field.
   */
  @Override
  public long insert(final MedicationType todo) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // If the caller is already inside a transaction, this one nests in it. An inner transaction
    // that ends without success makes the outer one roll back too.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedicationType.insertAndReturnId(todo);
      // Success is marked only after insertAndReturnId has returned. If the insert threw, for
      // example on an ABORT conflict, endTransaction in finally rolls it back and the exception
      // reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is always closed, whether it commits or rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as the medication insert, for one moodType row, and returns
   * that row's SQLite row ID.
   */
  @Override
  public long insert(final MoodType todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMoodType.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one row into the note table inside its own transaction and returns the new row ID.
   */
  @Override
  public long insert(final NoteType todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNoteType.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one pragnancyCost row. A conflict throws and leaves the table unchanged.
   */
  @Override
  public long insert(final PragnancyCost todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPragnancyCost.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one pressureType row and returns its SQLite row ID.
   */
  @Override
  public long insert(final PressureType todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPressureType.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one symptonsType row inside its own transaction.
   */
  @Override
  public long insert(final SymptonsType todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSymptonsType.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one weight row and returns its SQLite row ID rather than the id field.
   */
  @Override
  public long insert(final Weight todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWeight.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so it is all or nothing. If the third of three
   * categories throws on a conflict, the first two are rolled back as well. No row IDs are
   * returned.
   */
  @Override
  public void insertAllCategory(final ArrayList<Category> todoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the same compiled statement once per element, in list order. An empty
      // list inserts nothing and still commits.
      __insertionAdapterOfCategory.insert(todoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-category counterpart of insertAllCategory; it returns the new row's SQLite row ID.
   */
  @Override
  public long insertCategory(final Category todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCategory.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. The count is 0 when no doctorType row has this
   * doctorTypeId.
   */
  @Override
  public int update(final DoctorType todo) {
    // Holds the count of changed rows. With a single entity it ends up equal to what handle
    // returns.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE OR ABORT, returning the number of rows
      // affected. A constraint failure throws instead, and the transaction is rolled back.
      _result += __updateAdapterOfDoctorType.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works the same way as update(DoctorType), for fitnessType. The count is 0 when fitnessId
   * matches no row.
   */
  @Override
  public int update(final FitnessType todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfFitnessType.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the medicationType row with the entity's medicatationId and returns how many rows
   * changed.
   */
  @Override
  public int update(final MedicationType todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfMedicationType.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the moodType row keyed by moodId. A null moodId changes nothing and returns 0.
   */
  @Override
  public int update(final MoodType todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfMoodType.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the note row keyed by noteId in its own transaction.
   */
  @Override
  public int update(final NoteType todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfNoteType.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the pragnancyCost row keyed by id and returns the changed-row count.
   */
  @Override
  public int update(final PragnancyCost todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfPragnancyCost.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the pressureType row keyed by pressureTypeId.
   */
  @Override
  public int update(final PressureType todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfPressureType.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the symptonsType row keyed by symptonsId.
   */
  @Override
  public int update(final SymptonsType todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfSymptonsType.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the weight row keyed by id and returns 0 when the id is unknown.
   */
  @Override
  public int update(final Weight todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfWeight.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only a row whose id and type both equal the entity's. Updating with isDelete set to
   * true keeps the row but hides it from getAllCategory.
   */
  @Override
  public int updateCategory(final Category todo) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfCategory.handle(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the doctorType rows whose doctorTypeId LIKE-matches the converter's string for this
   * entity. It returns how many rows were removed, or 0 when none matched.
   */
  @Override
  public int delete(final DoctorType work) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if the shared one is already
    // in use, so two deletes running at once do not overwrite each other's parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // the converter's string form of the entity is matched against the id column
    final String _tmp = DoctorTypeConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The outer try ties release to the statement and the inner try ties endTransaction to the
    // transaction, so both are undone even if the delete throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete gives the number of rows deleted.
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Handing the statement back lets the next delete reuse the compiled SQL.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes medicationType rows by matching medicatationId with LIKE against the string from
   * MedicationTypeConverter, and returns the deleted count.
   */
  @Override
  public int delete(final MedicationType work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    final String _tmp = MedicationTypeConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  /**
   * Removes moodType rows whose moodId matches the MoodTypeConverter string.
   */
  @Override
  public int delete(final MoodType work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_2.acquire();
    int _argIndex = 1;
    final String _tmp = MoodTypeConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_2.release(_stmt);
    }
  }

  /**
   * Removes note rows whose noteId matches the NoteTypeConverter string.
   */
  @Override
  public int delete(final NoteType work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_3.acquire();
    int _argIndex = 1;
    final String _tmp = NoteTypeConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_3.release(_stmt);
    }
  }

  /**
   * Removes pragnancyCost rows whose id matches the PragnancyCostConverter string.
   */
  @Override
  public int delete(final PragnancyCost work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_4.acquire();
    int _argIndex = 1;
    final String _tmp = PragnancyCostConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_4.release(_stmt);
    }
  }

  /**
   * Removes pressureType rows whose pressureTypeId matches the PressureTypeConverter string.
   */
  @Override
  public int delete(final PressureType work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_5.acquire();
    int _argIndex = 1;
    final String _tmp = PressureTypeConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_5.release(_stmt);
    }
  }

  /**
   * Removes symptonsType rows whose symptonsId matches the SymptonsTypeConverter string.
   */
  @Override
  public int delete(final SymptonsType work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_6.acquire();
    int _argIndex = 1;
    final String _tmp = SymptonsTypeConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_6.release(_stmt);
    }
  }

  /**
   * Removes weight rows whose id matches the WeightConverter string.
   */
  @Override
  public int delete(final Weight work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_7.acquire();
    int _argIndex = 1;
    final String _tmp = WeightConverter.ListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_7.release(_stmt);
    }
  }

  /**
   * Deletes the category row outright. The entity's string form from CustomConverter is matched
   * against id only, so unlike updateCategory, type plays no part.
   */
  @Override
  public int deleteCategory(final Category work) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    int _argIndex = 1;
    final String _tmp = CustomConverter.MusicListConverter.musicToStr(work);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  /**
   * Returns every pressureType row as a new PressureType object, in cursor order with no sorting.
   * An empty table gives an empty list, not null.
   */
  @Override
  public List<PressureType> getAllPressure() {
    // Selects all columns. The lookups below find each column by name, so the column order in the
    // table does not matter.
    final String _sql = "select * from pressureType";
    // Borrows a pooled query object sized for zero parameters. release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used, so rows are read straight from this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws
      // IllegalArgumentException rather than letting the loop read the wrong field.
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPressureTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureTypeId");
      final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // The list is sized from the row count so it does not need to grow while rows are added.
      final List<PressureType> _result = new ArrayList<PressureType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PressureType _item;
        _item = new PressureType();
        final int _tmpBpm;
        // getInt on a NULL cell gives 0, so a missing reading becomes 0 rather than an error.
        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
        _item.setBpm(_tmpBpm);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final String _tmpNote;
        // Text columns are checked with isNull first, so a NULL cell becomes a null field.
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpPressureTypeId;
        if (_cursor.isNull(_cursorIndexOfPressureTypeId)) {
          _tmpPressureTypeId = null;
        } else {
          _tmpPressureTypeId = _cursor.getString(_cursorIndexOfPressureTypeId);
        }
        _item.setPressureTypeId(_tmpPressureTypeId);
        final int _tmpSys;
        _tmpSys = _cursor.getInt(_cursorIndexOfSys);
        _item.setSys(_tmpSys);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both happen on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads all rows of the note table. type comes back as an int and timeStamp as a long, matching
   * how they were bound.
   */
  @Override
  public List<NoteType> getAllNote() {
    final String _sql = "select * from note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<NoteType> _result = new ArrayList<NoteType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoteType _item;
        _item = new NoteType();
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpNoteId;
        if (_cursor.isNull(_cursorIndexOfNoteId)) {
          _tmpNoteId = null;
        } else {
          _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        }
        _item.setNoteId(_tmpNoteId);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every cost row. category is turned back through the converter's inverse and isGone is
   * rebuilt from its stored integer.
   */
  @Override
  public List<PragnancyCost> getAllPragnancyCost() {
    final String _sql = "select * from pragnancyCost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsGone = CursorUtil.getColumnIndexOrThrow(_cursor, "isGone");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<PragnancyCost> _result = new ArrayList<PragnancyCost>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PragnancyCost _item;
        _item = new PragnancyCost();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategory);
        }
        // strToMusic receives null when the column is NULL. This matches the write side, where a
        // null converter result was stored as NULL.
        _item.setCategory(CustomConverter.MusicListConverter.strToMusic(_tmp));
        final float _tmpCost;
        _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
        _item.setCost(_tmpCost);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsGone;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGone);
        // Any non-zero value counts as true, so 1 or 2 both give true and only 0 gives false.
        _tmpIsGone = _tmp_1 != 0;
        _item.setGone(_tmpIsGone);
        final float _tmpQuantity;
        _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every doctorType row. docterType, doctorTypeId and note are text and may each come
   * back null.
   */
  @Override
  public List<DoctorType> getAllDoctorType() {
    final String _sql = "select * from doctorType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocterType = CursorUtil.getColumnIndexOrThrow(_cursor, "docterType");
      final int _cursorIndexOfDoctorTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorTypeId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<DoctorType> _result = new ArrayList<DoctorType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DoctorType _item;
        _item = new DoctorType();
        final String _tmpDocterType;
        if (_cursor.isNull(_cursorIndexOfDocterType)) {
          _tmpDocterType = null;
        } else {
          _tmpDocterType = _cursor.getString(_cursorIndexOfDocterType);
        }
        _item.setDocterType(_tmpDocterType);
        final String _tmpDoctorTypeId;
        if (_cursor.isNull(_cursorIndexOfDoctorTypeId)) {
          _tmpDoctorTypeId = null;
        } else {
          _tmpDoctorTypeId = _cursor.getString(_cursorIndexOfDoctorTypeId);
        }
        _item.setDoctorTypeId(_tmpDoctorTypeId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the categories of the given type whose isDelete is 0. For example, getAllCategory(1)
   * lists the type-1 categories and leaves out any that were stored or updated with isDelete true.
   */
  @Override
  public List<Category> getAllCategory(final int type) {
    final String _sql = "select * from category where type=? and isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound as a parameter, not built into the SQL text, so the same pooled query
    // shape serves every type value.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        // This is always false here, because the WHERE clause keeps only rows with isDelete = 0.
        // It is still read so that the object mirrors the row.
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps each result row to ChartData, using only the
   * timeStamp and weight columns.
   */
  @Override
  public List<ChartData> getWeightChartData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // the caller's query may leave out either column
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartData _item;
        _item = new ChartData();
        // An index of -1 means the column is absent, and the field is then left at whatever value
        // ChartData's constructor set.
        if (_cursorIndexOfTimeStamp != -1) {
          final String _tmpTimeStamp;
          if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTimeStamp = null;
          } else {
            // timeStamp is read as text. If the query returns it as an integer, SQLite gives its
            // decimal digits, so 42 becomes "42".
            _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
          }
          _item.setTimeStamp(_tmpTimeStamp);
        }
        if (_cursorIndexOfWeight != -1) {
          final float _tmpWeight;
          // A NULL weight reads as 0.
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          _item.setWeight(_tmpWeight);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The query object belongs to the caller, so this method
      // does not release it.
      _cursor.close();
    }
  }
}
