/*
 * Shows a fixed title and description row whose description text comes from the delivery_desc
 * string resource.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class GoodsOrderDescViewHolder implements IBaseViewHolder {

    private TextView tvTitle;
    private TextView tvDesc;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_desc;
    }

    @Override
    public void handleView(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvDesc = rootView.findViewById(R.id.tv_desc);
        // The description is set once here, when the view is set up, because handleData binds
        // nothing.
        tvDesc.setText(R.string.delivery_desc);
    }

    @Override
    public void handleData(Object data, int position) {

    }
}
