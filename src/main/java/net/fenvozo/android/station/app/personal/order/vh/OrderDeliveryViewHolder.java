/*
 * Shows an order's products in a horizontal list inside one row, using a nested adapter whose
 * items are OrderDeliveryItemViewHolder.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhDeliveryBinding;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class OrderDeliveryViewHolder implements IBaseViewHolder<OrderBean> {
    private OrderVhDeliveryBinding binding;
    private BaseRcAdapter<OrderResponse.ProductsDTO> adapter;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_delivery;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhDeliveryBinding.bind(view);
    }

    @Override
    public void handleData(OrderBean bean, int position) {
        // The adapter is built and filled only on the first bind. Later binds to other beans do
        // not change the list, so the first bean's products stay.
        if (adapter == null) {
            adapter = new BaseRcAdapter<OrderResponse.ProductsDTO>() {
                @Override
                public IBaseViewHolder createViewHolder(int position) {
                    return new OrderDeliveryItemViewHolder();
                }
            };
            // A horizontal manager lays the products out side by side in one row.
            binding.ry.setLayoutManager(new LinearLayoutManager(binding.ry.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.ry.setAdapter(adapter);

            // bean.orderResponse must be non-null on the first bind, since its products fill the
            // list.
            adapter.addAll(bean.orderResponse.products);
        }

    }
}
