/*
 * Fills a block with two label and value rows, one for the commission and one for the delivery
 * fee. handleView sets every fixed label, color and text once, and handleData changes only the
 * commission amount.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class CommissionInfoViewHolder implements IBaseViewHolder<OrderBean> {
    TextArrowViewHolder vhCommission;
    TextArrowViewHolder vhDeliveryMoney;

    @Override
    public Object getContentView() {
        return R.layout.commission_vh_info;
    }

    @Override
    public void handleView(View view) {
        // Each row layout is wrapped in a TextArrowViewHolder so its name text, value text and
        // arrow can be reached by field.
        View ly_commission = view.findViewById(R.id.ly_commission);
        View ly_delivery_money = view.findViewById(R.id.ly_delivery_money);

        vhDeliveryMoney = new TextArrowViewHolder(ly_delivery_money);
        vhCommission = new TextArrowViewHolder(ly_commission);

        // Only the commission row hides its arrow; the delivery fee row keeps the one from its
        // layout.
        vhCommission.ivMoreArrow.setVisibility(View.GONE);

        vhCommission.tvName.setText("佣金");
        vhDeliveryMoney.tvName.setText("派送费");
        // The delivery fee value is fixed text set once here, so no item changes it.
        vhDeliveryMoney.tvMore.setText("线下沟通");
        vhDeliveryMoney.tvMore.setTextColor(vhDeliveryMoney.tvMore.getResources().getColor(R.color.order_title_color));

        vhCommission.tvMore.setTextColor(vhDeliveryMoney.tvMore.getResources().getColor(R.color.order_title_color));
    }

    @Override
    public void handleData(OrderBean bean, int position) {
        // Only this value depends on the bean, and bean.product must be set. For example, a
        // commission of "12.50" shows as ¥12.50.
        vhCommission.tvMore.setText("¥" + bean.product.commission);
    }
}
