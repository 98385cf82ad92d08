/*
 * Maps one saved search term to the local table "search", one row per user and term.
 */
package net.fenvozo.android.station.app.activity.search;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * @Description : 搜索
 */

@DatabaseTable(tableName = SearchVo.TABLE_NAME)
public class SearchVo {

    public static final String TABLE_NAME  = "search";

    public static final String COLUMN_ID   = "id";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_USER_ID = "userId";

    /**
     * The database assigns id on insert, and useGetSet makes ORMLite read and write fields through
     * the getters and setters.
     */
    @DatabaseField(columnName = SearchVo.COLUMN_ID, generatedId = true,useGetSet = true)
    private long id;

    /**
     * content and userId are both required, and uniqueCombo on both makes the pair unique, so a
     * term is stored once per user.
     */
    @DatabaseField(canBeNull = false, columnName = SearchVo.COLUMN_CONTENT, useGetSet = true, uniqueCombo = true)
    private String content;

    @DatabaseField(canBeNull = false, columnName = SearchVo.COLUMN_USER_ID, useGetSet = true, uniqueCombo = true)
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "SearchVo{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", userId='" + userId +
                '}';
    }

    /**
     * ORMLite builds the rows it reads through this no-argument constructor.
     */
    public SearchVo() {
    }

    public SearchVo(String content, String userId) {
        this.content = content;
        this.userId = userId;
    }
}
