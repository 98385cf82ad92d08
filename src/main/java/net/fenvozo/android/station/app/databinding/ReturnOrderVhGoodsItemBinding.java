/*
 * Gives typed access to the return_order_vh_goods_item layout, whose root is a ConstraintLayout
 * holding one ImageView and five TextViews. inflate creates the tree and passes its root to bind,
 * which looks up the six children in a fixed order and fails fast on the first one absent. The
 * resulting object keeps only final references, so it holds the views found at bind time and does
 * nothing to their content.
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

public final class ReturnOrderVhGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ReturnOrderVhGoodsItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ReturnOrderVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only for layout params. The addView below is the
    // only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.return_order_vh_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderVhGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_goods_pic, tv_ext_info, tv_goods_num, tv_goods_price,
    // tv_goods_title, tv_tag, and id is reassigned before each. If tv_goods_num is absent, the
    // break leaves id at R.id.tv_goods_num, and the message names that view even if later ones are
    // missing too.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, and only
      // after all six children were found.
      return new ReturnOrderVhGoodsItemBinding((ConstraintLayout) rootView, ivGoodsPic, tvExtInfo,
          tvGoodsNum, tvGoodsPrice, tvGoodsTitle, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
