/*
 * Sets up Room's SQLite storage for one table, tagebuch, whose rows hold an autoincrement id and
 * eight text columns. createOpenHelper wraps a delegate that creates, drops, opens and validates
 * that table in a RoomOpenHelper, then hands it to the configured SQLite helper factory. The
 * invalidation tracker watches the same table so that observers hear of writes, and clearAllTables
 * empties it inside a transaction. tagebuchDao lazily builds one DAO bound to this database and
 * returns that same instance on later calls.
 */
package com.example.meinangeltagebuch.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FischDatabase_Impl extends FischDatabase {
  // Volatile so that the unlocked first read in tagebuchDao sees an instance fully published by
  // another thread.
  private volatile TagebuchDao _tagebuchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first hash string after the delegate equals the one written into
    // room_master_table, and RoomOpenHelper compares the two on open to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tagebuch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `datum` TEXT, `ort` TEXT, `fischart` TEXT, `groesse` TEXT, `gewicht` TEXT, `koeder` TEXT, `beschreibung` TEXT, `foto` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, however often
        // table creation runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c05b2ee3efdc5ba198d7436e81ff4fdd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tagebuch`");
        // After the drop, each registered callback is told of the destructive migration. A null
        // list means no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before the callbacks run, so their
        // queries already hit a tracked, usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTagebuch = new HashMap<String, TableInfo.Column>(9);
        // Only id has primary-key position 1. Every column is declared nullable with no default
        // value, which matches the CREATE TABLE statement above.
        _columnsTagebuch.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("datum", new TableInfo.Column("datum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("ort", new TableInfo.Column("ort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("fischart", new TableInfo.Column("fischart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("groesse", new TableInfo.Column("groesse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("gewicht", new TableInfo.Column("gewicht", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("koeder", new TableInfo.Column("koeder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("beschreibung", new TableInfo.Column("beschreibung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagebuch.put("foto", new TableInfo.Column("foto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagebuch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagebuch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagebuch = new TableInfo("tagebuch", _columnsTagebuch, _foreignKeysTagebuch, _indicesTagebuch);
        final TableInfo _existingTagebuch = TableInfo.read(_db, "tagebuch");
        // Any difference in columns, foreign keys or indices from the table read from disk fails
        // validation, and the message shows both the expected and the found shape.
        if (! _infoTagebuch.equals(_existingTagebuch)) {
          return new RoomOpenHelper.ValidationResult(false, "tagebuch(com.example.meinangeltagebuch.helper.Tagebuch).\n"
                  + " Expected:\n" + _infoTagebuch + "\n"
                  + " Found:\n" + _existingTagebuch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c05b2ee3efdc5ba198d7436e81ff4fdd", "428b587cc0a5843f7ba0c8da1e6a3cd6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite implementation, and the file name also
    // comes from the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no FTS shadow tables and no views, so only tagebuch is
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tagebuch");
  }

  @Override
  public void clearAllTables() {
    // Deleting blocks on disk I/O, so calling this on the main thread throws instead.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tagebuch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletions back. VACUUM
      // runs only when no outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TagebuchDao tagebuchDao() {
    if (_tagebuchDao != null) {
      return _tagebuchDao;
    } else {
      // Double-checked locking: two threads that both saw null still end up with a single DAO
      // instance.
      synchronized(this) {
        if(_tagebuchDao == null) {
          _tagebuchDao = new TagebuchDao_Impl(this);
        }
        return _tagebuchDao;
      }
    }
  }
}
