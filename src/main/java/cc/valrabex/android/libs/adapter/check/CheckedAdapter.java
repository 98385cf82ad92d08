/*
 * Adds item selection to the list adapter. isChecked looks items up in the selected list with
 * equals, so checked state follows the item value, not its position. A position-to-holder map
 * filled during binding lets setCheckedItem redraw rows already on screen. The mode decides
 * whether a new selection clears the old ones and whether a repeat tap is ignored. The listener
 * can veto each change through isExecute and hears of each applied one; with no listener,
 * selection and holder recording do nothing.
 */
package cc.valrabex.android.libs.adapter.check;

import android.util.SparseArray;

import cc.valrabex.android.libs.adapter.base.BaseAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CheckedAdapter<T> extends BaseAdapter<T> implements ICheckedAdapter<T> {

    private ICheckedListener<T> mCheckedListener; // 监听

    private List<T> mCheckeds = new ArrayList<>(); // 保存选中的条目
    private SparseArray<IBaseViewHolder<T>> mViewHolders = new SparseArray<>(); // 保存view的对应关系
    /**
     * -1 means nothing has been selected since creation or the last clear.
     */
    private int mLastPosition = -1; // 最后一次选中的position
    /**
     * 选中模式 {@link Mode}
     */
    private int mMode;

    public CheckedAdapter() {
        // Multi-select applies until setCheckedMode is called.
        mMode = Mode.MULTI;
    }

    @Override
    public void clear() {
        // All selection state is reset together with the items.
        mLastPosition = -1;
        mViewHolders.clear();
        mCheckeds.clear();
        super.clear();
    }

    @Override
    public void setCheckedListener(ICheckedListener<T> checkedInterface) {
        this.mCheckedListener = checkedInterface;
    }

    @Override
    public void setCheckedMode(int mode) {
        mMode = mode;
    }

    @Override
    public List<T> getChecked() {
        return mCheckeds;
    }

    public int getLastPosition() {
        return mLastPosition;
    }

    @Override
    public boolean isChecked(int position) {
        return mCheckeds.contains(getItem(position));
    }

    private boolean isSingle() {
        return mMode == Mode.SINGLE_ONE || mMode == Mode.SINGLE_NONE;
    }

    @Override
    public void setCheckedItem(int position) {
        // With no listener nothing can be approved, so the call changes nothing.
        if (mCheckedListener == null) return;
        // In SINGLE_ONE mode a repeat tap on the last selection is ignored, so it cannot be
        // unselected this way.
        if (mMode == Mode.SINGLE_ONE && mLastPosition == position) return;
        if (isChecked(position)) { // 当前为选中状态 撤销选中
            if (mCheckedListener.isExecute(position, false)) {
                mCheckeds.remove(this.getItem(position));
                // The holder may be null for a position never bound; onCheckedChanged then only
                // notifies the listener.
                onCheckedChanged(position, mViewHolders.get(position), false);
            }
        } else { // 当前为未选中状态 进行选中
            if (isSingle()) { // 单选模式 先撤销之前的选中结果
                // Example in SINGLE_NONE mode: with 2 selected, tapping 5 drops 2 and unchecks its
                // recorded holder, and only then asks isExecute(5, true). A veto therefore leaves
                // nothing selected.
                mCheckeds.clear();
                if (mViewHolders.get(mLastPosition) != null) {
                    onCheckedChanged(mLastPosition, mViewHolders.get(mLastPosition), false);
                }
            }
            if (mCheckedListener.isExecute(position, true)) {
                mCheckeds.add(getItem(position));
                onCheckedChanged(position, mViewHolders.get(position), true);
                // 保存最后一次选中的项目
                saveLastChecked(position, mViewHolders.get(position));
            }
        }
    }

    /**
     * Records the holder before binding and reapplies checked state afterwards, so a recycled row
     * shows the state of its new item.
     */
    @Override
    public void bindViewHolder(int position, IBaseViewHolder<T> holder) {
        // 保存view 与 position的对应关系
        recordViewHolder(position, holder);
        // 进行数据操作 对应于什么位置，绑定什么数据
        super.bindViewHolder(position, holder);
        // 动态匹配选中状态
        onCheckedChanged(position, holder, isChecked(position));
    }

    @Override
    public void saveLastChecked(int position, IBaseViewHolder<T> viewHolder) {
        mLastPosition = position;
    }

    @Override
    public void onCheckedChanged(int position, IBaseViewHolder<T> holder, boolean isCheck) {
        // A holder that is null or does not implement ICheckedViewHolder gets no visual update,
        // but the listener is still told.
        if (holder instanceof ICheckedViewHolder) {
            ((ICheckedViewHolder<T>) holder).onCheckedChanged(getItem(position), position, isCheck);
        }
        if (mCheckedListener != null) {
            mCheckedListener.onCheckedChanged(position, getItem(position), isCheck);
        }
    }

    @Override
    public void recordViewHolder(int position, IBaseViewHolder<T> viewHolder) {
        // Recording happens only with a listener set, which matches setCheckedItem doing nothing
        // without one.
        if (mCheckedListener == null) return;
        mViewHolders.put(position, viewHolder);
    }
}
