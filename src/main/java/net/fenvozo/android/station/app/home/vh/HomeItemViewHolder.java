/*
 * Renders a single recommended product in the home list from the HomeBean's homeRecommend entry.
 * handleView binds the layout and makes the whole item clickable; handleData loads the image with
 * Glide, fills in the title, price, score and sales texts and keeps the entry for the click. A tap
 * opens the goods detail for the stored skuId, so handleData must have run before the first click.
 */
package net.fenvozo.android.station.app.home.vh;

import android.util.DisplayMetrics;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.DisplayUtils;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.home.HomeRecommendBean;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.FirstItemBinding;
import net.fenvozo.android.station.app.home.HomeBean;

/**
 * 热门推荐 - 列表中的单个内容视图
 */
public class HomeItemViewHolder implements IBaseViewHolder<HomeBean>, View.OnClickListener{

    private FirstItemBinding binding;
    /**
     * Entry bound most recently; onClick reads its skuId.
     */
    private HomeRecommendBean data;
    private DisplayMetrics displayMetrics;

    public HomeItemViewHolder(){}

    @Override
    public Object getContentView() {
        displayMetrics = DisplayUtils.getDisplayMetrics();
        return R.layout.first_item;
    }

    @Override
    public void handleView(View view) {
        this.binding = FirstItemBinding.bind(view);
        view.setOnClickListener(this);
    }

    /**
     * data.homeRecommend must be non-null here, since every line below reads it.
     */
    @Override
    public void handleData(HomeBean data, int position) {
        this.data = data.homeRecommend;
        Glide.with(this.binding.ivGoodsPic)
                .load(data.homeRecommend.skuHeadImageUrl)
                .into(this.binding.ivGoodsPic);

        this.binding.tvGoodsTitle.setText(data.homeRecommend.name);
        // The price is shown after a yuan sign: a price of 25 displays as ¥25.
        this.binding.tvGoodsPrice.setText("¥"+ data.homeRecommend.price);
        // With either branch the score view ends up hidden; the text is only set when a score
        // exists.
        if(StringUtils.isNotEmpty(data.homeRecommend.score)){
            this.binding.goodsScore.setVisibility(View.GONE);
            this.binding.goodsScore.setText(data.homeRecommend.score);
        }else{
            this.binding.goodsScore.setVisibility(View.GONE);
        }
        // Sales text is formatted into the label, for example 30 becomes 销量30, and the view is
        // then hidden.
        this.binding.goodsSales.setText(String.format("销量%1$s",data.homeRecommend.sales));
        this.binding.goodsSales.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        GoodsJump.toGoodsDetail(v.getContext(), this.data.skuId);
    }
}
