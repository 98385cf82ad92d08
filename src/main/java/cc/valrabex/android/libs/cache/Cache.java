/*
 * Holds one cache_table row as plain fields with setters and getters: a string key, its string
 * value, and three long timestamps. The class puts no rule on how the three times relate to each
 * other.
 */
package cc.valrabex.android.libs.cache;

/**
 * cache_table 的一行
 */
public class Cache {
    /**
     * Only a setter exists for id, so nothing outside this class can read it back.
     */
    private int id;
    private String key;
    private String value;
    private long createTime;
    private long updateTime;
    private long saveTime;

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
