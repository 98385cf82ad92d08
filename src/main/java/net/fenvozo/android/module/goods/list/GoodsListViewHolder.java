/*
 * Binds one goods list row: it names the row layout, finds its image and text views once, then
 * fills them from a GoodsListResponse for each position.
 */
package net.fenvozo.android.module.goods.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.goods.GoodsListResponse;
import net.fenvozo.android.module.goods.R;

public class GoodsListViewHolder implements IBaseViewHolder<GoodsListResponse> {
    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsScore;
    private TextView tvGoodsSales;

    @Override
    public Object getContentView() {
        // A layout resource id rather than a view, which the adapter inflates for each row.
        return R.layout.layout_goods_list_item;
    }

    @Override
    public void handleView(@NonNull View itemView) {
        ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
        tvGoodsScore = itemView.findViewById(R.id.tv_goods_score);
        tvGoodsSales = itemView.findViewById(R.id.tv_goods_sales);
    }

    @Override
    public void handleData(GoodsListResponse data, int position) {
        //商品图片
        Glide.with(ivGoodsPic).load(data.skuHeadImageUrl).into(ivGoodsPic);
        //商品标题
        tvGoodsTitle.setText(data.name);
        //商品价格
        tvGoodsPrice.setText("￥" + data.price);
        //商品评分
        if (!TextUtils.isEmpty(data.score)) {
            tvGoodsScore.setText(data.score);
        } else {
            tvGoodsScore.setText("0.0");
        }
        //商品销量
        tvGoodsSales.setText("销量" + data.sales);
    }
}
