/*
 * Fills a block of four labelled rows from an OrderBean's orderResponse. handleView binds the
 * layout and labels each row once through ReturnOrderReceiverViewHolder.initRow. handleData then
 * writes each value into that row's tvMore.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.text.TextUtils;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhSendInfoBinding;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/*
 * 送货单信息：送货单号、归属订单、下单时间、签收时间（未签收时隐藏）
 * */
public class SendOrderInfoViewHolder implements IBaseViewHolder<OrderBean> {

    private OrderVhSendInfoBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_send_info;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhSendInfoBinding.bind(view);
        // The labels are set here once per view and not in handleData, because they do not change
        // from item to item.
        ReturnOrderReceiverViewHolder.initRow(binding.lySerialNumber, "送货单号");
        ReturnOrderReceiverViewHolder.initRow(binding.lyAttributionOrder, "归属订单");
        ReturnOrderReceiverViewHolder.initRow(binding.lyPlaceOrderTime, "下单时间");
        ReturnOrderReceiverViewHolder.initRow(binding.lySignTime, "签收时间");
    }

    @Override
    public void handleData(OrderBean orderBean, int i) {
        binding.lySerialNumber.tvMore.setText(orderBean.orderResponse.orderNo);
        binding.lyAttributionOrder.tvMore.setText(orderBean.orderResponse.parentOrderNo);
        binding.lyPlaceOrderTime.tvMore.setText(orderBean.orderResponse.orderTime);
        binding.lySignTime.tvMore.setText(orderBean.orderResponse.signTime);
        // The row is hidden when signTime is null or empty, and shown otherwise. Setting both
        // cases on every bind keeps a reused view from showing the previous order's visibility.
        binding.lySignTime.getRoot().setVisibility(TextUtils.isEmpty(orderBean.orderResponse.signTime) ? View.GONE : View.VISIBLE);
    }
}
