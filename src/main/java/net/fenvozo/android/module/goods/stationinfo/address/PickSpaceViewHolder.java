/*
 * A spacer row with no data binding; its background can be replaced by a color set before its view
 * is built.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class PickSpaceViewHolder implements IBaseViewHolder{
    /**
     * -1 means keep the layout's own background; opaque white packs to the same int, so white
     * cannot be set this way.
     */
    private int lineColor = -1;
    @Override
    public Object getContentView() {
        return R.layout.pick_vh_space;
    }

    @Override
    public void handleView(View rootView) {
        // The color only takes effect if setColor ran before handleView, since it is applied here
        // once.
        if(lineColor != -1){
            rootView.setBackgroundColor(lineColor);
        }
    }

    @Override
    public void handleData(Object o, int position) {

    }

    public PickSpaceViewHolder setColor(int lineColor){
        this.lineColor = lineColor;
        return this;
    }
}
