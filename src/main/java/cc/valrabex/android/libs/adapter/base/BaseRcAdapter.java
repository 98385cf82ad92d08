/*
 * RecyclerView version of the list adapter: it keeps the same item list and holder delegation, but
 * wraps each holder in BaseRcAdapterBridge. onCreateViewHolder asks the subclass for a holder by
 * view type and builds its view. onBindViewHolder binds that holder and, while an item click
 * listener is set, writes the position into the row view's tag, which the shared click handler
 * reads back. setOnItemClickListener must be called before rows are created, because click
 * handling is attached only at creation.
 */
package cc.valrabex.android.libs.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象适配器控制
 *
 * @param <T> 泛型
 */
public abstract class BaseRcAdapter<T> extends RecyclerView.Adapter<BaseRcAdapterBridge<T>> implements IBaseAdapter<T> {

    private Context mContext;

    protected Context getContext(ViewGroup parent) {
        if (mContext == null && parent != null) {
            mContext = parent.getContext();
        }
        return mContext;
    }

    private LayoutInflater mInflater;

    protected LayoutInflater getLayoutInflater(ViewGroup parent) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext(parent));
        }
        return mInflater;
    }

    private List<T> mData = new ArrayList<>();
    /**
     * Set with the item click listener; both are used only when rows are created, bound or
     * clicked.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private View.OnClickListener clickListener;

    @Override
    public int getViewTypeCount() {
        // RecyclerView.Adapter has no such method, so this value matters only to callers of
        // IBaseAdapterUnity.
        return 0;
    }

    @Override
    public BaseRcAdapterBridge<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        final IBaseViewHolder<T> viewHolder = createViewHolder(viewType);
        // Position 0 is passed because RecyclerView creates holders per view type, not per
        // position, and this class's createContentView does not read the position.
        final View view = createContentView(0, parent, viewHolder);
        return new BaseRcAdapterBridge<>(view, viewHolder);
    }

    /**
     * 绑定ViewHolder 与 数据的绑定
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(BaseRcAdapterBridge<T> holder, int position) {
        bindViewHolder(position, holder.viewHolder);
        // The tag is rewritten on every bind, so a recycled row reports its current position when
        // clicked; without a listener no tag is written.
        if (mOnItemClickListener != null) {
            holder.itemView.setTag(position);
        }
    }

    /**
     * 获取contentView
     *
     * @param position   position
     * @param parent     parent
     * @param viewHolder viewHolder
     * @return view
     */
    @Override
    public View createContentView(int position, ViewGroup parent, IBaseViewHolder<T> viewHolder) {
        View view = AdapterUtils.getView(getLayoutInflater(parent), parent, viewHolder.getContentView());
        // Only rows created while a listener is set get the click handler, which is the single
        // instance built in setOnItemClickListener.
        if (mOnItemClickListener != null) view.setOnClickListener(clickListener);
        return view;
    }

    /**
     * 绑定ViewHolder 与 数据的绑定
     *
     * @param position   position
     * @param viewHolder viewHolder
     */
    @Override
    public void bindViewHolder(int position, IBaseViewHolder<T> viewHolder) {
        viewHolder.handleData(getItem(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener _onItemClickListener) {
        this.mOnItemClickListener = _onItemClickListener;
        // The handler reads mOnItemClickListener at click time, so rows created earlier follow a
        // later replacement of the listener. Setting null makes their clicks do nothing.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取position
                    mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
                }
            }
        };
    }

    /**
     * 获取对象
     *
     * @param position item position
     * @return item
     */
    @Override
    public T getItem(int position) {
        // A position outside the list throws from List.get.
        return mData == null ? null : mData.get(position);
    }

    /**
     * 获取条目总数
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public List<T> getItems() {
        // Returns the adapter's own list, so edits made through it change the displayed data.
        return mData;
    }

    @Override
    public void set(List<T> objs) {
        // Null or empty input empties the existing list in place.
        if (objs == null || objs.size() == 0) {
            mData.clear();
        } else {
            // The caller's list is copied.
            this.mData = new ArrayList<>(objs);
        }
    }

    @Override
    public void add(T obj) {
        // Null items are skipped.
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
