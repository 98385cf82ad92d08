/*
 * Binds a ShowItemsBean to a card in a two-column grid, showing the first image, the description,
 * the user's name, the creation date and a round avatar. getContentView caches the display
 * metrics, handleView uses them to size the card and its square image from the screen width, and
 * handleData fills the views for each position.
 */
package net.fenvozo.android.module.goods.custom;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CustomFileBean;
import net.fenvozo.android.libs.network.data.bean.ShowItemsBean;
import net.fenvozo.android.libs.utils.DateUtils;
import net.fenvozo.android.module.goods.R;

public class CustomGoodsViewHolder implements IBaseViewHolder<ShowItemsBean> {

  private LinearLayoutCompat contentLinearLayout;
  private ImageView ivGoodsPic;
  private TextView tvGoodsTitle;

  private TextView tvName;
  private TextView tvDate;
  private AppCompatImageView headerView;

  /**
   * Set in getContentView and read in handleView, so getContentView must run first on each holder.
   */
  private DisplayMetrics displayMetrics;

  @Override
  public Object getContentView() {
    displayMetrics = DisplayUtils.getDisplayMetrics();
    return R.layout.special_custom_list_item;
  }

  @Override
  public void handleView(View rootView) {
    Resources resources = rootView.getContext().getResources();

    // content
    contentLinearLayout = rootView.findViewById(R.id.content);
    GridLayoutManager.LayoutParams contentLayoutParams = (GridLayoutManager.LayoutParams) contentLinearLayout.getLayoutParams();
    // 商品列表左右间距12dp，中间间距12dp
    contentLayoutParams.width = (int) ((displayMetrics.widthPixels - 3 * resources.getDimension(R.dimen.dp_12)) / 2);
    contentLinearLayout.setLayoutParams(contentLayoutParams);

    // ivGoodsPic
    ivGoodsPic = rootView.findViewById(R.id.iv_goods_pic);
    LinearLayoutCompat.LayoutParams ivGoodsPicLayoutParams = (LinearLayoutCompat.LayoutParams) ivGoodsPic
        .getLayoutParams();
    // 商品列表左右间距12dp，中间间距12dp
    ivGoodsPicLayoutParams.width = (int) (
        (displayMetrics.widthPixels
            - 3 * resources.getDimension(R.dimen.dp_12) - 4 * resources.getDimension(R.dimen.dp_30)
        ) / 2);
    // Height uses the same formula as the width, so the image is square.
    ivGoodsPicLayoutParams.height = (int) (
        (displayMetrics.widthPixels - 3 * resources.getDimension(R.dimen.dp_12) - 4
            * resources.getDimension(R.dimen.dp_30)
        ) / 2);
    ivGoodsPic.setLayoutParams(ivGoodsPicLayoutParams);

    tvGoodsTitle = rootView.findViewById(R.id.tv_goods_title);

    tvName = rootView.findViewById(R.id.customer);
    tvDate = rootView.findViewById(R.id.custom_date);

    headerView = rootView.findViewById(R.id.iv_header);
  }

  @Override
  public void handleData(ShowItemsBean data, int position) {
    List<CustomFileBean> showItemImageList = data.showItemImageList;
    // Only the first image is shown. With no images, the view is cleared so a recycled holder
    // shows nothing from a previous item.
    if (showItemImageList != null && showItemImageList.size() > 0) {
      Glide.with(ivGoodsPic)
          .load(
              showItemImageList.get(0).fileUrl
          ).into(ivGoodsPic);
    } else {
      Glide.with(ivGoodsPic).clear(ivGoodsPic);
      ivGoodsPic.setImageDrawable(null);
    }

    tvGoodsTitle.setText(data.showDes);
    tvName.setText(data.customItemsVo.userName);
    // createTime arrives as text and is parsed as epoch milliseconds; text that is not a number
    // throws NumberFormatException here.
    tvDate.setText(DateUtils.longToDate(Long.parseLong(data.createTime)));

    // The avatar is given rounded corners, scaled to 40 by 40 pixels, then cropped to a circle.
    RequestOptions cropOptions = RequestOptions
        .bitmapTransform(new RoundedCorners(30))
        .override(40, 40)
        .circleCrop();
    Glide.with(headerView).load(data.customItemsVo.userAvatar).apply(cropOptions).into(headerView);

  }
}
