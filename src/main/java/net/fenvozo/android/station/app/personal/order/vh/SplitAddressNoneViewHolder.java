/*
 * Shows a placeholder for an order that has no address yet. Tapping it opens the address list
 * through GoodsJump.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.app.Activity;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhAddressNoneBinding;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/*
 * 拆单时还没有收货地址：点击打开地址列表，选中的地址由 SplitOrderActivity 的 onActivityResult 接收
 * */
public class SplitAddressNoneViewHolder implements IBaseViewHolder<OrderBean> {

    @Override
    public Object getContentView() {
        return R.layout.order_vh_address_none;
    }

    @Override
    public void handleView(View view) {
        // The view's context is cast to Activity, so this row must be inflated with an Activity
        // context. handleData stays empty because the row shows no item data.
        OrderVhAddressNoneBinding.bind(view).lyAddressNone.setOnClickListener(
                v -> GoodsJump.jumpAddressList((Activity) v.getContext()));
    }

    @Override
    public void handleData(OrderBean orderBean, int i) {
    }
}
