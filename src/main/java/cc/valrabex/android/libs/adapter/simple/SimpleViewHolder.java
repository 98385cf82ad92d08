/*
 * Holder for a layout given by id. It reports the layout id as its content, keeps the view passed
 * to handleView, and hands binding to the adapter's convert in handleData.
 */
package cc.valrabex.android.libs.adapter.simple;

import android.util.SparseArray;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

/**
 * 简单ViewHolder
 */
public class SimpleViewHolder<T> implements IBaseViewHolder<T> {

    private SparseArray ids = new SparseArray(5);
    private View mView;
    private int layoutResID;
    private ISimpleAdapter<T> callback;

    public SimpleViewHolder(ISimpleAdapter<T> callback, int layoutResID) {
        this.callback = callback;
        this.layoutResID = layoutResID;
    }

    @Override
    public Object getContentView() {
        // Boxed as an Integer, since the interface returns Object.
        return layoutResID;
    }

    @Override
    public void handleView(View convertView) {
        this.mView = convertView;
    }

    @Override
    public void handleData(T data, int position) {
        callback.convert(this, data);
    }

    /**
     * 查找View
     */
    public <V extends View> V findViewById(int viewId) {
        View v = (View) ids.get(viewId);
        if (v == null) {
            // Needs handleView to have run first, since mView is null until then.
            v = mView.findViewById(viewId);
        }
        return (V) v;
    }
}
