/*
 * Shows one product of an order with its picture, name, unit price and quantity, plus an extra
 * info text and a tag. Their visibility depends on the order status and the product status.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;
import net.fenvozo.android.station.app.personal.order.OrderDetailActivity;

public class OrderGoodsItemViewHolder implements IBaseViewHolder<OrderBean> {
    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsNum;
    private TextView extInfoTextView;
    private TextView tagTextView;
    private CharSequence defaultExtInfoText;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_goods_item;
    }

    @Override
    public void handleView(View view) {
        ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        tvGoodsNum = view.findViewById(R.id.tv_goods_num);
        extInfoTextView = view.findViewById(R.id.tv_ext_info);
        tagTextView = view.findViewById(R.id.tv_tag);
        // The layout's text is saved so each bind can restore it before it may be overridden
        // below.
        defaultExtInfoText = extInfoTextView.getText();
    }

    @Override
    public void handleData(OrderBean bean, int position) {
        // With no product, the method returns early and the row keeps its previous content.
        if (bean.product == null) {
            return;
        }

        Glide.with(ivGoodsPic).load(bean.product.skuFileUrl).into(ivGoodsPic);

        tvGoodsTitle.setText(bean.product.skuName);
        // An empty or null unit price shows as ¥0.00 rather than a bare currency sign.
        if (!TextUtils.isEmpty(bean.product.unitPrice)) {
            tvGoodsPrice.setText("¥" + bean.product.unitPrice);
        } else {
            tvGoodsPrice.setText("¥0.00");
        }
        tvGoodsNum.setText("x" + bean.product.skuQuantities);

        // Extra info and tag show only when the status is positive and in
        // OrderDetailActivity.userAgencyChildOrder. Otherwise the extra info is INVISIBLE and
        // keeps its space, while the tag is GONE and takes none.
        if (bean.orderResponse != null && bean.orderResponse.orderStatus > 0
                && OrderDetailActivity.userAgencyChildOrder.contains(bean.orderResponse.orderStatus)) {
            extInfoTextView.setVisibility(View.VISIBLE);
            tagTextView.setVisibility(View.VISIBLE);
        } else {
            extInfoTextView.setVisibility(View.INVISIBLE);
            tagTextView.setVisibility(View.GONE);
        }

        // The default text is restored first so the fixed status text below does not carry over to
        // a product without that status.
        extInfoTextView.setText(defaultExtInfoText);
        // Product status 40 shows the extra info with fixed text whatever the order status branch
        // chose. For example, if the order's status is not in the set, the tag stays GONE but this
        // text still shows.
        if (bean.product.status == 40) {
            extInfoTextView.setVisibility(View.VISIBLE);
            extInfoTextView.setText("备货中");
        }
    }
}
