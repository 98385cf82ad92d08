package cc.valrabex.android.libs.adapter.base;

/**
 * getCount and getItemCount return the same value in both bases.
 */
public interface IBaseAdapterUnity<T> {

    /**
     * 获取viewType数量
     *
     * @return viewType count
     */
    int getViewTypeCount();

    /**
     * 获取对象
     *
     * @param position item position
     * @return item
     */
    T getItem(int position);

    /**
     * 获取条目总数
     *
     * @return item count
     */
    int getCount();

    int getItemCount();

}
