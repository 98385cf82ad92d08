/*
 * Shows the return reason row: the label and the hidden arrow are set once in handleView, and each
 * bind writes response.reasonDesc into the value text in a fixed dark grey.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.graphics.Color;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderBean;

/*
* 退货说明
* */
public class ReturnOrderDescViewHolder implements IBaseViewHolder<ReturnOrderBean> {

    private TextArrowViewHolder textViewHolder;

    @Override
    public Object getContentView() {
        return R.layout.return_order_desc_vh;
    }

    @Override
    public void handleView(View view) {
        View ly_content = view.findViewById(R.id.ly_content);
        textViewHolder = new TextArrowViewHolder(ly_content);
        textViewHolder.tvName.setText("退货说明");
        textViewHolder.ivMoreArrow.setVisibility(View.GONE);
    }

    @Override
    public void handleData(ReturnOrderBean returnOrderBean, int i) {
        textViewHolder.tvMore.setText(returnOrderBean.response.reasonDesc);
        // The colour string is parsed on every bind, and it overrides whatever colour the layout
        // gives tvMore.
        textViewHolder.tvMore.setTextColor(Color.parseColor("#222222"));
    }
}
