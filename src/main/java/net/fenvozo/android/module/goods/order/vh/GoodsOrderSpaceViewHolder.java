/*
 * Draws a spacer row whose background color can be set through setColor before the view is set up.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.graphics.Color;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class GoodsOrderSpaceViewHolder implements IBaseViewHolder {

    /**
     * White stands for "no color chosen" and leaves the layout's own background.
     */
    private int lineColor = Color.WHITE;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_space;
    }

    @Override
    public void handleView(View rootView) {
        // Because white is the marker, setColor(Color.WHITE) does not repaint the row.
        if (lineColor != Color.WHITE) {
            rootView.setBackgroundColor(lineColor);
        }
    }

    @Override
    public void handleData(Object data, int position) {

    }

    /**
     * Must be called before handleView for the color to apply. It returns this so calls can be
     * chained at construction.
     */
    public GoodsOrderSpaceViewHolder setColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }
}
