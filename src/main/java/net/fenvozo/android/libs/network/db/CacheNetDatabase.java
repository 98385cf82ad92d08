/*
 * Room database holding the single CacheNet table at schema version 2. It is exposed through one
 * lazily built instance named cache-net, which uses the Context returned by AppUtils.getApp().
 */
package net.fenvozo.android.libs.network.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cc.valrabex.android.libs.util.AppUtils;

@Database(entities = {CacheNet.class}, version = 2)
public abstract class CacheNetDatabase extends RoomDatabase {

    public abstract CacheNetDao cacheNetDao();

    private static CacheNetDatabase sInstance;
    public static final String DATABASE_NAME = "cache-net";

    // The outer null test skips the lock once the database is built. The inner test stops two
    // threads that both saw null from each building a database.
    public static CacheNetDatabase getInstance() {
        if (sInstance == null) {
            synchronized (CacheNetDatabase.class) {
                if (sInstance == null) {
                    sInstance = buildDatabase();
                }
            }
        }
        return sInstance;
    }


    @NonNull
    private static CacheNetDatabase buildDatabase() {
        return Room.databaseBuilder(AppUtils.getApp(),
                CacheNetDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                    }
                })
                .build();
    }
}
