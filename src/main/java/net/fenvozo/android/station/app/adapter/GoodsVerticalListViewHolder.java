/*
 * Sizes and binds a goods card for a grid. getContentView reads the screen metrics that handleView
 * then uses to fix the card and image sizes, so those calls must happen in that order. handleData
 * remembers the bound bean, and the click handler on the whole card reads it to pass the skuId.
 */
package net.fenvozo.android.station.app.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.DisplayUtils;

import com.bumptech.glide.Glide;

import net.fenvozo.android.module.goods.detail.GoodsDetailActivity;
import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.station.app.R;

/**
 * Goods card for a two-column grid, sized from screen width; tapping opens the card's goods in
 * GoodsDetailActivity.
 */
public class GoodsVerticalListViewHolder implements IBaseViewHolder<GoodsBean>, View.OnClickListener {
    private LinearLayout contentLinearLayout;
    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private DisplayMetrics displayMetrics;
    /**
     * The last bean bound to this holder; onClick reads it, so a tap always uses the goods the
     * card currently shows.
     */
    private GoodsBean goodsBean;

    @Override
    public Object getContentView() {
        displayMetrics = DisplayUtils.getDisplayMetrics();
        return R.layout.first_item;
    }

    @Override
    public void handleView(View itemView) {
        Resources resources = itemView.getContext().getResources();

        // two columns with three 12dp gaps
        contentLinearLayout = itemView.findViewById(R.id.content);
        // The cast requires the content view's params to be GridLayoutManager.LayoutParams, as a
        // grid RecyclerView gives its item views; any other params type throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) contentLinearLayout.getLayoutParams();
        // On a 1080 px wide screen where dp_12 is 36 px, the card is (1080 - 108) / 2 = 486 px
        // wide.
        layoutParams.width = (int)((displayMetrics.widthPixels-resources.getDimension(R.dimen.dp_12)*3)/2);
        contentLinearLayout.setLayoutParams(layoutParams);

        ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) ivGoodsPic.getLayoutParams();
        // The image also leaves four dp_30 margins. With dp_30 at 90 px, the same screen gives
        // (1080 - 108 - 360) / 2 = 306 px, and the height equals the width, so the image is
        // square.
        imageParams.width = (int)((displayMetrics.widthPixels-resources.getDimension(R.dimen.dp_12)*3 - resources.getDimension(R.dimen.dp_30)*4)/2);
        imageParams.height = (int)((displayMetrics.widthPixels-resources.getDimension(R.dimen.dp_12)*3 - resources.getDimension(R.dimen.dp_30)*4)/2);
        ivGoodsPic.setLayoutParams(imageParams);

        tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);

        itemView.setOnClickListener(this);
    }

    @Override
    public void handleData(@NonNull GoodsBean goodsBean, int position) {
        this.goodsBean = goodsBean;
        Glide.with(ivGoodsPic).load(goodsBean.imageUrl).into(ivGoodsPic);

        tvGoodsTitle.setText(goodsBean.name);

        tvGoodsPrice.setText("¥" +goodsBean.price);

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.EXTRA_SKU_ID, Long.valueOf(goodsBean.skuId));
        v.getContext().startActivity(intent);
    }

}
