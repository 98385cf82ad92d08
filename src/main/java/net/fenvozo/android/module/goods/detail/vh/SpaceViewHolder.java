/*
 * Shows a fixed spacer layout; no views are bound and its data is ignored, so every such item
 * looks alike.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.detail.vh.bean.SpaceBean;

public class SpaceViewHolder implements IBaseViewHolder<SpaceBean> {

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_space;
    }

    @Override
    public void handleView(View contentView) {

    }

    @Override
    public void handleData(SpaceBean data, int position) {

    }
}
