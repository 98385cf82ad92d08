/*
 * A notice row that displays no item data: handleView makes the whole row open the add-address
 * screen through GoodsJump, and handleData is left empty.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.app.Activity;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/**
 * 注意事项
 */
public class SplitGoodsTipViewHolder implements IBaseViewHolder<OrderBean> {

    @Override
    public Object getContentView() {
        return R.layout.split_order_goods_tip;
    }

    @Override
    public void handleView(View contentView) {
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the view's context to Activity, so the row must be inflated with an
                // Activity context or the cast throws a ClassCastException.
                GoodsJump.jumpAddAddress((Activity) v.getContext());
            }
        });
    }

    @Override
    public void handleData(OrderBean itemData, int position) {

    }
}
