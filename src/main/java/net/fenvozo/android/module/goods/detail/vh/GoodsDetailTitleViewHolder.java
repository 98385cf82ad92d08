/*
 * Shows the bound SkuDetail's price and name; handleView looks up the TextViews once and
 * handleData fills them on every bind.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsTitle;

public class GoodsDetailTitleViewHolder implements IBaseViewHolder<GoodsTitle> {

    private TextView tvPrice;
    private TextView tvPriceMarket;
    private TextView tvTitle;

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_title;
    }

    @Override
    public void handleView(View contentView) {
        tvPrice = contentView.findViewById(R.id.tv_price);
        tvTitle = contentView.findViewById(R.id.tv_title);
    }

    @Override
    public void handleData(GoodsTitle data, int position) {
        // Requires data.skuDetail to be set; the price is appended to the currency sign by string
        // concatenation.
        tvPrice.setText("￥" + data.skuDetail.price);
        tvTitle.setText(data.skuDetail.skuName);
    }

}
