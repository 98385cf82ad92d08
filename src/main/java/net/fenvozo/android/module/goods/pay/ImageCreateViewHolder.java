/*
 * Tile that starts image picking: a click anywhere on the inflated item calls create() on the
 * callback, which the grid's host hands in through setCallback when it builds the tile.
 */
package net.fenvozo.android.module.goods.pay;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class ImageCreateViewHolder implements IBaseViewHolder<ImageBean> {

    private IImageCallback callback;

    @Override
    public Object getContentView() {
        return R.layout.nine_item_create;
    }

    @Override
    public void handleView(View itemView) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.create();
                }
            }
        });
    }

    @Override
    public void handleData(ImageBean bean, int position) {

    }

    public IBaseViewHolder<ImageBean> setCallback(IImageCallback callback) {
        this.callback = callback;
        return this;
    }
}
