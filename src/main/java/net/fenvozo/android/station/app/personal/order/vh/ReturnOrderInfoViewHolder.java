/*
 * Binds once in handleView, labeling four reused rows through
 * ReturnOrderReceiverViewHolder.initRow, then fills each row's value text from the bean's response
 * in handleData.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhSendInfoBinding;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderBean;

/*
 * 售后信息：退款原因、退款金额、申请时间、售后编号；借用送货单信息的四行布局
 * */
public class ReturnOrderInfoViewHolder implements IBaseViewHolder<ReturnOrderBean> {

    private OrderVhSendInfoBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_send_info;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhSendInfoBinding.bind(view);
        // The binding names come from the shared layout and do not match what each row shows; only
        // the label passed here decides that.
        ReturnOrderReceiverViewHolder.initRow(binding.lyAttributionOrder, "退款原因");
        ReturnOrderReceiverViewHolder.initRow(binding.lySignTime, "退款金额");
        ReturnOrderReceiverViewHolder.initRow(binding.lyPlaceOrderTime, "申请时间");
        ReturnOrderReceiverViewHolder.initRow(binding.lySerialNumber, "售后编号");
    }

    @Override
    public void handleData(ReturnOrderBean returnOrderBean, int i) {
        // Expects response to be non-null.
        binding.lyAttributionOrder.tvMore.setText(returnOrderBean.response.reason);
        // Prefixes the yuan sign to refundAmount's string form, so 12.5 shows as ¥12.5.
        binding.lySignTime.tvMore.setText("¥" + returnOrderBean.response.refundAmount);
        binding.lyPlaceOrderTime.tvMore.setText(returnOrderBean.response.createTime);
        binding.lySerialNumber.tvMore.setText(returnOrderBean.response.id);
    }
}
