/*
 * Stores strings, or other objects as Gson JSON, in one SQLite table keyed by the key's hashCode,
 * each row carrying an update time and a keep duration in milliseconds. saveCache writes or
 * deletes a row, and getCache reads it back and returns null once now exceeds update_time plus
 * save_time. The shared instance purges such expired rows when it is first created. Each private
 * helper opens the database through a reference counter and closes it in finally, so the
 * connection stays open while any call is in progress.
 */
package cc.valrabex.android.libs.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据缓存帮助类
 */
public class CacheDBHelper extends SQLiteOpenHelper {
    /**
     * Shared by saveCache and getCache for turning non-String values into JSON and back.
     */
    private Gson gson = new Gson();
    public static final String DB_NAME = "cache_db";
    public static final String TABLE_NAME = "cache_table";
    public static final int DB_VERSION = 1;

    /**
     * 1000 × 60 × 60 × 24 × 2 = 172,800,000 ms, which still fits in an int.
     */
    public static final int DEFAULT_TIME = 1000 * 60 * 60 * 24 * 2;// 默认缓存2天

    private static CacheDBHelper instance;
    private SQLiteDatabase mDatabase;
    private AtomicInteger mOpenCounter = new AtomicInteger();

    public CacheDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Double-checked creation under the class lock; the first call also purges expired rows, and
     * later calls with another context get the same instance.
     */
    public static CacheDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheDBHelper.class) {
                if (instance == null) {
                    instance = new CacheDBHelper(context);
                    instance.deleteDB();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        create(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Creates the table inside a transaction; errors are only printed, and endTransaction in
     * finally rolls back unless setTransactionSuccessful was reached.
     */
    private synchronized void create(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            // The id column holds key.hashCode() and every query filters on it; `key` keeps the
            // original string.
            db.execSQL("create table if not exists " + TABLE_NAME + "(" +
                    "id Integer," +
                    "`key` text," +
                    "value text," +
                    "create_time Integer," +
                    "update_time Integer," +
                    "save_time Integer)");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 开启数据库
     * @return SQLiteDatabase
     */
    private synchronized SQLiteDatabase openDatabase() {
        // The caller that raises the count from 0 to 1 opens the writable database; later callers
        // reuse mDatabase until the count drops back.
        if (mOpenCounter.incrementAndGet() == 1) {
            // Opening new database
            mDatabase = this.getWritableDatabase();
        }
        return mDatabase;
    }

    /**
     * 关闭数据库
     */
    private synchronized void closeDatabase() {
        // Only the call that brings the count to 0 closes the database, so nested or concurrent
        // users of openDatabase keep a live connection.
        if (mOpenCounter.decrementAndGet() == 0 && mDatabase != null) {
            // Closing database
            mDatabase.close();
        }
    }

    /**
     * 删除所有过期数据
     */
    private void deleteDB() {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            db.beginTransaction();
            // A row expires once the current time passes update_time + save_time; with update_time
            // 1000 and save_time 500, it is deleted from time 1501 on.
            db.execSQL("delete from " + TABLE_NAME + " where ? > `update_time` + `save_time`",
                    new Object[] {System.currentTimeMillis()});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                    closeDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 插入数据库(不存在插入, 存在更新)
     */
    private boolean insertDB(Cache cache) {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where id=?",
                    new String[] {String.valueOf(cache.getKey().hashCode())});
            // The number of matching rows decides the write: more than one deletes them all and
            // inserts one fresh row, exactly one is updated in place, and none gets a plain
            // insert.
            boolean isRepeat = (cursor != null && cursor.getCount() > 1);
            boolean isUnique = (cursor != null && cursor.getCount() == 1);
            if (cursor != null) {
                cursor.close();
            }
            // The cursor is read and closed before the transaction starts, so only the writes are
            // inside it.
            db.beginTransaction();
            if (isRepeat) {
                db.execSQL("delete from " + TABLE_NAME + " where id = ?",
                        new Object[] {cache.getKey().hashCode()});
            }
            if (isUnique) {
                db.execSQL("update " + TABLE_NAME + " set value = ? , update_time = ?, save_time = ? where id = ?",
                        new Object[] {cache.getValue(), cache.getUpdateTime(), cache.getSaveTime(), cache.getKey().hashCode()});
            } else {
                db.execSQL("insert into " + TABLE_NAME + " (id,`key`,value,create_time,update_time,save_time) values(?,?,?,?,?,?)",
                        new Object[] {cache.getKey().hashCode(), cache.getKey(), cache.getValue(), cache.getCreateTime(), cache.getUpdateTime(), cache.getSaveTime()});
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                    closeDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除数据
     */
    private boolean deleteDB(Cache cache) {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            db.beginTransaction();
            db.execSQL("delete from " + TABLE_NAME + " where id = ?",
                    new Object[] {cache.getKey().hashCode()});
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                    closeDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 查询数据库
     * @return Cache
     */
    private Cache getDB(String key) {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where id=?",
                    new String[] {String.valueOf(key.hashCode())});
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                Cache cache = new Cache();
                cache.setId(cursor.getInt(cursor.getColumnIndex("id")));
                cache.setKey(cursor.getString(cursor.getColumnIndex("key")));
                cache.setValue(cursor.getString(cursor.getColumnIndex("value")));
                cache.setCreateTime(cursor.getLong(cursor.getColumnIndex("create_time")));
                cache.setUpdateTime(cursor.getLong(cursor.getColumnIndex("update_time")));
                cache.setSaveTime(cursor.getLong(cursor.getColumnIndex("save_time")));
                cursor.close();
                return cache;
            } else {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // No transaction was begun here, so only the open counter is balanced.
            if (db != null) {
                try {
                    closeDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 存储cache
     * @return Cache
     */
    public Cache saveCache(String key, Object value, long cache) {
        // Both timestamps are set to now, so the row expires cache milliseconds after this call.
        Cache c = new Cache();
        c.setCreateTime(System.currentTimeMillis());
        c.setUpdateTime(System.currentTimeMillis());
        c.setSaveTime(cache);
        c.setId(key.hashCode());
        c.setKey(key);
        // A null value removes the row; null is returned if the delete succeeds, otherwise the
        // unsaved Cache object.
        if (value == null) {
            if (deleteDB(c)) {
                return null;
            }
            return c;
        }
        // Strings are stored as is, so getCache with String.class returns them unchanged; other
        // objects are stored as JSON.
        if (value instanceof String) {
            c.setValue((String) value);
        } else {
            c.setValue(gson.toJson(value));
        }
        insertDB(c);
        return c;
    }

    /**
     * 获取cache
     * @return responseCache
     */
    @SuppressWarnings("unchecked")
    public <T> T getCache(String key, Class<T> cls) {
        Cache cache = getDB(key);
        if (cache == null) {
            return null;
        }
        // Same expiry rule as the purge: now - save_time > update_time means now > update_time +
        // save_time.
        if (System.currentTimeMillis() - cache.getSaveTime() > cache.getUpdateTime()) {
            return null;
        }
        cls.getGenericSuperclass();
        // Cache.class returns the whole row, String.class the stored text, and any other class is
        // parsed from JSON with Gson.
        if (cls == Cache.class) {
            return (T) cache;
        }
        if (cls == String.class) {
            return (T) cache.getValue();
        }
        return gson.fromJson(cache.getValue(), cls);
    }
}
