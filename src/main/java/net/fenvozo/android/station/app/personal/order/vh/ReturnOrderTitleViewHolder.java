/*
 * Binds one ReturnOrderBean into the return_order_title_vh layout for a list adapter.
 * getContentView gives the layout id, handleView binds its views, and handleData writes the status
 * name and refund tip for each item.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ReturnOrderTitleVhBinding;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderBean;

/*
 * 售后状态及退款提示
 * */
public class ReturnOrderTitleViewHolder implements IBaseViewHolder<ReturnOrderBean> {

    private ReturnOrderTitleVhBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.return_order_title_vh;
    }

    @Override
    public void handleView(View view) {
        // This must run before handleData, because binding stays null until then.
        binding = ReturnOrderTitleVhBinding.bind(view);
    }

    @Override
    public void handleData(ReturnOrderBean returnOrderBean, int i) {
        // 与售后列表一致，显示售后单的状态
        binding.orderStatusName.setText(returnOrderBean.response.statusName);
        binding.refundTip.setText(returnOrderBean.response.refundTip);
    }
}
