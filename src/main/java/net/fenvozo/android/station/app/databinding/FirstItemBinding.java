/*
 * Binds the first_item layout, giving typed access to the goods picture, title, price, sales and
 * score views inside a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind requires all five children and stops at the first one missing, throwing with its
 * resource name. The content field is not a separate child: it is the root itself.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class FirstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView goodsSales;

  @NonNull
  public final AppCompatTextView goodsScore;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private FirstItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull TextView goodsSales, @NonNull AppCompatTextView goodsScore,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.goodsSales = goodsSales;
    this.goodsScore = goodsScore;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the ConstraintLayout itself, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.first_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child can be reported. id is still unset here, which is fine because no
      // break comes before its first assignment.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run goods_sales, goods_score, iv_goods_pic, tv_goods_price, tv_goods_title. id is
      // set first each time, so a break leaves the failing ID in it.
      id = R.id.goods_sales;
      TextView goodsSales = ViewBindings.findChildViewById(rootView, id);
      if (goodsSales == null) {
        break missingId;
      }

      id = R.id.goods_score;
      AppCompatTextView goodsScore = ViewBindings.findChildViewById(rootView, id);
      if (goodsScore == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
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

      return new FirstItemBinding((ConstraintLayout) rootView, content, goodsSales, goodsScore,
          ivGoodsPic, tvGoodsPrice, tvGoodsTitle);
    }
    // Converts the failing ID to its resource name for the exception. For example, a layout that
    // has goods_sales but lacks goods_score reports goods_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
