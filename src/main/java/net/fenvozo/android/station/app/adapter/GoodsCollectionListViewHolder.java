/*
 * Binds one saved-goods row: image, title, price or an off-shelf label, score and sales, plus two
 * actions. The cancel and add-to-cart views pass the row's bean to the FavoriteDeleteListen set
 * through setDeleteListen, which must be set before either is tapped.
 */
package net.fenvozo.android.station.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.bean.FavoriteBean;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.station.app.R;

public class GoodsCollectionListViewHolder implements IBaseViewHolder<FavoriteBean> {
    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsScore;
    private TextView salesView;
    private TextView cancelView;
    private TextView addCarView;
    /**
     * Receives both row actions; it is null until setDeleteListen is called, and a tap before then
     * throws.
     */
    private FavoriteDeleteListen favoriteDeleteListen;

    public void setDeleteListen(FavoriteDeleteListen listen){
        favoriteDeleteListen = listen;
    }

    @Override
    public Object getContentView() {
        return R.layout.goods_collection_item;
    }

    @Override
    public void handleView(View itemView) {
        ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
        tvGoodsScore = itemView.findViewById(R.id.tv_goods_score);
        salesView = itemView.findViewById(R.id.tv_goods_sales);
        cancelView = itemView.findViewById(R.id.cancel_collection);
        addCarView = itemView.findViewById(R.id.add_car);
    }

    @Override
    public void handleData(@NonNull final FavoriteBean favoriteBean, int position) {

        Glide.with(ivGoodsPic).load(favoriteBean.skuHeadImageUrl).into(ivGoodsPic);

        tvGoodsTitle.setText(favoriteBean.skuName);

        // An empty price shows the off-shelf label in place of a ¥ amount.
        if(!TextUtils.isEmpty(favoriteBean.price)) {
            tvGoodsPrice.setText("¥" +favoriteBean.price);
        }else {
            tvGoodsPrice.setText("已下架");
        }
        // An empty score is shown as "0" instead of a blank.
        tvGoodsScore.setText(StringUtils.isNotEmpty(favoriteBean.score)?favoriteBean.score:"0");

        salesView.setText("销量"+favoriteBean.sales);

        // Both listeners are replaced on every bind and capture the final bean, so a recycled row
        // reports the goods it currently shows.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteDeleteListen.favoriteDeleteClick(favoriteBean);
            }
        });

        addCarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteDeleteListen.shoppingCartAdd(favoriteBean);
            }
        });

    }



    /**
     * Callback for the two row actions; both methods receive the bean of the tapped row.
     */
    public interface FavoriteDeleteListen{
        void favoriteDeleteClick(FavoriteBean favoriteBean);
        void shoppingCartAdd(FavoriteBean favoriteBean);
    }
}
