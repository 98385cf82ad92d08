/*
 * Shows the returned product as one goods row. handleView finds the image, title, price and
 * quantity views and hides the tag and extra info views. handleData fills the four views from
 * returnOrderBean.product.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderBean;

public class ReturnOrderGoodsItemViewHolder implements IBaseViewHolder<ReturnOrderBean> {
    //商品图片
    private ImageView ivGoodsPic;
    //商品标题
    private TextView tvGoodsTitle;
    //商品价格
    private TextView tvGoodsPrice;
    //商品数量
    private TextView tvGoodsNum;

    @Override
    public Object getContentView() {
        return R.layout.return_order_vh_goods_item;
    }

    @Override
    public void handleView(View view) {
        ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        tvGoodsNum = view.findViewById(R.id.tv_goods_num);
        // These two views are hidden once here, and handleData never shows them again.
        view.findViewById(R.id.tv_tag).setVisibility(View.GONE);
        view.findViewById(R.id.tv_ext_info).setVisibility(View.GONE);
    }

    @Override
    public void handleData(ReturnOrderBean returnOrderBean, int i) {
        // With no product the bind returns early, and the views keep whatever content they already
        // had.
        if (returnOrderBean.product == null) {
            return;
        }
        // Glide loads skuFileUrl into the image view, tied to the lifecycle of the view passed to
        // with.
        Glide.with(ivGoodsPic).load(returnOrderBean.product.skuFileUrl).into(ivGoodsPic);
        tvGoodsTitle.setText(returnOrderBean.product.skuName);
        // A unitPrice of 12.5 and skuQuantities of 2 give "¥12.5" and "x2".
        tvGoodsPrice.setText("¥" + returnOrderBean.product.unitPrice);
        tvGoodsNum.setText("x" + returnOrderBean.product.skuQuantities);
    }
}
