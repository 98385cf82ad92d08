/*
 * Renders one flash-sale product card from a SeckillBean. handleView caches the card's views and
 * makes it clickable, and handleData loads the head image, sets the name and sale price and shows
 * the original price with a strikethrough. A tap opens the goods detail for the bean bound last.
 */
package net.fenvozo.android.station.app.home.vh;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.home.SeckillBean;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;

public class SecondsSecKillListViewHolder implements IBaseViewHolder<SeckillBean>,View.OnClickListener{

    /**
     * Bean bound most recently; onClick uses its skuId.
     */
    private SeckillBean data;
    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private LinearLayout contentLinearLayout;
    private TextView tvSecondsPrice;

    @Override
    public Object getContentView() {
        return R.layout.seckill_list_item;
    }

    @Override
    public void handleView(View view) {
        contentLinearLayout = view.findViewById(R.id.content);
        ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        tvSecondsPrice = view.findViewById(R.id.seconds_price);
        view.setOnClickListener(this);
    }

    @Override
    public void handleData(SeckillBean data, int position) {
        this.data = data;
        Glide.with(this.ivGoodsPic)
                .load(this.data.skuHeadImageUrl)
                .into(ivGoodsPic);
        this.tvGoodsTitle.setText(data.skuName);
        this.tvGoodsPrice.setText("¥"+data.price);
        // 原价加删除线
        this.tvSecondsPrice.setText("¥" + data.originalPrice);
        this.tvSecondsPrice.setVisibility(View.VISIBLE);
        // setFlags replaces every paint flag with the strikethrough flag alone, so any other flags
        // on this paint are cleared.
        this.tvSecondsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The background of the content area is always cleared, whatever the layout set.
        this.contentLinearLayout.setBackground(null);
    }

    @Override
    public void onClick(View v) {
        GoodsJump.toGoodsDetail(v.getContext(), this.data.skuId);
    }


}
