/*
 * Adds a blank separator row from a fixed layout; it binds no data and can only be given a
 * background colour.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;

/*
 * 空行分割模块
 * */
public class OrderSpaceViewHolder implements IBaseViewHolder {

    // -1 表示未设置颜色
    private int lineColor = -1;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_space;
    }

    @Override
    public void handleView(View view) {
        if (lineColor != -1) {
            view.setBackgroundColor(lineColor);
        }
    }

    /**
     * Chainable; the colour takes effect only if it is set before handleView, the only method that
     * reads lineColor.
     */
    public OrderSpaceViewHolder setColor(int color) {
        this.lineColor = color;
        return this;
    }

    @Override
    public void handleData(Object o, int i) {

    }
}
