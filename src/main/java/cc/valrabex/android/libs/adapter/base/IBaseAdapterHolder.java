package cc.valrabex.android.libs.adapter.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Creating the holder comes first, then the content view, then binding.
 */
public interface IBaseAdapterHolder<T> {
    /**
     * 创建viewHolder
     *
     * @param viewType item view type
     * @return viewHolder
     */
    IBaseViewHolder<T> createViewHolder(int viewType);

    /**
     * 获取 contentView
     *
     * @param position   position
     * @param parent     parent
     * @param viewHolder viewHolder
     * @return view
     */
    View createContentView(int position, ViewGroup parent, IBaseViewHolder<T> viewHolder);

    /**
     * 绑定ViewHolder 与数据的绑定
     *
     * @param position position
     * @param holder   holder
     */
    void bindViewHolder(int position, IBaseViewHolder<T> holder);

}
