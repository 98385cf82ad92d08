/*
 * Draws a prompt row from a fixed layout without binding any data; the only setting is an optional
 * background colour.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;

/*
 * 提示行模块
 * */
public class OrderPromptViewHolder implements IBaseViewHolder {

    // -1 表示未设置颜色
    private int lineColor = -1;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_prompt;
    }

    @Override
    public void handleView(View view) {
        if (lineColor != -1) {
            view.setBackgroundColor(lineColor);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor; it must run before
     * handleView, the only place the colour is applied.
     */
    public OrderPromptViewHolder setColor(int color) {
        this.lineColor = color;
        return this;
    }

    @Override
    public void handleData(Object o, int i) {

    }
}
