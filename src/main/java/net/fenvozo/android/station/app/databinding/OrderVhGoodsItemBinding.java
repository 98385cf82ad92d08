/*
 * Holds typed references to the image view and five text views of the order_vh_goods_item layout,
 * rooted at a ConstraintLayout. The inflate overloads create the view tree and pass its root to
 * bind. bind checks six ids in a fixed order: iv_goods_pic, tv_ext_info, tv_goods_num,
 * tv_goods_price, tv_goods_title, tv_tag. The instance is built only when every lookup succeeds;
 * the first one that fails ends the search and is named in a NullPointerException.
 */
package net.fenvozo.android.station.app.databinding;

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

import net.fenvozo.android.station.app.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class OrderVhGoodsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once; bind guarantees none is null.
   */
  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvExtInfo;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvTag;

  private OrderVhGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvExtInfo, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvExtInfo = tvExtInfo;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.order_vh_goods_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhGoodsItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so it still holds the failing id after a break; with
    // tv_goods_price missing, the message names tv_goods_price, and tv_goods_title and tv_tag are
    // not searched.
    int id;
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_ext_info;
      TextView tvExtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast holds only for a ConstraintLayout root; otherwise a ClassCastException is thrown
      // here.
      return new OrderVhGoodsItemBinding((ConstraintLayout) rootView, ivGoodsPic, tvExtInfo,
          tvGoodsNum, tvGoodsPrice, tvGoodsTitle, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
