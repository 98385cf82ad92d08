/*
 * Base for AdapterView adapters that keep a list of items and hand row creation and binding to
 * holders that a subclass supplies through createViewHolder. getView creates a holder and its view
 * only when no recycled row is given, stores the holder in the view's tag and lets it configure
 * the view once. It then binds the current item on every call. The context and inflater come from
 * the first parent passed in and are reused after that.
 */
package cc.valrabex.android.libs.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象适配器控制
 *
 * @param <T> 泛型
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter implements IBaseAdapter<T> {

    private Context mContext;

    /**
     * Caches the context of the first non-null parent; later calls return that cached context even
     * when a different parent is passed.
     */
    protected Context getContext(ViewGroup parent) {
        if (mContext == null && parent != null) {
            mContext = parent.getContext();
        }
        return mContext;
    }

    private LayoutInflater mInflater;

    /**
     * Built once from getContext, so the inflater stays tied to the first parent's context.
     */
    protected LayoutInflater getLayoutInflater(ViewGroup parent) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext(parent));
        }
        return mInflater;
    }

    private List<T> mData = new ArrayList<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 设置view 与 holder的绑定关系
        IBaseViewHolder holder;
        View view;
        // No recycled row exists, so a holder is created for this position's view type, and its
        // view is built, tagged with the holder and set up once through handleView.
        if (convertView == null) {
            holder = createViewHolder(getItemViewType(position));
            view = createContentView(position, parent, holder);
            view.setTag(holder);
            // 如果有一些控件的相关属性以后就不像改变的，可以在代码中写到这里
            holder.handleView(view);
        } else {
            // A recycled row carries the holder tagged when it was created, so handleView is not
            // run again for it.
            holder = (IBaseViewHolder) convertView.getTag();
            view = convertView;
        }
        // Runs on both paths, so a recycled row is rebound to the item at its new position.
        bindViewHolder(position, holder);
        return view;
    }

    /**
     * 获取 contentView
     *
     * @param position   position
     * @param parent     parent
     * @param viewHolder viewHolder
     * @return view
     */
    @Override
    public View createContentView(int position, ViewGroup parent, IBaseViewHolder<T> viewHolder) {
        return AdapterUtils.getView(getLayoutInflater(parent), parent, viewHolder.getContentView());
    }

    /**
     * 绑定ViewHolder 与数据的绑定
     *
     * @param position position
     * @param holder   holder
     */
    @Override
    public void bindViewHolder(int position, IBaseViewHolder<T> holder) {
        holder.handleData(getItem(position), position);
    }

    /**
     * 获取对象
     *
     * @param position item position
     * @return item
     */
    @Override
    public T getItem(int position) {
        // A position outside 0 to getCount() - 1 throws from List.get.
        return mData == null ? null : mData.get(position);
    }

    /**
     * 获取条目总数
     *
     * @return item count
     */
    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public List<T> getItems() {
        // Returns the adapter's own list, so changes made through it change what the adapter
        // shows.
        return mData;
    }

    @Override
    public void set(List<T> objs) {
        // A null or empty list empties the current list in place instead of replacing it.
        if (objs == null || objs.size() == 0) {
            mData.clear();
        } else {
            // The caller's list is copied, so the adapter and the caller never share one list.
            this.mData = new ArrayList<>(objs);
        }
    }

    @Override
    public void add(T obj) {
        // Null items are ignored.
        if (obj != null) mData.add(obj);
    }

    @Override
    public void addAll(List<T> objs) {
        if (objs != null && objs.size() != 0) mData.addAll(objs);
    }

    @Override
    public void clear() {
        if (mData != null) {
            mData.clear();
        } else {
            mData = new ArrayList<>();
        }
    }
}
