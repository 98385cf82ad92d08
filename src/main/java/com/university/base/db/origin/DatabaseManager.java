/*
 * Lets several manager objects share one SQLiteOpenHelper per absolute database path. Each helper
 * counts how many managers are active on it. The constructor opens the writable database and
 * counts itself. close uncounts the manager and only closes the database when the count reaches
 * zero. open and openReadable count the manager again and reopen the database if needed. The
 * shared helper forwards schema callbacks to a manager's overridable methods.
 */
package com.university.base.db.origin;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 按数据库路径共享同一个 SQLiteOpenHelper，并对连接计数
 */

public abstract class DatabaseManager {

    private SQLiteDatabase db;
    private DBSQLiteOpenHelper sqLiteOpenHelper;
    /**
     * Shared by all instances. It is keyed by absolute path, so different names that resolve to
     * the same file share one helper.
     */
    private static final ConcurrentHashMap<String, DBSQLiteOpenHelper> dbMap = new ConcurrentHashMap<String, DBSQLiteOpenHelper>();
    /**
     * Serializes helper lookup and creation, and opening and closing databases, across all
     * managers.
     */
    private static final Object lockObject = new Object();

    /**
     * True while this manager is included in the helper's counter. This stops close and open from
     * changing the count twice.
     */
    private boolean isActive = false;
    private Context context;

    public DatabaseManager(Context context, String name, int version){
        String dbPath = context.getApplicationContext().getDatabasePath(name).getAbsolutePath();
        synchronized (lockObject) {
            sqLiteOpenHelper = dbMap.get(dbPath);
            if(sqLiteOpenHelper == null) {
                // The helper keeps the manager that created it. All schema callbacks for this path
                // therefore go to that first manager's overrides, even when a later manager opens
                // the database.
                sqLiteOpenHelper = new DBSQLiteOpenHelper(context, name, version, this);
                dbMap.put(dbPath, sqLiteOpenHelper);
            }
            // The first open runs onConfigure, onCreate or onUpgrade, and onOpen through the
            // helper.
            db = sqLiteOpenHelper.getWritableDatabase();
            sqLiteOpenHelper.addConnection();
        }
        this.context = context.getApplicationContext();
        this.isActive = true;
    }

    @Deprecated
    public SQLiteDatabase getDb(){
        return open();
    }

    public boolean isOpen(){
        SQLiteDatabase db = this.db;
        return db != null && db.isOpen();
    }

    /**
     * Returns true only when no manager on this path is still counted. With two managers, the
     * first close leaves the counter at 1 and returns false, keeping the database. The second
     * close brings it to 0, ends any open transaction and closes the database.
     */
    public boolean close() {
        if(isActive) {
            sqLiteOpenHelper.removeConnection();
            isActive = false;
        }
        int counter = sqLiteOpenHelper.getCounter();
        if(counter == 0 && db != null) {
            synchronized (lockObject) {
                if(db.inTransaction())
                    db.endTransaction();
                if(db.isOpen())
                    db.close();
                db = null;
            }
        }
        return counter == 0;
    }

    /**
     * Counts this manager again if it was closed. It reopens through the helper only when the
     * cached database is null or closed. The local copy makes the check read the field once.
     */
    public SQLiteDatabase open(){
        if(!isActive) {
            sqLiteOpenHelper.addConnection();
        }
        SQLiteDatabase db = this.db;
        if(db == null || !db.isOpen()) {
            synchronized (lockObject) {
                this.db = sqLiteOpenHelper.getWritableDatabase();
            }
        }
        isActive = true;
        return this.db;
    }

    /**
     * Works like open, but an already open database is returned as it is, so the result may be
     * writable.
     */
    public SQLiteDatabase openReadable(){
        if(!isActive) {
            sqLiteOpenHelper.addConnection();
        }
        SQLiteDatabase db = this.db;
        if(db == null || !db.isOpen()) {
            synchronized (lockObject) {
                this.db = sqLiteOpenHelper.getReadableDatabase();
            }
        }
        isActive = true;
        return this.db;
    }

    public void onConfigure(SQLiteDatabase db){}

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db){}

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion){}


    private static class DBSQLiteOpenHelper extends SQLiteOpenHelper {

        DatabaseManager databaseManager;

        /**
         * Counts the managers currently active on this helper's database.
         */
        private AtomicInteger counter = new AtomicInteger(0);


        public DBSQLiteOpenHelper(Context context, String name, int version, DatabaseManager databaseManager) {
            super(context, name, null, version);
            this.databaseManager = databaseManager;
        }

        public void addConnection() {
            counter.incrementAndGet();
        }

        public void removeConnection() {
            counter.decrementAndGet();
        }

        public int getCounter() {
            return counter.get();
        }


        @Override
        public void onCreate(SQLiteDatabase db) {
            databaseManager.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            databaseManager.onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            databaseManager.onOpen(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            databaseManager.onDowngrade(db, oldVersion, newVersion);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            databaseManager.onConfigure(db);
        }

    }
}
