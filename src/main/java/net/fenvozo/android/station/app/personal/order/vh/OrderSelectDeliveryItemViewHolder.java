/*
 * Binds one row of the delivery person picker: it shows the real name followed by the phone number
 * in parentheses, as in "name(number)". The check or unselected drawable is chosen from
 * UserBean.isCheck, which OrderSelectDeliveryViewHolder rewrites for every user on each click.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.bean.user.UserBean;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhSelectDeliveryItemBinding;

public class OrderSelectDeliveryItemViewHolder implements IBaseViewHolder<UserBean> {

    private OrderVhSelectDeliveryItemBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_select_delivery_item;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhSelectDeliveryItemBinding.bind(view);
    }

    @Override
    public void handleData(UserBean userBean, int i) {
        binding.tvGoodsNum.setText(userBean.userRealName + "(" + userBean.phonenumber + ")");
        binding.check.setBackgroundResource(userBean.isCheck ? R.drawable.check : R.drawable.ic_unselected);
    }
}
