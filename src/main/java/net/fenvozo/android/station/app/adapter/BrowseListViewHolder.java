/*
 * Binds one row of the browsing history: goods image, title, price, score and sales, a check mark
 * shown only in edit mode, and an update-time header. handleData reads the adapter passed to the
 * constructor to compare a row with the one above it. onCheckedChanged records the checked state
 * on the bean and on the check view.
 */
package net.fenvozo.android.station.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.bean.FavoriteBean;
import net.fenvozo.android.station.app.R;

public class BrowseListViewHolder implements ICheckedViewHolder<FavoriteBean> {
    private TextView updateView;
    private ImageView radioButton;
    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsScore;
    private TextView salesView;
    private BaseRcAdapter<FavoriteBean> adapter;

    public BrowseListViewHolder(BaseRcAdapter<FavoriteBean> adapter){
        this.adapter = adapter;
    }

    @Override
    public Object getContentView() {
        return R.layout.goods_browse_item;
    }

    @Override
    public void handleView(View itemView) {
        ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
        tvGoodsScore = itemView.findViewById(R.id.tv_goods_score);
        radioButton = itemView.findViewById(R.id.check);
        salesView = itemView.findViewById(R.id.tv_goods_sales);
        updateView = itemView.findViewById(R.id.tv_update_time);
    }

    @Override
    public void handleData(@NonNull FavoriteBean favoriteBean, int position) {
        Glide.with(ivGoodsPic).load(favoriteBean.skuHeadImageUrl).into(ivGoodsPic);
        tvGoodsTitle.setText(favoriteBean.skuName);
        // An empty price means the goods are no longer offered, so a fixed off-shelf label
        // replaces the ¥ amount.
        if(!TextUtils.isEmpty(favoriteBean.price)) {
            tvGoodsPrice.setText("¥" +favoriteBean.price);
        }else {
            tvGoodsPrice.setText("已下架");
        }
        tvGoodsScore.setText( favoriteBean.score );

        radioButton.setVisibility(favoriteBean.isShowEdit?View.VISIBLE:View.GONE);

        salesView.setText("销量"+favoriteBean.sales);
        // the date header is hidden when the previous item has the same update time
        FavoriteBean beforeBrowseBean = null;
        // The previous item is looked up only when the row is not the first and at least one item
        // follows it. With five items, rows 1 to 3 compare with the row above, while rows 0 and 4
        // always show their time.
        if (position > 0&&adapter.getItemCount()>position+1){
            beforeBrowseBean = adapter.getItem(position-1);
        }

        // updateTime must be non-null whenever a previous bean was found, since equals is called
        // on it.
        if (beforeBrowseBean!=null&&favoriteBean.updateTime.equals(beforeBrowseBean.updateTime)){
            updateView.setVisibility(View.GONE);
        }else {
            updateView.setVisibility(View.VISIBLE);
            updateView.setText(favoriteBean.updateTime);
        }
    }

    @Override
    public void onCheckedChanged(FavoriteBean favoriteBean, int position, boolean checked) {
        // Stores the state on the bean and marks the check view selected; handleData sets only the
        // check view's visibility, not its selection.
        favoriteBean.isCheck = checked;
        radioButton.setSelected(checked);
    }
}
