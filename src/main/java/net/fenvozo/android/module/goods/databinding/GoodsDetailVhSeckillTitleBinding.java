/*
 * Binds the goods_detail_vh_seckill_title layout to public fields. Its ConstraintLayout root
 * contains one ImageView, ten TextViews and two further ConstraintLayouts. inflate builds the tree
 * and hands the root to bind. bind looks up the thirteen children in a fixed order and builds the
 * binding only after all of them are found; otherwise it throws, naming the first one missing.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

@SuppressWarnings("ALL")
public final class GoodsDetailVhSeckillTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView lblDot1;

  @NonNull
  public final TextView lblDot2;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final TextView lblTitle;

  /**
   * lySeckillTitle and lyTime are typed as ConstraintLayout views, not nested binding objects, so
   * callers can change the container's own properties, such as visibility, directly.
   */
  @NonNull
  public final ConstraintLayout lySeckillTitle;

  @NonNull
  public final ConstraintLayout lyTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMarket;

  /**
   * tvTime1 to tvTime3 are three separate TextViews. Nothing in this class groups them, so callers
   * set each one on its own.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind, with all thirteen children
   * already null-checked.
   */
  private GoodsDetailVhSeckillTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull TextView lblDot1, @NonNull TextView lblDot2,
      @NonNull TextView lblTime, @NonNull TextView lblTitle,
      @NonNull ConstraintLayout lySeckillTitle, @NonNull ConstraintLayout lyTime,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceMarket, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.lblDot1 = lblDot1;
    this.lblDot2 = lblDot2;
    this.lblTime = lblTime;
    this.lblTitle = lblTitle;
    this.lySeckillTitle = lySeckillTitle;
    this.lyTime = lyTime;
    this.tvPrice = tvPrice;
    this.tvPriceMarket = tvPriceMarket;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailVhSeckillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVhSeckillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams; adding the root to it happens
    // afterwards, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.goods_detail_vh_seckill_title, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailVhSeckillTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Example: if lbl_time and tv_price are both missing, the block breaks at lbl_time, so the
    // message names lbl_time and tv_price is never looked up.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.lbl_dot1;
      TextView lblDot1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDot1 == null) {
        break missingId;
      }

      id = R.id.lbl_dot2;
      TextView lblDot2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDot2 == null) {
        break missingId;
      }

      id = R.id.lbl_time;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ly_seckill_title;
      ConstraintLayout lySeckillTitle = ViewBindings.findChildViewById(rootView, id);
      if (lySeckillTitle == null) {
        break missingId;
      }

      id = R.id.ly_time;
      ConstraintLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_market;
      TextView tvPriceMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMarket == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // tv_title is the last id checked. id is reassigned before every lookup; otherwise a break
      // would report the previous child's name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new GoodsDetailVhSeckillTitleBinding((ConstraintLayout) rootView, ivLine, lblDot1,
          lblDot2, lblTime, lblTitle, lySeckillTitle, lyTime, tvPrice, tvPriceMarket, tvTime1,
          tvTime2, tvTime3, tvTitle);
    }
    // getResourceName resolves id to its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
