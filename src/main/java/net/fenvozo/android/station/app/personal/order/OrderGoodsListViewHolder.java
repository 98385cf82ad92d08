/*
 * Binds one GoodsBean to a goods row of an order, filling in its picture through Glide, its name,
 * its unit price and its quantity.
 */
package net.fenvozo.android.station.app.personal.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.station.app.R;

public class OrderGoodsListViewHolder implements IBaseViewHolder<GoodsBean> {

    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsScore;

    @Override
    public Object getContentView() {
        return R.layout.order_goods_list_item;
    }

    @Override
    public void handleView(View view) {
        // The views are looked up once here and reused by each handleData call for this holder.
        this.ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        this.tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
        this.tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        this.tvGoodsScore = view.findViewById(R.id.tv_goods_score);
    }

    @Override
    public void handleData(GoodsBean data, int position) {

        Glide.with(ivGoodsPic).load(data.imageUrl).into(ivGoodsPic);

        tvGoodsTitle.setText(data.name);

        // The price is written only when unitPrice is non-empty, so "12.50" shows as ¥12.50, while
        // an empty or null value leaves the text view unchanged.
        if (!TextUtils.isEmpty(data.unitPrice)) {
            tvGoodsPrice.setText("¥" + data.unitPrice);
        }

        // The quantity gets an x prefix, so 3 shows as x3.
        tvGoodsScore.setText("x" + data.skuQuantities);

    }
}
