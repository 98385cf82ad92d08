/*
 * Operations on an adapter's item list: read the list, replace it, append one or many items, or
 * empty it.
 */
package cc.valrabex.android.libs.adapter.base;

import java.util.List;

public interface IBaseAdapterMetaData<T> {

    List<T> getItems();

    /**
     * 设置集合最好使用该方法， 这个方法设计是重新设置数据集合
     *
     * @param objs 数据集合
     */
    void set(List<T> objs);

    void add(T obj);

    void addAll(List<T> objs);

    void clear();

}
