/*
 * Robolectric tests that each local store writes data and reads it back. The stores are the Room
 * network cache, CacheDBHelper's keyed cache, the OrmLite helper, a plain SQLite manager and the
 * search-history DAO. The first test round-trips one record through each store. The other tests
 * check the update, duplicate, expiry and delete rules of one store each. Room calls go through
 * offMain, while the other stores are called on the test thread.
 */
package net.fenvozo.android.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.university.base.db.origin.MyDatabaseManager;
import com.university.base.db.origin.Person;
import com.university.base.db.ormlite.OrmDBHelper;
import com.university.base.db.ormlite.SimpleData;

import net.fenvozo.android.libs.network.db.CacheNet;
import net.fenvozo.android.libs.network.db.CacheNetDao;
import net.fenvozo.android.libs.network.db.CacheNetDatabase;
import net.fenvozo.android.station.app.activity.search.SearchDao;
import net.fenvozo.android.station.app.activity.search.SearchVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import cc.valrabex.android.libs.cache.CacheDBHelper;

/** J41: the app's local stores open, write and read back on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Room refuses the main thread, so its calls run on another, as the app's network layer does. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        // Each call gets a new single-thread executor and blocks on the Future. An exception
        // thrown in the task therefore comes back wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static CacheNet cacheNet(String key, String response) {
        CacheNet c = new CacheNet();
        // md5key is the key the tests query and update by. url and method are the same for every
        // row built here.
        c.md5key = key;
        c.url = "/goods/list";
        c.method = "GET";
        c.response = response;
        return c;
    }

    @Test
    public void everyStoreWritesAndReadsBack() throws Exception {
        CacheNetDao dao = CacheNetDatabase.getInstance().cacheNetDao();
        offMain(() -> { dao.insertCache(cacheNet("k1", "{\"a\":1}")); return null; });
        // The row read back by key holds the response text unchanged.
        assertEquals("{\"a\":1}", offMain(() -> dao.queryCacheByKey("k1")).response);

        CacheDBHelper cache = CacheDBHelper.getInstance(context);
        // saveCache stores a value under a key with a lifetime, and DEFAULT_TIME keeps the value
        // readable right away.
        cache.saveCache("home", "首页数据", CacheDBHelper.DEFAULT_TIME);
        assertEquals("首页数据", cache.getCache("home", String.class));

        OrmDBHelper<SimpleData> orm = new OrmDBHelper<>(context);
        SimpleData data = new SimpleData(1234L);
        // create returns the number of rows written, 1 here, and it fills data.id, which the
        // read-back then compares.
        assertEquals(1, orm.create(data));
        List<SimpleData> read = orm.queryForEq(SimpleData.class, "millis", 1234L);
        assertEquals(1, read.size());
        assertEquals(data.id, read.get(0).id);

        MyDatabaseManager manager = new MyDatabaseManager(context, "person.db", 1);
        ContentValues person = new ContentValues();
        person.put("name", "张三");
        person.put("age", 30);
        // open gives a database that can be written. The query after it reads columns by position,
        // name first and then age, as listed in the projection.
        manager.open().insert(Person.TABLE_NAME, null, person);
        try (Cursor c = manager.openReadable().query(Person.TABLE_NAME, new String[] {"name", "age"}, null, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("张三", c.getString(0));
            assertEquals(30, c.getInt(1));
        }
        manager.close();

        SearchDao search = new SearchDao(context);
        // Entries are kept per user id, and queryByUserId returns the terms of u1.
        search.insert(new SearchVo("大米", "u1"));
        assertEquals("大米", search.queryByUserId("u1").get(0).getContent());
    }

    @Test
    public void roomCacheUpdatesTheRowItHoldsAndRefusesASecondInsert() throws Exception {
        CacheNetDao dao = CacheNetDatabase.getInstance().cacheNetDao();
        offMain(() -> { dao.insertCache(cacheNet("k2", "old")); return null; });
        assertTrue(offMain(() -> {
            try {
                // The catch sits inside the callable because an exception leaving it would reach
                // the test wrapped by Future.get, and not as SQLiteConstraintException.
                dao.insertCache(cacheNet("k2", "again"));
                return false;
            } catch (SQLiteConstraintException e) {
                return true;
            }
        }));
        // updateCache returns the number of rows it changed: 1 for the key that exists, and 0
        // below for an absent key, which it does not insert.
        assertEquals(1, (int) offMain(() -> dao.updateCache(cacheNet("k2", "new"))));
        assertEquals("new", offMain(() -> dao.queryCacheByKey("k2")).response);
        assertEquals(0, (int) offMain(() -> dao.updateCache(cacheNet("none", "x"))));
        assertNull(offMain(() -> dao.queryCacheByKey("none")));
    }

    @Test
    public void cacheTableUpdatesInPlaceKeepsObjectsAndDropsExpiredOrNulledKeys() {
        CacheDBHelper cache = CacheDBHelper.getInstance(context);
        cache.saveCache("cart", "1", CacheDBHelper.DEFAULT_TIME);
        // A second save to the same key replaces the value, so the read returns "2".
        cache.saveCache("cart", "2", CacheDBHelper.DEFAULT_TIME);
        assertEquals("2", cache.getCache("cart", String.class));
        // Objects are stored as well, and they come back as the class that is asked for.
        cache.saveCache("net", cacheNet("k3", "body"), CacheDBHelper.DEFAULT_TIME);
        assertEquals("body", cache.getCache("net", CacheNet.class).response);
        // A lifetime of -1 is already past, so the read returns null.
        cache.saveCache("old", "v", -1);
        assertNull(cache.getCache("old", String.class));
        // Saving null under a key removes that key.
        cache.saveCache("cart", null, CacheDBHelper.DEFAULT_TIME);
        assertNull(cache.getCache("cart", String.class));
    }

    @Test
    public void ormliteUpdatesRowsItHoldsAndCreatesOnlyWhatIsAbsent() {
        OrmDBHelper<SimpleData> orm = new OrmDBHelper<>(context);
        SimpleData data = new SimpleData(1001L);
        orm.create(data);
        // createIfNotExists looks for a row whose millis field is 1001. One exists, so it returns
        // -1 and writes nothing.
        assertEquals(-1, orm.createIfNotExists(new SimpleData(1001L), Collections.singletonMap("millis", 1001L)));
        SimpleData later = new SimpleData(1003L);
        // Copying the id makes update rewrite the same row, so no row with millis 1001 is left
        // afterwards.
        later.id = data.id;
        assertEquals(1, orm.update(later));
        ContentValues even = new ContentValues();
        even.put("even", true);
        // Only the even column changes, and only in the row with this id, so one row is reported.
        assertEquals(1, orm.update(SimpleData.class, even, "id", data.id));
        assertTrue(orm.queryForEq(SimpleData.class, "millis", 1001L).isEmpty());
        SimpleData held = orm.queryForEq(SimpleData.class, "millis", 1003L).get(0);
        assertEquals(data.id, held.id);
        // The held row's toString ends with even=true, which shows the column update reached that
        // row.
        assertTrue(held.toString().endsWith("even=true"));
    }

    @Test
    public void searchHistoryHoldsATermOncePerUserAndUpdatesIt() {
        SearchDao search = new SearchDao(context);
        search.insert(new SearchVo("面粉", "u2"));
        // Saving the same term for the same user again keeps one entry. Another user gets an entry
        // of its own, so the term is found twice.
        search.insert(new SearchVo("面粉", "u2"));
        search.insert(new SearchVo("面粉", "u3"));
        assertEquals(1, search.queryByUserId("u2").size());
        assertEquals(2, search.queryByContent("面粉").size());
        SearchVo held = search.queryByUserId("u3").get(0);
        held.setContent("食用油");
        // update writes back through the held row's id, and queryById reads that same row again.
        search.update(held);
        assertEquals("食用油", search.queryById((int) held.getId()).getContent());
        // delete removes by user id, so the entry of u2 goes. The term of u3 was changed earlier,
        // so no entry with the old term remains.
        search.delete("u2");
        assertTrue(search.queryByContent("面粉").isEmpty());
    }
}
