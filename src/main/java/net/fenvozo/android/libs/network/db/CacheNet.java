/*
 * Room entity for one cached network response row, keyed by md5key as its non-null primary key.
 */
package net.fenvozo.android.libs.network.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CacheNet {

    @PrimaryKey() // 主键
    @NonNull
    public String md5key;

    public String url;

    public String method;

    public String response;

    public int cacheMode;

    public int cacheDuration;

    public int createTime;
}
