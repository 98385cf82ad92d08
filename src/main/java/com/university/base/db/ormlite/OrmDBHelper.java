/*
 * Wraps OrmLite DAOs taken from a DatabaseHelper for the given context. Each method looks up the
 * DAO for the entity class, runs one operation and then closes the helper in finally, whether or
 * not the operation worked. A SQLException is logged and turned into a fallback instead of being
 * thrown: -1 for counts, false for exists, and an empty list for queries.
 */
package com.university.base.db.ormlite;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrmDBHelper<T> {


    private static final String TAG = "OrmDBHelper";

    private Context mContext;
    private DatabaseHelper mDatabaseHelper;

    public OrmDBHelper(Context context) {
        mContext = context;
        mDatabaseHelper = DatabaseHelper.getHelperInstance(mContext);
    }

    /**
     * 创建并插入到数据表中
     */
    public int create(T data) {
        int i = -1;
        try {
            // The DAO comes from the runtime class of data, and this cast is unchecked.
            Dao<T,Integer> dao = mDatabaseHelper.getDao((Class<T>) data.getClass());
            // Returns the number of rows inserted. It stays -1 if a SQLException occurs.
            i = dao.create(data);
        } catch (SQLException e) {
            Log.e(TAG, "create", e);
        } finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return i;
    }

    /**
     * Returns true when at least one row matches every field-to-value pair in condition. data is
     * only used to pick the class.
     */
    public boolean exists(T data, Map<String, Object> condition){
        try {
            Dao<T,Integer> dao = mDatabaseHelper.getDao((Class<T>) data.getClass());
            return dao.queryForFieldValues(condition).size() > 0;
        } catch (SQLException e) {
            Log.e(TAG, "exists", e);
        } finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return false;
    }


    /**
     * Inserts only when no row matches condition. -1 therefore means either that a match already
     * existed or that the operation failed.
     */
    public int createIfNotExists(T data, Map<String, Object> condition) {
        int i = -1;
        try {
            Dao<T,Integer> dao = mDatabaseHelper.getDao((Class<T>) data.getClass());
            if(dao.queryForFieldValues(condition).size() < 1){
                i = dao.create(data);
            }
        } catch (SQLException e) {
            Log.e(TAG, "createIfNotExists", e);
        } finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return i;
    }

    /**
     * Returns the rows whose field equals data. On failure it returns an empty list, never null.
     */
    public List<T> queryForEq(Class<T> clazz, String field, Object data) {
        List<T> list = new ArrayList<>();
        try {
            Dao<T, Integer> dao = mDatabaseHelper.getDao(clazz);
            list = dao.queryForEq(field, data);
        } catch (SQLException e) {
            Log.e(TAG, "queryForEq", e);
        }finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return list;
    }

    /**
     * Deletes by the object's id and returns the number of rows removed.
     */
    public int remove(T data) {
        int i = -1;
        try {
            Dao<T, Integer> dao = mDatabaseHelper.getDao((Class<T>) data.getClass());
            i = dao.delete(data);
        } catch (SQLException e) {
            Log.e(TAG, "remove", e);
        } finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return i;
    }

    /**
     * Builds one UPDATE that uses each ContentValues key as a column name. For example, {"age":
     * 30} with "id" and 5 sets age to 30 on the row whose id is 5. Returns the number of rows
     * changed.
     */
    public int update(Class<T> clazz, ContentValues cValues, String idField, Object idValues) {
        int i = -1;
        try {
            Dao<T, Integer> dao = mDatabaseHelper.getDao(clazz);
            UpdateBuilder<T,Integer> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq(idField,idValues);
            for( String key: cValues.keySet()){
                updateBuilder.updateColumnValue(key, cValues.get(key));
            }
            i = updateBuilder.update();
        } catch (SQLException e) {
            Log.e(TAG, "update", e);
        } finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return i;

    }

    /**
     * Updates the row that matches the object's id and writes all of its fields.
     */
    public int update(T data) {
        int i = -1;
        try {
            Dao<T, Integer> dao = mDatabaseHelper.getDao((Class<T>) data.getClass());
            i = dao.update(data);
        } catch (SQLException e) {
            Log.e(TAG, "update", e);
        } finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return i;
    }

    /**
     * Returns every row, or an empty list if the query fails.
     */
    public List<T> queryForAll(Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            Dao<T, Integer> dao = mDatabaseHelper.getDao(clazz);
            list = dao.queryForAll();
        } catch (SQLException e) {
            Log.e(TAG, "queryForAll", e);
        }finally {
            if(mDatabaseHelper != null) {
                mDatabaseHelper.close();
            }
        }
        return list;
    }

}
