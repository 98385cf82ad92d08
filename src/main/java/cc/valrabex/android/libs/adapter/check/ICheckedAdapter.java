/*
 * Selection contract layered on an adapter: set a mode and an approving listener, toggle
 * positions, and query selected items, with hooks that implementations call while binding and
 * changing state.
 */
package cc.valrabex.android.libs.adapter.check;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.List;

public interface ICheckedAdapter<T> {

    void setCheckedListener(ICheckedListener<T> checkedInterface);

    boolean isChecked(int position);

    /**
     * Toggles selection at a position, subject to the current mode and the listener's approval.
     */
    void setCheckedItem(int position);

    void setCheckedMode(int mode);

    List<T> getChecked();

    void saveLastChecked(int position, IBaseViewHolder<T> viewHolder);

    void onCheckedChanged(int position, IBaseViewHolder<T> holder, boolean isCheck);

    /**
     * 保存view 与 position的对应关系
     *
     * @param position   item position
     * @param viewHolder viewHolder
     */
    void recordViewHolder(int position, IBaseViewHolder<T> viewHolder);

}
