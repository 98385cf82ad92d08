/*
 * Shows the order total from orderResponse.orderAmount in one text view, looked up once in
 * handleView.
 */
package net.fenvozo.android.station.app.purchase.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.purchase.AgentBean;

public class AgentTotalViewHolder implements IBaseViewHolder<AgentBean> {

    private TextView tvPrice;

    @Override
    public Object getContentView() {
        return R.layout.agent_vh_goods_total;
    }

    @Override
    public void handleView(View holderView) {
        tvPrice = holderView.findViewById(R.id.tv_price);
    }

    @Override
    public void handleData(AgentBean data, int position) {
        // Uses the full-width "￥", not the "¥" used for item prices, and appends the amount
        // unformatted, e.g. 99.0 gives "￥99.0".
        tvPrice.setText("￥" + data.orderResponse.orderAmount);
    }
}
