/*
 * Shows the order's status name and its description text from orderResponse. handleView finds the
 * two TextViews, and each handleData copies the strings without a null check on orderResponse, so
 * the bound bean must carry a response.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/*
* 订单状态及描述
* */
public class OrderStatusDescViewHolder implements IBaseViewHolder<OrderBean> {

    private TextView orderStatusView;
    private TextView tvDesc;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_status_desc;
    }

    @Override
    public void handleView(View view) {
        orderStatusView = view.findViewById(R.id.tv_order_status);
        tvDesc = view.findViewById(R.id.tv_desc);
    }

    @Override
    public void handleData(OrderBean orderBean, int i) {
        orderStatusView.setText(orderBean.orderResponse.orderStatusName);//订单的状态
        // 订单描述
        tvDesc.setText(orderBean.orderResponse.statusDescription);
    }
}
