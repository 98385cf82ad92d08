/*
 * Makes the whole invoice info row clickable: each bind sets a click listener on the root that
 * opens InvoiceListActivity and passes the order number as the "order_no" extra.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.content.Intent;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.OrderVhTicketItemInfoBinding;
import net.fenvozo.android.station.app.personal.Ticket.InvoiceListActivity;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class PurchaseOrderTicketInfoViewHolder implements IBaseViewHolder<OrderBean> {

    private OrderVhTicketItemInfoBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_ticket_item_info;
    }

    @Override
    public void handleView(View view) {
        binding = OrderVhTicketItemInfoBinding.bind(view);
    }

    @Override
    public void handleData(OrderBean orderBean, int i) {
        // The listener is replaced on every bind, so a recycled row opens the list for the order
        // it currently shows; orderResponse is read only when the row is clicked.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(binding.getRoot().getContext(), InvoiceListActivity.class);
                intent.putExtra("order_no", orderBean.orderResponse.orderNo);
                binding.getRoot().getContext().startActivity(intent);
            }
        });
    }
}
