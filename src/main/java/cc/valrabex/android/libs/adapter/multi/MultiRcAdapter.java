/*
 * Maps each item's runtime class to a view type, which is the index where register stored that
 * class, and builds the holder class stored at the same index by reflection.
 */
package cc.valrabex.android.libs.adapter.multi;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多样式RcAdapter(所有数据放在一起)
 */
public class MultiRcAdapter<T> extends BaseRcAdapter<T> {

    private List<Class> types;
    private List<Class<? extends IBaseViewHolder>> vhs;

    public MultiRcAdapter() {
        types = new ArrayList<>();
        vhs = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        T t = getItem(position);
        if (t == null) {
            return -1;
        }
        // Returns -1 for a null item or an unregistered class; only an exact class match counts,
        // and the first index is used if a class was registered twice.
        return types.indexOf(t.getClass());
    }

    @Override
    public IBaseViewHolder<T> createViewHolder(int viewType) {
        try {
            // Any failure, including the -1 index, is caught, and an EmptyViewHolder is returned
            // instead.
            return vhs.get(viewType).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new EmptyViewHolder<>();
    }

    public void register(Class cls, Class<? extends IBaseViewHolder> vh) {
        this.types.add(cls);
        this.vhs.add(vh);
    }

    public List<Class> getTypes() {
        return types;
    }

    public List<Class<? extends IBaseViewHolder>> getVhs() {
        return vhs;
    }
}
