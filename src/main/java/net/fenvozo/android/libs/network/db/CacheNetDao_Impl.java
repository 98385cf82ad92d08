/*
 * Implements the cache DAO on one RoomDatabase with prepared SQL. Inserts and updates bind a
 * CacheNet's seven fields to statements held by adapters, and each runs in its own transaction.
 * Lookups map the one matching row back into a new CacheNet. Inserting a key that already exists
 * fails, so an existing row must go through updateCache, whose return value shows whether any row
 * matched. All three methods share the __db passed to the constructor.
 */
package net.fenvozo.android.libs.network.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheNetDao_Impl implements CacheNetDao {
  private final RoomDatabase __db;

  // Binds a CacheNet to the seven-column INSERT; it is created once per DAO.
  private final EntityInsertionAdapter<CacheNet> __insertionAdapterOfCacheNet;

  // Binds a CacheNet to the UPDATE that finds its row by md5key.
  private final EntityDeletionOrUpdateAdapter<CacheNet> __updateAdapterOfCacheNet;

  public CacheNetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheNet = new EntityInsertionAdapter<CacheNet>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a second insert with the same md5key breaks the primary key. SQLite
        // aborts the statement and insertCache throws rather than replacing the row.
        return "INSERT OR ABORT INTO `CacheNet` (`md5key`,`url`,`method`,`response`,`cacheMode`,`cacheDuration`,`createTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheNet value) {
        // Nullable strings bind as SQL NULL. A null md5key still fails when the statement runs,
        // because the column is NOT NULL.
        if (value.md5key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.md5key);
        }
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.method);
        }
        if (value.response == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response);
        }
        // The int fields widen to long for binding; as primitives they cannot be null, so they
        // need no null check.
        stmt.bindLong(5, value.cacheMode);
        stmt.bindLong(6, value.cacheDuration);
        stmt.bindLong(7, value.createTime);
      }
    };
    this.__updateAdapterOfCacheNet = new EntityDeletionOrUpdateAdapter<CacheNet>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CacheNet` SET `md5key` = ?,`url` = ?,`method` = ?,`response` = ?,`cacheMode` = ?,`cacheDuration` = ?,`createTime` = ? WHERE `md5key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheNet value) {
        if (value.md5key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.md5key);
        }
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.method);
        }
        if (value.response == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response);
        }
        stmt.bindLong(5, value.cacheMode);
        stmt.bindLong(6, value.cacheDuration);
        stmt.bindLong(7, value.createTime);
        // Parameter 8 feeds the WHERE clause, so the row is matched by the entity's own md5key.
        // Parameter 1 writes that same value back, so this update can never change a row's key.
        if (value.md5key == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.md5key);
        }
      }
    };
  }

  @Override
  public void insertCache(final CacheNet cacheNet) {
    // This is Room's check that the call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful runs only if the insert returns normally. On an exception,
    // endTransaction rolls the insert back.
    try {
      __insertionAdapterOfCacheNet.insert(cacheNet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCache(final CacheNet cacheNet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed. The key is unique, so this is 1 when a row with
      // this md5key exists and 0 when none does.
      _total +=__updateAdapterOfCacheNet.handle(cacheNet);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CacheNet queryCacheByKey(final String md5key) {
    final String _sql = "SELECT * FROM cachenet where md5key=(?)";
    // Takes a pooled query object with one argument slot; the finally block releases it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and md5key = NULL is never true in SQL, so the method then returns
    // null.
    if (md5key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5key);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied; null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any values are read; a missing column
      // throws.
      final int _cursorIndexOfMd5key = CursorUtil.getColumnIndexOrThrow(_cursor, "md5key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCacheMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheMode");
      final int _cursorIndexOfCacheDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDuration");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final CacheNet _result;
      // md5key is the primary key, so at most one row can match; when no row matches, the result
      // is null.
      if(_cursor.moveToFirst()) {
        _result = new CacheNet();
        if (_cursor.isNull(_cursorIndexOfMd5key)) {
          _result.md5key = null;
        } else {
          _result.md5key = _cursor.getString(_cursorIndexOfMd5key);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _result.method = null;
        } else {
          _result.method = _cursor.getString(_cursorIndexOfMethod);
        }
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _result.response = null;
        } else {
          _result.response = _cursor.getString(_cursorIndexOfResponse);
        }
        // The NOT NULL integer columns are read directly with getInt.
        _result.cacheMode = _cursor.getInt(_cursorIndexOfCacheMode);
        _result.cacheDuration = _cursor.getInt(_cursorIndexOfCacheDuration);
        _result.createTime = _cursor.getInt(_cursorIndexOfCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs on both return and exception, so the cursor is always closed and the statement
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column is a String or an int, and both map to SQLite types
  // without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
