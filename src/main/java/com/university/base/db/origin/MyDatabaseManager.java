/*
 * Keeps one table named by Person.TABLE_NAME with id, name and age columns. Any version change
 * drops that table and recreates it empty.
 */
package com.university.base.db.origin;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class MyDatabaseManager extends DatabaseManager {
    public MyDatabaseManager(Context context, String name, int version) {
        super(context, name, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + Person.TABLE_NAME
                + " (id integer primary key, name text, age integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "DROP TABLE IF EXISTS " + Person.TABLE_NAME;
        db.execSQL(sql);
        onCreate(db);
    }

}
