/*
 * Room DAO for the cache table: insert a new row, update an existing row matched by md5key, or
 * look up one row by md5key, which gives null when no row matches.
 */
package net.fenvozo.android.libs.network.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface CacheNetDao {

    @Insert
    void insertCache(CacheNet cacheNet);

    @Update
    int updateCache(CacheNet cacheNet);

    @Query("SELECT * FROM cachenet where md5key=(:md5key)")
    CacheNet queryCacheByKey(String md5key);
}
