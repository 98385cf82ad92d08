/*
 * Renders one product card in the hot-recommendation row from a RecommendBean. handleView looks up
 * the image, title and price views once and makes the card clickable; handleData keeps the bean,
 * loads its head image with Glide and sets the name and a yuan-prefixed price. A tap opens the
 * goods detail for the bean bound last, so handleData must have run before the first click.
 */
package net.fenvozo.android.station.app.home.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.bean.RecommendBean;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;

public class RecommendListViewHolder implements IBaseViewHolder<RecommendBean>,View.OnClickListener{

    /**
     * Bean bound most recently; read by onClick.
     */
    private RecommendBean data;
    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;

    @Override
    public Object getContentView() {
        return R.layout.recommend_list_item;
    }

    @Override
    public void handleView(View view) {
        ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        view.setOnClickListener(this);
    }

    @Override
    public void handleData(RecommendBean data, int position) {
        this.data = data;
       Glide.with(this.ivGoodsPic)
                .load(this.data.skuHeadImageUrl)
                .into(ivGoodsPic);
        this.tvGoodsTitle.setText(data.skuName);
        this.tvGoodsPrice.setText("¥"+data.price);
    }

    @Override
    public void onClick(View v) {
        GoodsJump.toGoodsDetail(v.getContext(), this.data.skuId);
    }
}
