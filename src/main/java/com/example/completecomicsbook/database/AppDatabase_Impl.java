/*
 * Creates, checks and tracks the SQLite file behind AppDatabase. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates the tables on a new file and checks them against the
 * expected columns on every open. Once the file is open, the delegate wires up the invalidation
 * tracker, which watches the three tables so observers of query results hear of writes. The DAO
 * getters build each _Impl lazily, once per database object, and pass that object to it.
 */
package com.example.completecomicsbook.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.completecomicsbook.database.dao.BookShelfDao;
import com.example.completecomicsbook.database.dao.BookShelfDao_Impl;
import com.example.completecomicsbook.database.dao.ReadHistoryDao;
import com.example.completecomicsbook.database.dao.ReadHistoryDao_Impl;
import com.example.completecomicsbook.database.dao.SearchHistoryDao;
import com.example.completecomicsbook.database.dao.SearchHistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, version 1: the tables tb_book_shelf, tb_read_history and
 * tb_search_history. Room.databaseBuilder finds this class by name. The CREATE TABLE statements,
 * the schema check in onValidateSchema and the DAO _Impl SQL describe the same columns and must
 * change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so the unlocked first read in each getter sees a DAO only after its constructor has
  // finished.
  private volatile BookShelfDao _bookShelfDao;

  private volatile ReadHistoryDao _readHistoryDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version, which must equal the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only for a file with no schema yet. The three entity tables are followed by Room's
      // own bookkeeping table.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // tb_book_shelf is keyed by the book id, so a book is on the shelf at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_book_shelf` (`id` INTEGER, `src_url` TEXT, `tags` TEXT, `book_name` TEXT, `summary` TEXT, `author_name` TEXT, PRIMARY KEY(`id`))");
        // readId here and wordId below are declared NOT NULL. AUTOINCREMENT lets SQLite assign
        // them and never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_read_history` (`readId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `src_url` TEXT, `book_name` TEXT, `author_name` TEXT, `chapter_id` INTEGER, `chapter_name` TEXT, `timestamp` INTEGER, `selected` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_search_history` (`wordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchWord` TEXT, `timestamp` INTEGER)");
        // This table keeps the identity hash in a single row. On later opens, RoomOpenHelper
        // compares it with the hash passed below to catch a schema change made without a version
        // bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0a92af1bbbef17b993d37f4b3fda061')");
      }

      // Used for a destructive migration, after which createAllTables rebuilds the tables.
      // Registered callbacks hear of the drop through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_book_shelf`");
        db.execSQL("DROP TABLE IF EXISTS `tb_read_history`");
        db.execSQL("DROP TABLE IF EXISTS `tb_search_history`");
        // mCallbacks is read once into a local, so the loop works on one list even if the field
        // changes in the meantime.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, giving user callbacks a chance to seed data.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the tracker are set before the user onOpen callbacks run, so a callback
        // that queries or writes already goes through a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the triggers that keep FTS tables in sync before a migration; none of this
        // schema's tables are FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Compares each table as SQLite reports it with the columns the DAOs expect: name, type
       * affinity, NOT NULL and primary key position.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTbBookShelf = new HashMap<String, TableInfo.Column>(6);
        // Example: id is INTEGER, nullable, at primary key position 1, with no default.
        // TableInfo.read must report exactly these values or the table fails the check.
        _columnsTbBookShelf.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBookShelf.put("src_url", new TableInfo.Column("src_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBookShelf.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBookShelf.put("book_name", new TableInfo.Column("book_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBookShelf.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBookShelf.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBookShelf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbBookShelf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbBookShelf = new TableInfo("tb_book_shelf", _columnsTbBookShelf, _foreignKeysTbBookShelf, _indicesTbBookShelf);
        final TableInfo _existingTbBookShelf = TableInfo.read(db, "tb_book_shelf");
        // The first mismatching table ends the check. RoomOpenHelper then throws
        // IllegalStateException with the Expected and Found text, and the file is not used.
        if (!_infoTbBookShelf.equals(_existingTbBookShelf)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_book_shelf(com.example.completecomicsbook.model.BookShelfData).\n"
                  + " Expected:\n" + _infoTbBookShelf + "\n"
                  + " Found:\n" + _existingTbBookShelf);
        }
        final HashMap<String, TableInfo.Column> _columnsTbReadHistory = new HashMap<String, TableInfo.Column>(9);
        // readId is the only column in this table that must be NOT NULL, matching its CREATE TABLE
        // statement.
        _columnsTbReadHistory.put("readId", new TableInfo.Column("readId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("src_url", new TableInfo.Column("src_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("book_name", new TableInfo.Column("book_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReadHistory.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbReadHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbReadHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbReadHistory = new TableInfo("tb_read_history", _columnsTbReadHistory, _foreignKeysTbReadHistory, _indicesTbReadHistory);
        final TableInfo _existingTbReadHistory = TableInfo.read(db, "tb_read_history");
        if (!_infoTbReadHistory.equals(_existingTbReadHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_read_history(com.example.completecomicsbook.model.ReadHistoryData).\n"
                  + " Expected:\n" + _infoTbReadHistory + "\n"
                  + " Found:\n" + _existingTbReadHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTbSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsTbSearchHistory.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchHistory.put("searchWord", new TableInfo.Column("searchWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbSearchHistory = new TableInfo("tb_search_history", _columnsTbSearchHistory, _foreignKeysTbSearchHistory, _indicesTbSearchHistory);
        final TableInfo _existingTbSearchHistory = TableInfo.read(db, "tb_search_history");
        if (!_infoTbSearchHistory.equals(_existingTbSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_search_history(com.example.completecomicsbook.model.SearchHistoryData).\n"
                  + " Expected:\n" + _infoTbSearchHistory + "\n"
                  + " Found:\n" + _existingTbSearchHistory);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f0a92af1bbbef17b993d37f4b3fda061", "f0a92af1bbbef17b993d37f4b3fda061");
    // The name is the file name given to Room.databaseBuilder, comics.db in AppDatabase, and the
    // helper factory comes from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is FTS-shadowed and the schema has no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these three tables notify the observers registered through the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_book_shelf","tb_read_history","tb_search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so the three deletes take effect together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_book_shelf`");
      _db.execSQL("DELETE FROM `tb_read_history`");
      _db.execSQL("DELETE FROM `tb_search_history`");
      super.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, as when a delete throws, endTransaction rolls the
      // deletes back.
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file, so VACUUM can then shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's converter list comes from its _Impl, and Room checks that the converters it names
    // were supplied to the builder.
    _typeConvertersMap.put(BookShelfDao.class, BookShelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadHistoryDao.class, ReadHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because version 1 has no auto-migrations, so no spec classes are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: a field that is already set is returned without locking. Otherwise,
  // the lock on this ensures only one BookShelfDao_Impl is ever made for this database.
  @Override
  public BookShelfDao getBookShelfDao() {
    if (_bookShelfDao != null) {
      return _bookShelfDao;
    } else {
      synchronized(this) {
        if(_bookShelfDao == null) {
          _bookShelfDao = new BookShelfDao_Impl(this);
        }
        return _bookShelfDao;
      }
    }
  }

  @Override
  public ReadHistoryDao getReadHistoryDao() {
    // Same lazy pattern as getBookShelfDao, and all three getters lock the same object.
    if (_readHistoryDao != null) {
      return _readHistoryDao;
    } else {
      synchronized(this) {
        if(_readHistoryDao == null) {
          _readHistoryDao = new ReadHistoryDao_Impl(this);
        }
        return _readHistoryDao;
      }
    }
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    // Once the DAO exists, each call costs a single volatile read and no lock.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
