/*
 * Supplies the concrete CacheNetDatabase. It builds the SQLite open helper, whose callback
 * creates, drops, opens and validates the CacheNet table. It also registers that table with the
 * invalidation tracker, clears it on request and hands out one shared DAO. On open, the callback
 * stores the connection and starts invalidation tracking before calling the registered callbacks,
 * so they see a ready database. Validation compares the table's actual columns with the expected
 * ones and fails with both listings when they differ.
 */
package net.fenvozo.android.libs.network.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheNetDatabase_Impl extends CacheNetDatabase {
  private volatile CacheNetDao _cacheNetDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match onValidateSchema below, or opening the
        // database reports a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheNet` (`md5key` TEXT NOT NULL, `url` TEXT, `method` TEXT, `response` TEXT, `cacheMode` INTEGER NOT NULL, `cacheDuration` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`md5key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity string in Room's master table; the same string is passed to
        // RoomOpenHelper at the end of this method.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5cb5d0cfce96fb9e95f8de12b1615483')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then tells each registered callback that a destructive migration
        // happened.
        _db.execSQL("DROP TABLE IF EXISTS `CacheNet`");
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
        // DBUtil.dropFtsSyncTriggers clears full-text-search sync triggers before a migration
        // runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCacheNet = new HashMap<String, TableInfo.Column>(7);
        // The arguments are the column name, the SQL type, NOT NULL, the primary-key position (1
        // for md5key, 0 for the rest) and no default value.
        _columnsCacheNet.put("md5key", new TableInfo.Column("md5key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNet.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNet.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNet.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNet.put("cacheMode", new TableInfo.Column("cacheMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNet.put("cacheDuration", new TableInfo.Column("cacheDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNet.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheNet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheNet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheNet = new TableInfo("CacheNet", _columnsCacheNet, _foreignKeysCacheNet, _indicesCacheNet);
        final TableInfo _existingCacheNet = TableInfo.read(_db, "CacheNet");
        // Any difference in columns, foreign keys or indices fails validation. The message lists
        // the expected and the found table.
        if (! _infoCacheNet.equals(_existingCacheNet)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheNet(net.fenvozo.android.libs.network.db.CacheNet).\n"
                  + " Expected:\n" + _infoCacheNet + "\n"
                  + " Found:\n" + _existingCacheNet);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5cb5d0cfce96fb9e95f8de12b1615483", "4a0b9bcdf51bafe5338b6d981c08ba98");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, named as configured and driven
    // by the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only CacheNet is tracked; there are no shadow tables or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheNet");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletion and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction; the table itself stays.
      _db.execSQL("DELETE FROM `CacheNet`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, this runs a full WAL checkpoint. A VACUUM then compacts the
      // file, but only when no outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no converters, so it maps to an empty list.
    _typeConvertersMap.put(CacheNetDao.class, CacheNetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CacheNetDao cacheNetDao() {
    // The field is volatile, so the lock-free read sees a fully built DAO. The synchronized second
    // check ensures that only one DAO is created for each database.
    if (_cacheNetDao != null) {
      return _cacheNetDao;
    } else {
      synchronized(this) {
        if(_cacheNetDao == null) {
          _cacheNetDao = new CacheNetDao_Impl(this);
        }
        return _cacheNetDao;
      }
    }
  }
}
