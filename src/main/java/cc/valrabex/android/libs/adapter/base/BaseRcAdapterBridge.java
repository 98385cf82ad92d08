/*
 * Adapts a library-neutral holder to RecyclerView: it keeps the holder for binding and runs its
 * one-time handleView on the item view when constructed.
 */
package cc.valrabex.android.libs.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRcAdapterBridge<T> extends RecyclerView.ViewHolder {

    public IBaseViewHolder<T> viewHolder;

    public BaseRcAdapterBridge(View itemView, IBaseViewHolder<T> viewHolder) {
        super(itemView);
        this.viewHolder = viewHolder;
        // 控件只需设置一次的属性放到这里，而不是在bindViewHolder中
        viewHolder.handleView(itemView);
    }

}
