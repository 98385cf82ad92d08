/*
 * Shows one product line of an order: its picture, name, unit price and quantity, all taken from
 * data.product.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;

/**
 * 商品信息
 */
public class GoodsOrderGoodsItemViewHolder implements IBaseViewHolder<GoodsBean> {

    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsNum;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_goods_item;
    }

    @Override
    public void handleView(View rootView) {
        ivGoodsPic = rootView.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = rootView.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = rootView.findViewById(R.id.tv_goods_price);
        tvGoodsNum = rootView.findViewById(R.id.tv_goods_num);
    }

    @Override
    public void handleData(GoodsBean data, int position) {
        // Glide loads the picture from product.headerFile and ties the request to the ImageView.
        Glide.with(ivGoodsPic).load(data.product.headerFile).into(ivGoodsPic);
        tvGoodsTitle.setText(data.product.skuName);
        // The price is shown with a "¥" prefix and no formatting; a price of 12.5 shows as
        // "¥12.5".
        tvGoodsPrice.setText("¥" + data.product.price);
        // The quantity is shown with an "x" prefix; skuQuantities of 3 shows as "x3".
        tvGoodsNum.setText("x" + data.product.skuQuantities);
    }
}
