/*
 * Single-layout adapter with two modes: given a layout id, every holder is a SimpleViewHolder that
 * calls back into convert; given a holder class, every holder is created from that class by
 * reflection instead.
 */
package cc.valrabex.android.libs.adapter.simple;

import cc.valrabex.android.libs.adapter.base.BaseAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

/**
 * 简单的Adapter
 */
public class SimpleAdapter<T> extends BaseAdapter<T> implements ISimpleAdapter<T> {

    private int layoutResID;
    private Class<? extends IBaseViewHolder> cls;


    public SimpleAdapter(int layoutResID) {
        this.layoutResID = layoutResID;
    }

    public SimpleAdapter(Class<? extends IBaseViewHolder> cls) {
        this.cls = cls;
    }

    @Override
    public void convert(SimpleViewHolder<T> holder, T data) {}

    @Override
    public IBaseViewHolder<T> createViewHolder(int viewType) {
        if (cls != null) {
            try {
                return cls.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Reached when reflective construction fails.
            return new EmptyViewHolder<>();
        }
        return new SimpleViewHolder<>(this, layoutResID);
    }
}
