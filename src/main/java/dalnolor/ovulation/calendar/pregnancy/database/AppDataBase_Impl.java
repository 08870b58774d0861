package dalnolor.ovulation.calendar.pregnancy.database;

import B0.a_2;
import B0.e_2;

import B4.u_2;

import D0.b_2;
import D0.d_2;

import E0.i_2;

import J5.k;

import Q0.f_2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dalnolor.ovulation.calendar.pregnancy.database.dbVerson.DbVersionDao;
import dalnolor.ovulation.calendar.pregnancy.database.dbVerson.DbVersionDao_Impl;
import dalnolor.ovulation.calendar.pregnancy.database.note.NoteDao;
import dalnolor.ovulation.calendar.pregnancy.database.note.NoteDao_Impl;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.Ovulation_Dao;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.Ovulation_Dao_Impl;

import y5.q_2;

/**
 * Room database for this app. It has twelve tables at schema version 1 and hands out one lazily
 * built DAO of each kind per instance.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * The DAO fields are volatile because the getters read them outside the lock. Without it,
   * another thread could see a reference to a DAO that is only partly constructed.
   */
  private volatile DbVersionDao _dbVersionDao;

  private volatile NoteDao _noteDao;

  private volatile Ovulation_Dao _ovulationDao;

  private volatile RoomDbDao _roomDbDao;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread. Deleting every table and vacuuming can
    // block for a long time.
    super.assertNotMainThread();
    final b_2 _db = ((i_2) super.getOpenHelper()).b();
    try {
      super.beginTransaction();
      _db.g("DELETE FROM `dbVersionList`");
      _db.g("DELETE FROM `doctorType`");
      _db.g("DELETE FROM `Ovulation`");
      _db.g("DELETE FROM `fitnessType`");
      _db.g("DELETE FROM `medicationType`");
      _db.g("DELETE FROM `moodType`");
      _db.g("DELETE FROM `note`");
      _db.g("DELETE FROM `pragnancyCost`");
      _db.g("DELETE FROM `pressureType`");
      _db.g("DELETE FROM `symptonsType`");
      _db.g("DELETE FROM `weight`");
      _db.g("DELETE FROM `category`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the checkpoint and VACUUM because SQLite cannot VACUUM
      // inside an open transaction. If a DELETE throws, setTransactionSuccessful is never reached
      // and all deletes roll back together.
      super.endTransaction();
      _db.A("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when this check is false. It rebuilds the file so space freed by the
      // deletes is returned.
      if (!_db.J()) {
        _db.g("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must be the exact table names created below. A table missing here would never
    // notify observers when it changes. Both maps are empty because the schema has no shadow
    // tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbVersionList","doctorType","Ovulation","fitnessType","medicationType","moodType","note","pragnancyCost","pressureType","symptonsType","weight","category");
  }

  @Override
  public d_2 createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. Raising it without a migration makes
    // Room handle the old file as its configuration directs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final b_2 _db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already has some of
        // the tables does not fail. An existing table is left as it is and is still checked by
        // onValidateSchema.
        _db.g("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER NOT NULL, `versionDesc` TEXT, `versionNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `doctorType` (`docterType` TEXT, `doctorTypeId` TEXT NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`doctorTypeId`))");
        _db.g("CREATE TABLE IF NOT EXISTS `Ovulation` (`Id` TEXT NOT NULL, `Note` TEXT, `dateInMillis` INTEGER NOT NULL, `fertile` INTEGER NOT NULL, `flow` INTEGER NOT NULL, `isNote` INTEGER NOT NULL, `lochia` INTEGER NOT NULL, `ovulation` INTEGER NOT NULL, `pregnancy` INTEGER NOT NULL, `temprature` REAL NOT NULL, `type` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`Id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `fitnessType` (`categoryId` TEXT, `categoryModel` TEXT, `fitnessId` TEXT NOT NULL, `hours` INTEGER NOT NULL, `mins` INTEGER NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`fitnessId`))");
        _db.g("CREATE TABLE IF NOT EXISTS `medicationType` (`categoryId` TEXT, `categoryModel` TEXT, `dosage` INTEGER NOT NULL, `dosageUnit` INTEGER NOT NULL, `medicatationId` TEXT NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`medicatationId`))");
        _db.g("CREATE TABLE IF NOT EXISTS `moodType` (`categoryId` TEXT, `categoryModel` TEXT, `moodId` TEXT NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`moodId`))");
        _db.g("CREATE TABLE IF NOT EXISTS `note` (`note` TEXT, `noteId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`noteId`))");
        _db.g("CREATE TABLE IF NOT EXISTS `pragnancyCost` (`category` TEXT, `cost` REAL NOT NULL, `id` TEXT NOT NULL, `isGone` INTEGER NOT NULL, `quantity` REAL NOT NULL, `timeStamp` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `pressureType` (`bpm` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `note` TEXT, `pressureTypeId` TEXT NOT NULL, `sys` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`pressureTypeId`))");
        _db.g("CREATE TABLE IF NOT EXISTS `symptonsType` (`categoryId` TEXT, `note` TEXT, `symptonsId` TEXT NOT NULL, `syntomsLevel` INTEGER NOT NULL, `syntomsTypeId` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`symptonsId`))");
        _db.g("CREATE TABLE IF NOT EXISTS `weight` (`id` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (id, type), so the same id may appear once per type. Inserting a
        // second row with an equal pair collides.
        _db.g("CREATE TABLE IF NOT EXISTS `category` (`icon` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps room_master_table at exactly one row. This
        // string must equal the identity hash passed to RoomOpenHelper below. If they differ, Room
        // treats the file as a different schema.
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9be88a1315c8652d75332078e1513c08')");
      }

      @Override
      public void dropAllTables(final b_2 _db) {
        // Drop order does not matter because no table declares foreign keys. Every foreign key set
        // in onValidateSchema is empty.
        _db.g("DROP TABLE IF EXISTS `dbVersionList`");
        _db.g("DROP TABLE IF EXISTS `doctorType`");
        _db.g("DROP TABLE IF EXISTS `Ovulation`");
        _db.g("DROP TABLE IF EXISTS `fitnessType`");
        _db.g("DROP TABLE IF EXISTS `medicationType`");
        _db.g("DROP TABLE IF EXISTS `moodType`");
        _db.g("DROP TABLE IF EXISTS `note`");
        _db.g("DROP TABLE IF EXISTS `pragnancyCost`");
        _db.g("DROP TABLE IF EXISTS `pressureType`");
        _db.g("DROP TABLE IF EXISTS `symptonsType`");
        _db.g("DROP TABLE IF EXISTS `weight`");
        _db.g("DROP TABLE IF EXISTS `category`");
        final List<f_2> _callbacks = (List<f_2>) mCallbacks;
        if (_callbacks != null) {
          for (f_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final b_2 _db) {
        final List<f_2> _callbacks = (List<f_2>) mCallbacks;
        if (_callbacks != null) {
          for (f_2 _callback : _callbacks) {
            k.f(_db, "db");
          }
        }
      }

      @Override
      public void onOpen(final b_2 _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both work on the connection that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<f_2> _callbacks = (List<f_2>) mCallbacks;
        if (_callbacks != null) {
          for (f_2 _callback : _callbacks) {
            f_2.a(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final b_2 _db) {
        q_2.g(_db);
      }

      @Override
      public void onPostMigrate(final b_2 _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final b_2 _db) {
        final HashMap<String, a_2> _columnsDbVersionList = new HashMap<String, a_2>(3);
        // Each key is the column name and must match the name inside the value. NOT NULL columns
        // carry true and nullable TEXT columns carry false, mirroring the CREATE statement.
        _columnsDbVersionList.put("id", new a_2(1, "id", "INTEGER", null, true, 1));
        _columnsDbVersionList.put("versionDesc", new a_2(0, "versionDesc", "TEXT", null, false, 1));
        _columnsDbVersionList.put("versionNumber", new a_2(0, "versionNumber", "INTEGER", null, true, 1));
        // Empty foreign key and index sets mean that adding an index or foreign key to the entity
        // also requires adding it here. Otherwise validation fails on an existing file.
        final HashSet _foreignKeysDbVersionList = new HashSet(0);
        final HashSet _indicesDbVersionList = new HashSet(0);
        final e_2 _infoDbVersionList = new e_2("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final e_2 _existingDbVersionList = e_2.a(_db, "dbVersionList");
        if (!_infoDbVersionList.equals(_existingDbVersionList)) {
          // Validation returns at the first table that differs, so the message names only that
          // table and its entity class. Tables checked later are not reported.
          return new RoomOpenHelper.ValidationResult(false, "dbVersionList(dalnolor.ovulation.calendar.pregnancy.database.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        final HashMap<String, a_2> _columnsDoctorType = new HashMap<String, a_2>(4);
        _columnsDoctorType.put("docterType", new a_2(0, "docterType", "TEXT", null, false, 1));
        _columnsDoctorType.put("doctorTypeId", new a_2(1, "doctorTypeId", "TEXT", null, true, 1));
        _columnsDoctorType.put("note", new a_2(0, "note", "TEXT", null, false, 1));
        _columnsDoctorType.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        final HashSet _foreignKeysDoctorType = new HashSet(0);
        final HashSet _indicesDoctorType = new HashSet(0);
        final e_2 _infoDoctorType = new e_2("doctorType", _columnsDoctorType, _foreignKeysDoctorType, _indicesDoctorType);
        final e_2 _existingDoctorType = e_2.a(_db, "doctorType");
        if (!_infoDoctorType.equals(_existingDoctorType)) {
          return new RoomOpenHelper.ValidationResult(false, "doctorType(dalnolor.ovulation.calendar.pregnancy.model.entity.DoctorType).\n"
                  + " Expected:\n" + _infoDoctorType + "\n"
                  + " Found:\n" + _existingDoctorType);
        }
        final HashMap<String, a_2> _columnsOvulation = new HashMap<String, a_2>(12);
        _columnsOvulation.put("Id", new a_2(1, "Id", "TEXT", null, true, 1));
        _columnsOvulation.put("Note", new a_2(0, "Note", "TEXT", null, false, 1));
        _columnsOvulation.put("dateInMillis", new a_2(0, "dateInMillis", "INTEGER", null, true, 1));
        _columnsOvulation.put("fertile", new a_2(0, "fertile", "INTEGER", null, true, 1));
        _columnsOvulation.put("flow", new a_2(0, "flow", "INTEGER", null, true, 1));
        _columnsOvulation.put("isNote", new a_2(0, "isNote", "INTEGER", null, true, 1));
        _columnsOvulation.put("lochia", new a_2(0, "lochia", "INTEGER", null, true, 1));
        _columnsOvulation.put("ovulation", new a_2(0, "ovulation", "INTEGER", null, true, 1));
        _columnsOvulation.put("pregnancy", new a_2(0, "pregnancy", "INTEGER", null, true, 1));
        _columnsOvulation.put("temprature", new a_2(0, "temprature", "REAL", null, true, 1));
        _columnsOvulation.put("type", new a_2(0, "type", "INTEGER", null, true, 1));
        _columnsOvulation.put("weight", new a_2(0, "weight", "REAL", null, true, 1));
        final HashSet _foreignKeysOvulation = new HashSet(0);
        final HashSet _indicesOvulation = new HashSet(0);
        final e_2 _infoOvulation = new e_2("Ovulation", _columnsOvulation, _foreignKeysOvulation, _indicesOvulation);
        final e_2 _existingOvulation = e_2.a(_db, "Ovulation");
        if (!_infoOvulation.equals(_existingOvulation)) {
          return new RoomOpenHelper.ValidationResult(false, "Ovulation(dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData).\n"
                  + " Expected:\n" + _infoOvulation + "\n"
                  + " Found:\n" + _existingOvulation);
        }
        final HashMap<String, a_2> _columnsFitnessType = new HashMap<String, a_2>(7);
        _columnsFitnessType.put("categoryId", new a_2(0, "categoryId", "TEXT", null, false, 1));
        _columnsFitnessType.put("categoryModel", new a_2(0, "categoryModel", "TEXT", null, false, 1));
        _columnsFitnessType.put("fitnessId", new a_2(1, "fitnessId", "TEXT", null, true, 1));
        _columnsFitnessType.put("hours", new a_2(0, "hours", "INTEGER", null, true, 1));
        _columnsFitnessType.put("mins", new a_2(0, "mins", "INTEGER", null, true, 1));
        _columnsFitnessType.put("note", new a_2(0, "note", "TEXT", null, false, 1));
        _columnsFitnessType.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFitnessType = new HashSet(0);
        final HashSet _indicesFitnessType = new HashSet(0);
        final e_2 _infoFitnessType = new e_2("fitnessType", _columnsFitnessType, _foreignKeysFitnessType, _indicesFitnessType);
        final e_2 _existingFitnessType = e_2.a(_db, "fitnessType");
        if (!_infoFitnessType.equals(_existingFitnessType)) {
          return new RoomOpenHelper.ValidationResult(false, "fitnessType(dalnolor.ovulation.calendar.pregnancy.model.entity.FitnessType).\n"
                  + " Expected:\n" + _infoFitnessType + "\n"
                  + " Found:\n" + _existingFitnessType);
        }
        final HashMap<String, a_2> _columnsMedicationType = new HashMap<String, a_2>(7);
        _columnsMedicationType.put("categoryId", new a_2(0, "categoryId", "TEXT", null, false, 1));
        _columnsMedicationType.put("categoryModel", new a_2(0, "categoryModel", "TEXT", null, false, 1));
        _columnsMedicationType.put("dosage", new a_2(0, "dosage", "INTEGER", null, true, 1));
        _columnsMedicationType.put("dosageUnit", new a_2(0, "dosageUnit", "INTEGER", null, true, 1));
        _columnsMedicationType.put("medicatationId", new a_2(1, "medicatationId", "TEXT", null, true, 1));
        _columnsMedicationType.put("note", new a_2(0, "note", "TEXT", null, false, 1));
        _columnsMedicationType.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        final HashSet _foreignKeysMedicationType = new HashSet(0);
        final HashSet _indicesMedicationType = new HashSet(0);
        final e_2 _infoMedicationType = new e_2("medicationType", _columnsMedicationType, _foreignKeysMedicationType, _indicesMedicationType);
        final e_2 _existingMedicationType = e_2.a(_db, "medicationType");
        if (!_infoMedicationType.equals(_existingMedicationType)) {
          return new RoomOpenHelper.ValidationResult(false, "medicationType(dalnolor.ovulation.calendar.pregnancy.model.entity.MedicationType).\n"
                  + " Expected:\n" + _infoMedicationType + "\n"
                  + " Found:\n" + _existingMedicationType);
        }
        final HashMap<String, a_2> _columnsMoodType = new HashMap<String, a_2>(5);
        _columnsMoodType.put("categoryId", new a_2(0, "categoryId", "TEXT", null, false, 1));
        _columnsMoodType.put("categoryModel", new a_2(0, "categoryModel", "TEXT", null, false, 1));
        _columnsMoodType.put("moodId", new a_2(1, "moodId", "TEXT", null, true, 1));
        _columnsMoodType.put("note", new a_2(0, "note", "TEXT", null, false, 1));
        _columnsMoodType.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        final HashSet _foreignKeysMoodType = new HashSet(0);
        final HashSet _indicesMoodType = new HashSet(0);
        final e_2 _infoMoodType = new e_2("moodType", _columnsMoodType, _foreignKeysMoodType, _indicesMoodType);
        final e_2 _existingMoodType = e_2.a(_db, "moodType");
        if (!_infoMoodType.equals(_existingMoodType)) {
          return new RoomOpenHelper.ValidationResult(false, "moodType(dalnolor.ovulation.calendar.pregnancy.model.entity.MoodType).\n"
                  + " Expected:\n" + _infoMoodType + "\n"
                  + " Found:\n" + _existingMoodType);
        }
        final HashMap<String, a_2> _columnsNote = new HashMap<String, a_2>(4);
        _columnsNote.put("note", new a_2(0, "note", "TEXT", null, false, 1));
        _columnsNote.put("noteId", new a_2(1, "noteId", "TEXT", null, true, 1));
        _columnsNote.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        _columnsNote.put("type", new a_2(0, "type", "INTEGER", null, true, 1));
        final HashSet _foreignKeysNote = new HashSet(0);
        final HashSet _indicesNote = new HashSet(0);
        final e_2 _infoNote = new e_2("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final e_2 _existingNote = e_2.a(_db, "note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(dalnolor.ovulation.calendar.pregnancy.model.entity.NoteType).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, a_2> _columnsPragnancyCost = new HashMap<String, a_2>(7);
        _columnsPragnancyCost.put("category", new a_2(0, "category", "TEXT", null, false, 1));
        _columnsPragnancyCost.put("cost", new a_2(0, "cost", "REAL", null, true, 1));
        _columnsPragnancyCost.put("id", new a_2(1, "id", "TEXT", null, true, 1));
        _columnsPragnancyCost.put("isGone", new a_2(0, "isGone", "INTEGER", null, true, 1));
        _columnsPragnancyCost.put("quantity", new a_2(0, "quantity", "REAL", null, true, 1));
        _columnsPragnancyCost.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        _columnsPragnancyCost.put("title", new a_2(0, "title", "TEXT", null, false, 1));
        final HashSet _foreignKeysPragnancyCost = new HashSet(0);
        final HashSet _indicesPragnancyCost = new HashSet(0);
        final e_2 _infoPragnancyCost = new e_2("pragnancyCost", _columnsPragnancyCost, _foreignKeysPragnancyCost, _indicesPragnancyCost);
        final e_2 _existingPragnancyCost = e_2.a(_db, "pragnancyCost");
        if (!_infoPragnancyCost.equals(_existingPragnancyCost)) {
          return new RoomOpenHelper.ValidationResult(false, "pragnancyCost(dalnolor.ovulation.calendar.pregnancy.model.entity.PragnancyCost).\n"
                  + " Expected:\n" + _infoPragnancyCost + "\n"
                  + " Found:\n" + _existingPragnancyCost);
        }
        final HashMap<String, a_2> _columnsPressureType = new HashMap<String, a_2>(6);
        _columnsPressureType.put("bpm", new a_2(0, "bpm", "INTEGER", null, true, 1));
        _columnsPressureType.put("dia", new a_2(0, "dia", "INTEGER", null, true, 1));
        _columnsPressureType.put("note", new a_2(0, "note", "TEXT", null, false, 1));
        _columnsPressureType.put("pressureTypeId", new a_2(1, "pressureTypeId", "TEXT", null, true, 1));
        _columnsPressureType.put("sys", new a_2(0, "sys", "INTEGER", null, true, 1));
        _columnsPressureType.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPressureType = new HashSet(0);
        final HashSet _indicesPressureType = new HashSet(0);
        final e_2 _infoPressureType = new e_2("pressureType", _columnsPressureType, _foreignKeysPressureType, _indicesPressureType);
        final e_2 _existingPressureType = e_2.a(_db, "pressureType");
        if (!_infoPressureType.equals(_existingPressureType)) {
          return new RoomOpenHelper.ValidationResult(false, "pressureType(dalnolor.ovulation.calendar.pregnancy.model.entity.PressureType).\n"
                  + " Expected:\n" + _infoPressureType + "\n"
                  + " Found:\n" + _existingPressureType);
        }
        final HashMap<String, a_2> _columnsSymptonsType = new HashMap<String, a_2>(6);
        _columnsSymptonsType.put("categoryId", new a_2(0, "categoryId", "TEXT", null, false, 1));
        _columnsSymptonsType.put("note", new a_2(0, "note", "TEXT", null, false, 1));
        _columnsSymptonsType.put("symptonsId", new a_2(1, "symptonsId", "TEXT", null, true, 1));
        _columnsSymptonsType.put("syntomsLevel", new a_2(0, "syntomsLevel", "INTEGER", null, true, 1));
        _columnsSymptonsType.put("syntomsTypeId", new a_2(0, "syntomsTypeId", "TEXT", null, false, 1));
        _columnsSymptonsType.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        final HashSet _foreignKeysSymptonsType = new HashSet(0);
        final HashSet _indicesSymptonsType = new HashSet(0);
        final e_2 _infoSymptonsType = new e_2("symptonsType", _columnsSymptonsType, _foreignKeysSymptonsType, _indicesSymptonsType);
        final e_2 _existingSymptonsType = e_2.a(_db, "symptonsType");
        if (!_infoSymptonsType.equals(_existingSymptonsType)) {
          return new RoomOpenHelper.ValidationResult(false, "symptonsType(dalnolor.ovulation.calendar.pregnancy.model.entity.SymptonsType).\n"
                  + " Expected:\n" + _infoSymptonsType + "\n"
                  + " Found:\n" + _existingSymptonsType);
        }
        final HashMap<String, a_2> _columnsWeight = new HashMap<String, a_2>(3);
        _columnsWeight.put("id", new a_2(1, "id", "TEXT", null, true, 1));
        _columnsWeight.put("timeStamp", new a_2(0, "timeStamp", "INTEGER", null, true, 1));
        _columnsWeight.put("weight", new a_2(0, "weight", "REAL", null, true, 1));
        final HashSet _foreignKeysWeight = new HashSet(0);
        final HashSet _indicesWeight = new HashSet(0);
        final e_2 _infoWeight = new e_2("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        final e_2 _existingWeight = e_2.a(_db, "weight");
        if (!_infoWeight.equals(_existingWeight)) {
          return new RoomOpenHelper.ValidationResult(false, "weight(dalnolor.ovulation.calendar.pregnancy.model.entity.Weight).\n"
                  + " Expected:\n" + _infoWeight + "\n"
                  + " Found:\n" + _existingWeight);
        }
        final HashMap<String, a_2> _columnsCategory = new HashMap<String, a_2>(5);
        _columnsCategory.put("icon", new a_2(0, "icon", "INTEGER", null, true, 1));
        _columnsCategory.put("id", new a_2(1, "id", "TEXT", null, true, 1));
        _columnsCategory.put("isDelete", new a_2(0, "isDelete", "INTEGER", null, true, 1));
        _columnsCategory.put("name", new a_2(0, "name", "TEXT", null, false, 1));
        // Every other table gives its single key column 1. Here id has 1 and type has 2, which
        // follows the order of PRIMARY KEY(`id`, `type`) in createAllTables.
        _columnsCategory.put("type", new a_2(2, "type", "INTEGER", null, true, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet _indicesCategory = new HashSet(0);
        final e_2 _infoCategory = new e_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final e_2 _existingCategory = e_2.a(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(dalnolor.ovulation.calendar.pregnancy.model.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9be88a1315c8652d75332078e1513c08", "effd2282cc9abc41a8a5bfec2b6a82fd");
    // The helper configuration takes the database name from the Room configuration and uses the
    // RoomOpenHelper above as its callback. The open, create and validate steps all run through
    // that callback.
    Context context = configuration.context;
    k.f(context, "context");
    A.c_2 builder = new A.c_2(context);
    builder.p = configuration.name;
    builder.q = _openCallback;
    u_2 configuration2 = builder.j();
    // The actual SQLite helper comes from the factory in the configuration, so its kind depends on
    // how the database was built.
    final d_2 _helper = configuration.sqliteOpenHelperFactory.b(configuration2);
    return _helper;
  }

  /**
   * Double-checked locking. The fast path returns without locking once the DAO exists. Inside the
   * lock the null check is repeated, so two threads racing here still share one RoomDbDao_Impl.
   */
  @Override
  public RoomDbDao dbDao() {
    if (_roomDbDao != null) {
      return _roomDbDao;
    } else {
      synchronized(this) {
        if(_roomDbDao == null) {
          _roomDbDao = new RoomDbDao_Impl(this);
        }
        return _roomDbDao;
      }
    }
  }

  /**
   * No automatic migrations are declared, so a new, empty list is returned on each call.
   */
  @Override
  public List<A0.a_2> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    return new ArrayList<A0.a_2>();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomDbDao.class, RoomDbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbVersionDao.class, DbVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Ovulation_Dao.class, Ovulation_Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Same lazy single-instance pattern as dbDao, guarded by the database instance's monitor.
   */
  @Override
  public DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern. All four getters lock on this, so building one DAO briefly
   * blocks the others.
   */
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as the other DAO getters.
   */
  @Override
  public Ovulation_Dao ovulationDao() {
    if (_ovulationDao != null) {
      return _ovulationDao;
    } else {
      synchronized(this) {
        if(_ovulationDao == null) {
          _ovulationDao = new Ovulation_Dao_Impl(this);
        }
        return _ovulationDao;
      }
    }
  }
}
