package cc.valrabex.android.libs.adapter.check;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

public interface ICheckedViewHolder<T> extends IBaseViewHolder<T> {
    /**
     * 监听 Checked 事件
     *
     * @param item     item
     * @param position position
     * @param isChecked isChecked
     */
    void onCheckedChanged(T item, int position, boolean isChecked);
}
