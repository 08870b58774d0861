/*
 * Builds and manages a Room SQLite database of twelve tables, and hands out one data-access object
 * per DAO interface. createOpenHelper wires a RoomOpenHelper delegate into a
 * SupportSQLiteOpenHelper. On a new database file the delegate creates every table and stores the
 * identity hash; on open it records the connection and starts the invalidation tracker; when the
 * helper needs to check the schema, onValidateSchema compares each live table with the expected
 * columns. createInvalidationTracker watches the same twelve tables, so observers hear about
 * writes. The DAO getters build each implementation once per database instance and pass it this
 * database to run its queries through.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.AutoMigrationSpec;

import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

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


/**
 * The twelve table names appear in five places: clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema. Adding, renaming or removing a table means
 * changing all five together. If they drift, a table is left uncleared, unobserved, never created
 * or never validated.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field starts null and is set at most once by its getter. volatile makes a fully built
   * instance written under the lock visible to threads that read the field without taking the
   * lock.
   */
  private volatile DbVersionDao _dbVersionDao;

  private volatile NoteDao _noteDao;

  private volatile Ovulation_Dao _ovulationDao;

  private volatile RoomDbDao _roomDbDao;

  /**
   * Empties every table but keeps the schema, so the database stays at the same version and passes
   * validation afterwards.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because twelve deletes plus a checkpoint and a
    // VACUUM can block for a noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so either all twelve tables are emptied or none are. A
      // failure part-way through rolls back and leaves the old data intact.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dbVersionList`");
      _db.execSQL("DELETE FROM `doctorType`");
      _db.execSQL("DELETE FROM `Ovulation`");
      _db.execSQL("DELETE FROM `fitnessType`");
      _db.execSQL("DELETE FROM `medicationType`");
      _db.execSQL("DELETE FROM `moodType`");
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `pragnancyCost`");
      _db.execSQL("DELETE FROM `pressureType`");
      _db.execSQL("DELETE FROM `symptonsType`");
      _db.execSQL("DELETE FROM `weight`");
      _db.execSQL("DELETE FROM `category`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. Without it the connection would stay inside
      // an open transaction and later writes would hang on it.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the committed deletes into the main database
      // file. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller already held an outer transaction,
      // endTransaction only closes the inner level and inTransaction stays true. In that case the
      // file is not shrunk, and the deletes still stand.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the tracker that lets observers of any of these tables learn about writes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because none of the tables is a full-text shadow table and no views are
    // declared. The tracker therefore maps each listed name straight to itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbVersionList","doctorType","Ovulation","fitnessType","medicationType","moodType","note","pragnancyCost","pressureType","symptonsType","weight","category");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 passed to the Delegate is the schema version this code expects. A database file at
    // another version needs a migration, or Room's configured fallback, before onValidateSchema
    // succeeds.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is first created, never on later opens. Changing a CREATE
      // statement here has no effect on existing installs without a migration.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER NOT NULL, `versionDesc` TEXT, `versionNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctorType` (`docterType` TEXT, `doctorTypeId` TEXT NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`doctorTypeId`))");
        // Uses the quoted capitalised name Ovulation; SQLite matches table names
        // case-insensitively, so no other table may be named ovulation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ovulation` (`Id` TEXT NOT NULL, `Note` TEXT, `dateInMillis` INTEGER NOT NULL, `fertile` INTEGER NOT NULL, `flow` INTEGER NOT NULL, `isNote` INTEGER NOT NULL, `lochia` INTEGER NOT NULL, `ovulation` INTEGER NOT NULL, `pregnancy` INTEGER NOT NULL, `temprature` REAL NOT NULL, `type` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fitnessType` (`categoryId` TEXT, `categoryModel` TEXT, `fitnessId` TEXT NOT NULL, `hours` INTEGER NOT NULL, `mins` INTEGER NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`fitnessId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medicationType` (`categoryId` TEXT, `categoryModel` TEXT, `dosage` INTEGER NOT NULL, `dosageUnit` INTEGER NOT NULL, `medicatationId` TEXT NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`medicatationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moodType` (`categoryId` TEXT, `categoryModel` TEXT, `moodId` TEXT NOT NULL, `note` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`moodId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`note` TEXT, `noteId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`noteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pragnancyCost` (`category` TEXT, `cost` REAL NOT NULL, `id` TEXT NOT NULL, `isGone` INTEGER NOT NULL, `quantity` REAL NOT NULL, `timeStamp` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pressureType` (`bpm` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `note` TEXT, `pressureTypeId` TEXT NOT NULL, `sys` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`pressureTypeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `symptonsType` (`categoryId` TEXT, `note` TEXT, `symptonsId` TEXT NOT NULL, `syntomsLevel` INTEGER NOT NULL, `syntomsTypeId` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`symptonsId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`id` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`id`))");
        // The two-column primary key means the same id may appear once per type. For example, rows
        // with id A and types 1 and 2 can coexist, but a second row with id A and type 1
        // conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`icon` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        // room_master_table holds a single row whose hash RoomOpenHelper reads back on every open.
        // It uses that hash to decide whether the file's schema matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one row, so recreating the tables
        // overwrites the hash instead of adding a second one. The string must equal the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9be88a1315c8652d75332078e1513c08')");
      }

      // Used when the database is rebuilt without a migration. It drops every app table, leaving
      // room_master_table in place to be overwritten by createAllTables.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `doctorType`");
        _db.execSQL("DROP TABLE IF EXISTS `Ovulation`");
        _db.execSQL("DROP TABLE IF EXISTS `fitnessType`");
        _db.execSQL("DROP TABLE IF EXISTS `medicationType`");
        _db.execSQL("DROP TABLE IF EXISTS `moodType`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `pragnancyCost`");
        _db.execSQL("DROP TABLE IF EXISTS `pressureType`");
        _db.execSQL("DROP TABLE IF EXISTS `symptonsType`");
        _db.execSQL("DROP TABLE IF EXISTS `weight`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        // Callbacks are told only after all drops succeed, so a callback's onDestructiveMigration
        // sees the empty database. mCallbacks may be null when none were registered, which the
        // check guards against.
        final List<RoomDatabase.Callback> _callbacks = (List<RoomDatabase.Callback>) mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = (List<RoomDatabase.Callback>) mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run. Both
        // rely on the open connection, and the DAOs reach the database through it.
        mDatabase = _db;
        // Initialising the tracker here, on each open, installs the tracking it needs for the
        // twelve tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = (List<RoomDatabase.Callback>) mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsDbVersionList = new HashMap<String, Column>(3);
        // The Column arguments are the name, the declared type, whether it is NOT NULL, and its
        // 1-based position in the primary key, where 0 means not a key column. The default value
        // is null here. For id, true and 1 match INTEGER NOT NULL and PRIMARY KEY(id) in
        // createAllTables.
        _columnsDbVersionList.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsDbVersionList.put("versionDesc", new Column("versionDesc", "TEXT", false, 0, null, 1));
        _columnsDbVersionList.put("versionNumber", new Column("versionNumber", "INTEGER", true, 0, null, 1));
        // The raw empty sets say the table must have no foreign keys and no indices. An index
        // added only to the live table would make the comparison fail.
        final HashSet _foreignKeysDbVersionList = new HashSet(0);
        final HashSet _indicesDbVersionList = new HashSet(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        // TableInfo.read asks SQLite for the table's actual columns, keys and indices. The equals
        // check then compares that with what this code expects. A missing table reads as having no
        // columns and fails the comparison.
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        if (!_infoDbVersionList.equals(_existingDbVersionList)) {
          return new RoomOpenHelper.ValidationResult(false, "dbVersionList(dalnolor.ovulation.calendar.pregnancy.database.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        final HashMap<String, Column> _columnsDoctorType = new HashMap<String, Column>(4);
        _columnsDoctorType.put("docterType", new Column("docterType", "TEXT", false, 0, null, 1));
        _columnsDoctorType.put("doctorTypeId", new Column("doctorTypeId", "TEXT", true, 1, null, 1));
        _columnsDoctorType.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsDoctorType.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDoctorType = new HashSet(0);
        final HashSet _indicesDoctorType = new HashSet(0);
        final TableInfo _infoDoctorType = new TableInfo("doctorType", _columnsDoctorType, _foreignKeysDoctorType, _indicesDoctorType);
        final TableInfo _existingDoctorType = TableInfo.read(_db, "doctorType");
        if (!_infoDoctorType.equals(_existingDoctorType)) {
          return new RoomOpenHelper.ValidationResult(false, "doctorType(dalnolor.ovulation.calendar.pregnancy.model.entity.DoctorType).\n"
                  + " Expected:\n" + _infoDoctorType + "\n"
                  + " Found:\n" + _existingDoctorType);
        }
        // The map capacity equals the column count, twelve here, matching the twelve columns of
        // the Ovulation CREATE statement.
        final HashMap<String, Column> _columnsOvulation = new HashMap<String, Column>(12);
        _columnsOvulation.put("Id", new Column("Id", "TEXT", true, 1, null, 1));
        _columnsOvulation.put("Note", new Column("Note", "TEXT", false, 0, null, 1));
        _columnsOvulation.put("dateInMillis", new Column("dateInMillis", "INTEGER", true, 0, null, 1));
        _columnsOvulation.put("fertile", new Column("fertile", "INTEGER", true, 0, null, 1));
        _columnsOvulation.put("flow", new Column("flow", "INTEGER", true, 0, null, 1));
        _columnsOvulation.put("isNote", new Column("isNote", "INTEGER", true, 0, null, 1));
        _columnsOvulation.put("lochia", new Column("lochia", "INTEGER", true, 0, null, 1));
        _columnsOvulation.put("ovulation", new Column("ovulation", "INTEGER", true, 0, null, 1));
        _columnsOvulation.put("pregnancy", new Column("pregnancy", "INTEGER", true, 0, null, 1));
        // temprature and weight are REAL NOT NULL, so the stored values are floating-point and may
        // never be null.
        _columnsOvulation.put("temprature", new Column("temprature", "REAL", true, 0, null, 1));
        _columnsOvulation.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        _columnsOvulation.put("weight", new Column("weight", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysOvulation = new HashSet(0);
        final HashSet _indicesOvulation = new HashSet(0);
        final TableInfo _infoOvulation = new TableInfo("Ovulation", _columnsOvulation, _foreignKeysOvulation, _indicesOvulation);
        final TableInfo _existingOvulation = TableInfo.read(_db, "Ovulation");
        if (!_infoOvulation.equals(_existingOvulation)) {
          return new RoomOpenHelper.ValidationResult(false, "Ovulation(dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData).\n"
                  + " Expected:\n" + _infoOvulation + "\n"
                  + " Found:\n" + _existingOvulation);
        }
        final HashMap<String, Column> _columnsFitnessType = new HashMap<String, Column>(7);
        _columnsFitnessType.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsFitnessType.put("categoryModel", new Column("categoryModel", "TEXT", false, 0, null, 1));
        _columnsFitnessType.put("fitnessId", new Column("fitnessId", "TEXT", true, 1, null, 1));
        _columnsFitnessType.put("hours", new Column("hours", "INTEGER", true, 0, null, 1));
        _columnsFitnessType.put("mins", new Column("mins", "INTEGER", true, 0, null, 1));
        _columnsFitnessType.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsFitnessType.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFitnessType = new HashSet(0);
        final HashSet _indicesFitnessType = new HashSet(0);
        final TableInfo _infoFitnessType = new TableInfo("fitnessType", _columnsFitnessType, _foreignKeysFitnessType, _indicesFitnessType);
        final TableInfo _existingFitnessType = TableInfo.read(_db, "fitnessType");
        if (!_infoFitnessType.equals(_existingFitnessType)) {
          return new RoomOpenHelper.ValidationResult(false, "fitnessType(dalnolor.ovulation.calendar.pregnancy.model.entity.FitnessType).\n"
                  + " Expected:\n" + _infoFitnessType + "\n"
                  + " Found:\n" + _existingFitnessType);
        }
        final HashMap<String, Column> _columnsMedicationType = new HashMap<String, Column>(7);
        _columnsMedicationType.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsMedicationType.put("categoryModel", new Column("categoryModel", "TEXT", false, 0, null, 1));
        _columnsMedicationType.put("dosage", new Column("dosage", "INTEGER", true, 0, null, 1));
        _columnsMedicationType.put("dosageUnit", new Column("dosageUnit", "INTEGER", true, 0, null, 1));
        _columnsMedicationType.put("medicatationId", new Column("medicatationId", "TEXT", true, 1, null, 1));
        _columnsMedicationType.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsMedicationType.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMedicationType = new HashSet(0);
        final HashSet _indicesMedicationType = new HashSet(0);
        final TableInfo _infoMedicationType = new TableInfo("medicationType", _columnsMedicationType, _foreignKeysMedicationType, _indicesMedicationType);
        final TableInfo _existingMedicationType = TableInfo.read(_db, "medicationType");
        if (!_infoMedicationType.equals(_existingMedicationType)) {
          return new RoomOpenHelper.ValidationResult(false, "medicationType(dalnolor.ovulation.calendar.pregnancy.model.entity.MedicationType).\n"
                  + " Expected:\n" + _infoMedicationType + "\n"
                  + " Found:\n" + _existingMedicationType);
        }
        final HashMap<String, Column> _columnsMoodType = new HashMap<String, Column>(5);
        _columnsMoodType.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsMoodType.put("categoryModel", new Column("categoryModel", "TEXT", false, 0, null, 1));
        _columnsMoodType.put("moodId", new Column("moodId", "TEXT", true, 1, null, 1));
        _columnsMoodType.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsMoodType.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMoodType = new HashSet(0);
        final HashSet _indicesMoodType = new HashSet(0);
        final TableInfo _infoMoodType = new TableInfo("moodType", _columnsMoodType, _foreignKeysMoodType, _indicesMoodType);
        final TableInfo _existingMoodType = TableInfo.read(_db, "moodType");
        if (!_infoMoodType.equals(_existingMoodType)) {
          return new RoomOpenHelper.ValidationResult(false, "moodType(dalnolor.ovulation.calendar.pregnancy.model.entity.MoodType).\n"
                  + " Expected:\n" + _infoMoodType + "\n"
                  + " Found:\n" + _existingMoodType);
        }
        // The note table shares its name with a column it contains. The table is looked up by name
        // only, so the two do not clash.
        final HashMap<String, Column> _columnsNote = new HashMap<String, Column>(4);
        _columnsNote.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsNote.put("noteId", new Column("noteId", "TEXT", true, 1, null, 1));
        _columnsNote.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsNote.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNote = new HashSet(0);
        final HashSet _indicesNote = new HashSet(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(dalnolor.ovulation.calendar.pregnancy.model.entity.NoteType).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, Column> _columnsPragnancyCost = new HashMap<String, Column>(7);
        _columnsPragnancyCost.put("category", new Column("category", "TEXT", false, 0, null, 1));
        _columnsPragnancyCost.put("cost", new Column("cost", "REAL", true, 0, null, 1));
        _columnsPragnancyCost.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsPragnancyCost.put("isGone", new Column("isGone", "INTEGER", true, 0, null, 1));
        _columnsPragnancyCost.put("quantity", new Column("quantity", "REAL", true, 0, null, 1));
        _columnsPragnancyCost.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsPragnancyCost.put("title", new Column("title", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPragnancyCost = new HashSet(0);
        final HashSet _indicesPragnancyCost = new HashSet(0);
        final TableInfo _infoPragnancyCost = new TableInfo("pragnancyCost", _columnsPragnancyCost, _foreignKeysPragnancyCost, _indicesPragnancyCost);
        final TableInfo _existingPragnancyCost = TableInfo.read(_db, "pragnancyCost");
        if (!_infoPragnancyCost.equals(_existingPragnancyCost)) {
          return new RoomOpenHelper.ValidationResult(false, "pragnancyCost(dalnolor.ovulation.calendar.pregnancy.model.entity.PragnancyCost).\n"
                  + " Expected:\n" + _infoPragnancyCost + "\n"
                  + " Found:\n" + _existingPragnancyCost);
        }
        final HashMap<String, Column> _columnsPressureType = new HashMap<String, Column>(6);
        _columnsPressureType.put("bpm", new Column("bpm", "INTEGER", true, 0, null, 1));
        _columnsPressureType.put("dia", new Column("dia", "INTEGER", true, 0, null, 1));
        _columnsPressureType.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsPressureType.put("pressureTypeId", new Column("pressureTypeId", "TEXT", true, 1, null, 1));
        _columnsPressureType.put("sys", new Column("sys", "INTEGER", true, 0, null, 1));
        _columnsPressureType.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPressureType = new HashSet(0);
        final HashSet _indicesPressureType = new HashSet(0);
        final TableInfo _infoPressureType = new TableInfo("pressureType", _columnsPressureType, _foreignKeysPressureType, _indicesPressureType);
        final TableInfo _existingPressureType = TableInfo.read(_db, "pressureType");
        if (!_infoPressureType.equals(_existingPressureType)) {
          return new RoomOpenHelper.ValidationResult(false, "pressureType(dalnolor.ovulation.calendar.pregnancy.model.entity.PressureType).\n"
                  + " Expected:\n" + _infoPressureType + "\n"
                  + " Found:\n" + _existingPressureType);
        }
        final HashMap<String, Column> _columnsSymptonsType = new HashMap<String, Column>(6);
        _columnsSymptonsType.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsSymptonsType.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsSymptonsType.put("symptonsId", new Column("symptonsId", "TEXT", true, 1, null, 1));
        _columnsSymptonsType.put("syntomsLevel", new Column("syntomsLevel", "INTEGER", true, 0, null, 1));
        _columnsSymptonsType.put("syntomsTypeId", new Column("syntomsTypeId", "TEXT", false, 0, null, 1));
        _columnsSymptonsType.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSymptonsType = new HashSet(0);
        final HashSet _indicesSymptonsType = new HashSet(0);
        final TableInfo _infoSymptonsType = new TableInfo("symptonsType", _columnsSymptonsType, _foreignKeysSymptonsType, _indicesSymptonsType);
        final TableInfo _existingSymptonsType = TableInfo.read(_db, "symptonsType");
        if (!_infoSymptonsType.equals(_existingSymptonsType)) {
          return new RoomOpenHelper.ValidationResult(false, "symptonsType(dalnolor.ovulation.calendar.pregnancy.model.entity.SymptonsType).\n"
                  + " Expected:\n" + _infoSymptonsType + "\n"
                  + " Found:\n" + _existingSymptonsType);
        }
        final HashMap<String, Column> _columnsWeight = new HashMap<String, Column>(3);
        _columnsWeight.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsWeight.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsWeight.put("weight", new Column("weight", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysWeight = new HashSet(0);
        final HashSet _indicesWeight = new HashSet(0);
        final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        final TableInfo _existingWeight = TableInfo.read(_db, "weight");
        if (!_infoWeight.equals(_existingWeight)) {
          return new RoomOpenHelper.ValidationResult(false, "weight(dalnolor.ovulation.calendar.pregnancy.model.entity.Weight).\n"
                  + " Expected:\n" + _infoWeight + "\n"
                  + " Found:\n" + _existingWeight);
        }
        final HashMap<String, Column> _columnsCategory = new HashMap<String, Column>(5);
        _columnsCategory.put("icon", new Column("icon", "INTEGER", true, 0, null, 1));
        // id has key position 1 and type has position 2 below, matching PRIMARY KEY(`id`, `type`)
        // in that order. Swapping the two positions would make validation fail against the
        // existing table.
        _columnsCategory.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("isDelete", new Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("name", new Column("name", "TEXT", false, 0, null, 1));
        // Columns that are part of the primary key carry their position, not 0; type is the second
        // key column here.
        _columnsCategory.put("type", new Column("type", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet _indicesCategory = new HashSet(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(dalnolor.ovulation.calendar.pregnancy.model.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Reached only if all twelve tables matched, which lets the open finish and onOpen run.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9be88a1315c8652d75332078e1513c08", "effd2282cc9abc41a8a5bfec2b6a82fd");
    // Carries over the context and file name from the Room configuration. The delegate above
    // becomes the SQLite open callback, so create, open and upgrade events reach it.
    Context context = configuration.context;
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
    // A null name is passed through unchanged, which makes the SQLite helper open an in-memory
    // database instead of a file.
    builder.name(configuration.name);
    builder.callback(_openCallback);
    SupportSQLiteOpenHelper.Configuration configuration2 = builder.build();
    // The helper comes from the configured factory, so a different SQLite implementation can be
    // swapped in without changing this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(configuration2);
    return _helper;
  }

  /**
   * Returns a single RoomDbDao per database. The first caller builds it, and later callers get the
   * same instance.
   */
  @Override
  public RoomDbDao dbDao() {
    // The fast path reads the volatile field without locking once the DAO exists, which is the
    // common case after the first call.
    if (_roomDbDao != null) {
      return _roomDbDao;
    } else {
      synchronized(this) {
        // The second check inside the lock is needed because two threads can both see null above.
        // Only the first to enter the lock builds the instance, and the second returns it.
        if(_roomDbDao == null) {
          _roomDbDao = new RoomDbDao_Impl(this);
        }
        return _roomDbDao;
      }
    }
  }

  /**
   * No automatic migrations are declared, so upgrades rely only on hand-written migrations or
   * fallback. The supplied spec map is ignored.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Empty because there are no auto migrations, so no spec classes have to be supplied when
   * building the database.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the four DAO interfaces to the converter classes its implementation needs. Room
    // checks this against the converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomDbDao.class, RoomDbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbVersionDao.class, DbVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Ovulation_Dao.class, Ovulation_Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Same lazy, single-instance pattern as dbDao. The instance is tied to this database object and
   * is never rebuilt.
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
   * Builds the NoteDao implementation once under the instance lock and returns the shared copy on
   * every later call.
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
   * Returns the single Ovulation_Dao for this database, created on first use with the same
   * double-checked locking as the other getters.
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
