/*
 * Displays a fixed self-pickup text layout; handleView and handleData both do nothing, so the row
 * ignores any bound item.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;

/*
 * 自提文字模块
  */
public class OrderSelfTakeViewHolder implements IBaseViewHolder {
    @Override
    public Object getContentView() {
        return R.layout.order_vh_self_take;
    }

    @Override
    public void handleView(View view) {

    }

    @Override
    public void handleData(Object o, int i) {

    }
}
