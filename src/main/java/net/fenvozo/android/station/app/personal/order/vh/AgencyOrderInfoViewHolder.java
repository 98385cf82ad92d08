/*
 * Shows a sub-order's number and status name in one row and opens the order detail screen for that
 * sub-order when the row is tapped. getContentView names the layout, handleView binds the inflated
 * view, and handleData fills it, so the binding from handleView must exist before handleData runs.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.content.Intent;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhAgencyItemInfoBinding;
import net.fenvozo.android.station.app.personal.order.OrderBean;
import net.fenvozo.android.station.app.personal.order.OrderDetailActivity;

public class AgencyOrderInfoViewHolder implements IBaseViewHolder<OrderBean> {
    private OrderVhAgencyItemInfoBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_agency_item_info;
    }

    @Override
    public void handleView(View view) {
        // The generated binding is kept in a field so each later handleData call reuses the same
        // child views.
        binding = OrderVhAgencyItemInfoBinding.bind(view);
    }

    @Override
    public void handleData(OrderBean bean, int position) {
        // Without a sub-order the row is cleared, so it keeps no text or listener from an
        // earlier bind.
        if (bean.subOrderBean == null) {
            binding.orderNo.setText("");
            binding.orderStatus.setText("");
            binding.getRoot().setOnClickListener(null);
            return;
        }

        binding.orderNo.setText("采购单：" + bean.subOrderBean.orderNo);
        binding.orderStatus.setText(bean.subOrderBean.orderStatusName);

        // The listener reads bean.subOrderBean only when tapped, and each bind with a sub-order
        // replaces the previous listener.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(binding.getRoot().getContext(), OrderDetailActivity.class);
                // The receiving activity must look up the sub-order number under this same
                // "order_no" key.
                intent.putExtra("order_no", bean.subOrderBean.orderNo);

                binding.getRoot().getContext().startActivity(intent);
            }
        });
    }
}
