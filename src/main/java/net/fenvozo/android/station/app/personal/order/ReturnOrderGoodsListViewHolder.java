/*
 * Binds one product row of a returned order: it finds the four views once in handleView, then
 * handleData loads the SKU image with Glide and fills the name, the unit price prefixed with ¥ and
 * the quantity prefixed with x.
 */
package net.fenvozo.android.station.app.personal.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.order.OrderReturnListResponse;
import net.fenvozo.android.station.app.R;

public class ReturnOrderGoodsListViewHolder implements IBaseViewHolder<OrderReturnListResponse.ProductsDTO> {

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
        ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        tvGoodsScore = view.findViewById(R.id.tv_goods_score);
    }

    @Override
    public void handleData(OrderReturnListResponse.ProductsDTO productsDTO, int position) {
        Glide.with(ivGoodsPic).load(productsDTO.skuFileUrl).into(ivGoodsPic);
        tvGoodsTitle.setText(productsDTO.skuName);
        // The price field is joined into the string as it is, with no price formatting; for
        // example, a unitPrice of 12.5 shows as ¥12.5.
        tvGoodsPrice.setText("¥"+productsDTO.unitPrice);
        tvGoodsScore.setText("x"+productsDTO.skuQuantities);
    }
}
