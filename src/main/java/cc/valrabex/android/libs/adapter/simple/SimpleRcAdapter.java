/*
 * Same two modes for the Rc base: a layout id yields SimpleViewHolders bound through convert,
 * while a holder class is instantiated reflectively for each holder.
 */
package cc.valrabex.android.libs.adapter.simple;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

/**
 * 简单的RcAdapter
 */
public class SimpleRcAdapter<T> extends BaseRcAdapter<T> implements ISimpleAdapter<T> {

    private int layoutResID;
    private Class<? extends IBaseViewHolder> cls;


    public SimpleRcAdapter(int layoutResID) {
        this.layoutResID = layoutResID;
    }

    public SimpleRcAdapter(Class<? extends IBaseViewHolder> cls) {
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
            // A failed reflective construction falls back to an EmptyViewHolder.
            return new EmptyViewHolder<>();
        }
        return new SimpleViewHolder<>(this, layoutResID);
    }
}
