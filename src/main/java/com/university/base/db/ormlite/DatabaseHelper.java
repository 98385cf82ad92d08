/*
 * An OrmLite helper for one app-wide database at version 1, built lazily from the application
 * context. Tables are made on demand: getDao creates a class's table if it is absent before
 * returning its DAO. close does nothing, so the shared connection outlives every caller.
 */
package com.university.base.db.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * ormlite 的数据库，单例；表在第一次取其Dao时创建
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "ormlite.db";
    private static final int DB_VERSION = 1;
    private static DatabaseHelper mHelper;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DatabaseHelper getHelperInstance(Context context) {
        if (mHelper == null) {
            synchronized (DatabaseHelper.class) {
                if (mHelper == null) {
                    // The application context is stored so the singleton never holds an Activity.
                    mHelper = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return mHelper;
    }

    /**
     * Empty because each table is created per class in getDao.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    /**
     * Empty: no upgrade steps are defined for any version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        // Runs on every call; the if-not-exists check makes repeated calls harmless.
        TableUtils.createTableIfNotExists(getConnectionSource(), clazz);
        return super.getDao(clazz);
    }

    /** 单例共用一个连接：OrmDBHelper 每次调用后的 close 不关闭它 */
    @Override
    public void close() {
    }
}
