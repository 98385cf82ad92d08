/*
 * Opens an SQLite database with one fixed table through SQLiteOpenHelper. The first getInstance
 * call creates a shared helper, and its database name decides what later calls get: the same name
 * returns the shared helper, and any other name gets its own helper, created once and cached.
 * onCreate builds the table, and onUpgrade drops and rebuilds it, so a version change deletes all
 * rows.
 */
package com.university.base.db.origin;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseDbHelper extends SQLiteOpenHelper {

    /**
     * Holds the first helper made by either getInstance overload. It is never replaced, so its
     * name is the one the other names are compared against.
     */
    private static BaseDbHelper mBaseDatabaseHelper;
    /**
     * Holds helpers for names that differ from the shared helper's, keyed by name and guarded by
     * the class lock. Entries are never removed.
     */
    private static final Map<String, BaseDbHelper> sNamedHelpers = new HashMap<>();
    //默认表名
    private static final String DEFAULT_TABLE_NAME = "test";
    //默认数据库文件名
    private static final String DEFAULT_DB_FILE_NAME = "test.db";
    //默认的数据库版本，在升级的时候会用到
    private static final int DEFAULT_DB_VERSION = 1;

    private BaseDbHelper(Context context) {
        this(context, DEFAULT_DB_FILE_NAME, DEFAULT_DB_VERSION);
    }

    private BaseDbHelper(Context context, String dbName, int dbVersion) {
        this(context, dbName, null, dbVersion);
    }

    private BaseDbHelper(Context context, String dbName,
                        SQLiteDatabase.CursorFactory cursorFactory, int dbVersion) {
        super(context, dbName, cursorFactory, dbVersion);

    }

    public BaseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                        int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    /**
     * Returns the shared helper. If this call creates it, it uses test.db at version 1.
     */
    public static BaseDbHelper getInstance(Context context) {
        if(mBaseDatabaseHelper == null) {
            synchronized (BaseDbHelper.class) {
                if(mBaseDatabaseHelper == null) {
                    mBaseDatabaseHelper = new BaseDbHelper(context);
                }
            }
        }
        return mBaseDatabaseHelper;
    }
    /**
     * If no shared helper exists yet, it is built from these arguments. Otherwise the name
     * decides: with a shared "test.db" and a call for "a.db", the cached "a.db" helper is
     * returned, or created if missing. dbVersion only counts when a helper is created, so later
     * calls for the same name ignore it.
     */
    public static BaseDbHelper getInstance(Context context, String dbName, int dbVersion) {
        if(mBaseDatabaseHelper == null) {
            synchronized (BaseDbHelper.class) {
                if(mBaseDatabaseHelper == null) {
                    mBaseDatabaseHelper = new BaseDbHelper(context, dbName, dbVersion);
                }
            }
        }
        if(!TextUtils.equals(mBaseDatabaseHelper.getDatabaseName(), dbName)) {
            synchronized (BaseDbHelper.class) {
                BaseDbHelper helper = sNamedHelpers.get(dbName);
                if(helper == null) {
                    helper = new BaseDbHelper(context, dbName, dbVersion);
                    sNamedHelpers.put(dbName, helper);
                }
                return helper;
            }
        }
        return mBaseDatabaseHelper;
    }

    /** 数据库第一次被创建时onCreate会被调用 */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table if not exists " + DEFAULT_TABLE_NAME +" (Id integer primary key, CustomName text, "
                + "OrderPrice integer, Country text)";
        db.execSQL(sql);
    }

    /** 数据库更新时onUpgrade会被调用 */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come first, because onCreate's "if not exists" would otherwise keep the
        // old table.
        String sql = "DROP TABLE IF EXISTS " + DEFAULT_TABLE_NAME;
        db.execSQL(sql);
        onCreate(db);
    }


    @Override
    public synchronized void close() {
        super.close();
    }

}
