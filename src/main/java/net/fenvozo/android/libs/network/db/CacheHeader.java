/*
 * Header names and durations for the local network cache, plus a use-cache flag and a local cache
 * time.
 */
package net.fenvozo.android.libs.network.db;

public class CacheHeader {

    public static final String HEADER_LOCAL_CACHE_USE = "header_local_cache_use";
    public static final String HEADER_LOCAL_CACHE = "header_local_cache";

    /**
     * 3600 * 24 = 86,400 and 3600 * 12 = 43,200, which are a day and half a day counted in
     * seconds.
     */
    public static final int DURATION_1_DAY = 3600 * 24;
    public static final int DURATION_HALF_DAY = 3600 * 12;

    public boolean useCache;//是否使用缓存
    /**
     * 本地缓存时间
     */
    public int localCache;

}
