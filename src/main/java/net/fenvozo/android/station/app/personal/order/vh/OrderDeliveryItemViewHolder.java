/*
 * Binds the delivery product item layout, but handleData writes nothing to it.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhDeliveryItemBinding;

public class OrderDeliveryItemViewHolder implements IBaseViewHolder<OrderResponse.ProductsDTO> {
    private OrderVhDeliveryItemBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_delivery_item;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhDeliveryItemBinding.bind(view);
    }

    /**
     * The item views keep the defaults from the layout for every product.
     */
    @Override
    public void handleData(OrderResponse.ProductsDTO dto, int position) {

    }
}
