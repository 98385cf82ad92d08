/*
 * Wraps an ORMLite Dao for SearchVo rows stored locally through DatabaseHelper. It offers insert,
 * update, delete and lookup by id, content or user id. Each method catches the database exception
 * and prints it instead of throwing, so callers see a failure only as a null or -1 result, or as
 * no effect.
 */
package net.fenvozo.android.station.app.activity.search;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.university.base.db.ormlite.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * @Description : Dao
 */

public class SearchDao {

    private final Context context;

    private Dao<SearchVo, Object> dao;


    public SearchDao(Context context) {
        this.context = context;
        try {
            // If this fails, dao stays null, and every later call then fails with a
            // NullPointerException.
            DatabaseHelper helper = DatabaseHelper.getHelperInstance(context);
            dao = helper.getDao(SearchVo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * 插入
     */
    public void insert(SearchVo searchVo) {
        try {
            // A second row with the same content and userId breaks the unique pair declared in
            // SearchVo, so it is rejected and only logged.
            dao.create(searchVo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void delete(String userId) {
        try {
            DeleteBuilder<SearchVo, Object> db = dao.deleteBuilder();
            // Removes every row of this user.
            db.where().eq(SearchVo.COLUMN_USER_ID, userId);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteContent(String content) {
        try {
            DeleteBuilder<SearchVo, Object> db = dao.deleteBuilder();
            // Matches content across all users, not only the current one.
            db.where().eq(SearchVo.COLUMN_CONTENT, content);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(SearchVo searchVo){
        try {
            // Rows are matched by the generated id, so searchVo must come from the database or
            // carry a set id.
            dao.update(searchVo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public List<SearchVo> selectAll(){
        List<SearchVo> searchVos = null;
        try {
            searchVos = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // null, not an empty list, when the query fails.
        return searchVos;
    }

    public SearchVo queryById(int id){
        SearchVo searchVo = null;
        try {
            searchVo = dao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // null when no row has this id or when the query fails.
        return searchVo;
    }

    public List<SearchVo> queryByContent(String content){
        List<SearchVo> searchVoList;
        try {
            searchVoList = dao.queryBuilder().where().eq(SearchVo.COLUMN_CONTENT, content).query();
        } catch (SQLException e) {
            searchVoList = null;
            e.printStackTrace();
        }
        return searchVoList;
    }

    public List<SearchVo> queryByUserId(String userId){
        List<SearchVo> searchVoList;
        try {
            searchVoList = dao.queryBuilder().where().eq(SearchVo.COLUMN_USER_ID, userId).query();
        } catch (Exception e) {
            searchVoList = null;
            e.printStackTrace();
        }
        return searchVoList;
    }

    public int deleteAll(){
        DeleteBuilder<SearchVo, Object> db = dao.deleteBuilder();
        try {
            // Returns the number of rows removed, or -1 on failure.
            return db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
