/*
 * Wraps the layout_goods_list_item layout with typed fields for its image, price, sales, score and
 * title views. inflate creates the tree, and bind resolves each child by ID, throwing with the
 * name of the first missing one. The root FrameLayout is exposed twice, privately through getRoot
 * and publicly as the root field. Both refer to the same object because bind takes the field from
 * rootView instead of looking it up.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class LayoutGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  /**
   * Same object as getRoot(); it is the layout's root, not a separate child view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final AppCompatTextView tvGoodsScore;

  @NonNull
  public final TextView tvGoodsTitle;

  private LayoutGoodsListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull FrameLayout root, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSales,
      @NonNull AppCompatTextView tvGoodsScore, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.root = root;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSales = tvGoodsSales;
    this.tvGoodsScore = tvGoodsScore;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root; when attachToParent is true,
    // addView then places it in parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records its ID in id before searching, so the error path after the block knows
    // which lookup failed.
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. This cast throws
      // ClassCastException if the layout's root is not a FrameLayout, and it happens after
      // iv_goods_pic is found but before tv_goods_price is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sales;
      TextView tvGoodsSales = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSales == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a plain TextView with this ID would
      // throw ClassCastException on assignment rather than reach the null check.
      id = R.id.tv_goods_score;
      AppCompatTextView tvGoodsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsScore == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new LayoutGoodsListItemBinding((FrameLayout) rootView, ivGoodsPic, root, tvGoodsPrice,
          tvGoodsSales, tvGoodsScore, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
