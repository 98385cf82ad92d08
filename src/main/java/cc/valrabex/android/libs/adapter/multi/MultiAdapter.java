/*
 * Chooses a view holder for each item by the item's runtime class. register fills two parallel
 * lists, the index of the item's class becomes its view type, and that index selects the holder
 * class to build by reflection.
 */
package cc.valrabex.android.libs.adapter.multi;

import cc.valrabex.android.libs.adapter.base.BaseAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多样式适配器(所有数据放在一起)
 */
public class MultiAdapter<T> extends BaseAdapter<T> {

    private List<Class> types;
    private List<Class<? extends IBaseViewHolder>> vhs;

    public MultiAdapter() {
        types = new ArrayList<>();
        vhs = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        T t = getItem(position);
        if (t == null) {
            return -1;
        }
        // Only an exact class match is found, so a subclass of a registered class, an unregistered
        // class or a null item all give -1.
        return types.indexOf(t.getClass());
    }

    @Override
    public int getViewTypeCount() {
        return vhs.size() == 0 ? 1 : vhs.size();
    }

    @Override
    public IBaseViewHolder<T> createViewHolder(int viewType) {
        try {
            // The holder class needs an accessible no-argument constructor; an index of -1 throws
            // here and falls through to EmptyViewHolder.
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
