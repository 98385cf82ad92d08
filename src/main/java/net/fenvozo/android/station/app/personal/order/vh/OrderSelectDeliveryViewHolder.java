/*
 * Hosts a nested list of the UserBean entries in OrderBean.userBeans in single-choice mode and
 * reports each clicked user to the ICheckedUserListener passed to the constructor. Every
 * handleData call builds a new CheckedRcAdapter whose rows are OrderSelectDeliveryItemViewHolder,
 * attaches it to the RecyclerView, and then adds the users. The selection is held in two places,
 * the adapter's checked item and each bean's isCheck flag, and the click handler keeps both in
 * step.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;

import net.fenvozo.android.libs.network.data.bean.user.UserBean;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhSelectDeliveryBinding;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class OrderSelectDeliveryViewHolder implements IBaseViewHolder<OrderBean> {

    private OrderVhSelectDeliveryBinding binding;
    private CheckedRcAdapter<UserBean> adapter;
    /**
     * May be null; clicks still update the selection but report nothing.
     */
    private ICheckedUserListener iCheckedUserListener;

    public OrderSelectDeliveryViewHolder(ICheckedUserListener iCheckedUserListener) {
        this.iCheckedUserListener = iCheckedUserListener;
    }

    @Override
    public Object getContentView() {
        return R.layout.order_vh_select_delivery;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhSelectDeliveryBinding.bind(view);
    }

    @Override
    public void handleData(OrderBean orderBean, int i) {
        adapter = new CheckedRcAdapter<UserBean>() {
            @Override
            public IBaseViewHolder createViewHolder(int viewType) {
                return new OrderSelectDeliveryItemViewHolder();
            }
        };
        // 单选模式
        adapter.setCheckedMode(1);
        // isExecute returns true for every position, so every check change is allowed to proceed.
        adapter.setCheckedListener(new ICheckedListener<UserBean>() {

            @Override
            public boolean isExecute(int position, boolean isChecked) {
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setCheckedItem(position);
                // Clears isCheck on every other user so that only the clicked bean stays marked;
                // clicking position 2 in a list of four leaves only item 2 true.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    adapter.getItem(i).isCheck = position == i;
                }
                if (iCheckedUserListener != null) {
                    // The clicked user is passed on, using the isCheck value the loop above has
                    // just set.
                    iCheckedUserListener.isExecuteSelectUser(adapter.getItem(position).isCheck ? adapter.getItem(position) : null);
                }
                // A full refresh makes every row rebind and redraw its drawable from the updated
                // flags.
                adapter.notifyDataSetChanged();
            }
        });
        // The adapter is attached before the users are added, and the notify call that follows
        // makes the RecyclerView draw them.
        binding.ry.setAdapter(adapter);
        adapter.addAll(orderBean.userBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Callback to the owning screen; the argument is the user taken from the clicked position.
     */
    public interface ICheckedUserListener {
        void isExecuteSelectUser(UserBean checkedUserBean);
    }
}
