/*
 * Shows one selectable return option in the delivery item layout. handleData writes the option
 * text and picks the check drawable from response.isCheck. onCheckedChanged writes the new checked
 * state back to the bean and to the ivSelect view.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhSelectDeliveryItemBinding;
import net.fenvozo.android.station.app.personal.order.ReturnBean;

public class OrderReturnSelectViewHolder implements ICheckedViewHolder<ReturnBean> {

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
    public void handleData(ReturnBean returnBean, int i) {
        binding.tvGoodsNum.setText(returnBean.response.value);
        binding.check.setBackgroundResource(returnBean.response.isCheck ? R.drawable.check : R.drawable.ic_unselected);
    }

    @Override
    public void onCheckedChanged(ReturnBean returnBean, int i, boolean b) {
        // handleData reads this flag on the next bind, so storing it here keeps the drawable in
        // step with the state after the row is rebound.
        returnBean.response.isCheck = b;
        binding.ivSelect.setSelected(b);
    }
}
