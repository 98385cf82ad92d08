/*
 * Shows the fixed order message row: handleView finds the name, value and arrow views and colours
 * the label, and handleData ignores its arguments and writes fixed texts.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;

/*
    留言模块
 */
public class OrderLeaveMessageViewHolder implements IBaseViewHolder {

    private TextView tvName;
    private TextView tvMore;
    private ImageView tvMoreArrow;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_leave_message;
    }

    @Override
    public void handleView(View view) {
        tvName = view.findViewById(R.id.tv_name);
        tvMore = view.findViewById(R.id.tv_more);
        tvMoreArrow = view.findViewById(R.id.iv_more_arrow);
        tvName.setTextColor(tvName.getResources().getColor(R.color.order_title_color));
    }

    @Override
    public void handleData(Object o, int i) {
        tvName.setText("订单留言");
        // The value text is cleared on each bind, so nothing from the bound item is ever
        // displayed.
        tvMore.setText("");
    }
}
