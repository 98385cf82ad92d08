/*
 * Binds the views of the goods_collection_item layout into final fields: picture, title, price,
 * sales, score and two action text views. It uses several of the same IDs as
 * GoodsBrowseItemBinding, such as cancel_collection, iv_goods_pic and the tv_goods_ fields. It has
 * no check or update-time views and adds add_car. inflate builds the tree and forwards it to bind,
 * which looks up seven children in order and throws at the first one missing.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class GoodsCollectionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same root type the browse item uses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final TextView cancelCollection;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final TextView tvGoodsScore;

  @NonNull
  public final TextView tvGoodsTitle;

  private GoodsCollectionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addCar,
      @NonNull TextView cancelCollection, @NonNull ImageView ivGoodsPic,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSales,
      @NonNull TextView tvGoodsScore, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.cancelCollection = cancelCollection;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSales = tvGoodsSales;
    this.tvGoodsScore = tvGoodsScore;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.goods_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves it on the view that failed; if add_car
    // and tv_goods_title are both missing, add_car is reported.
    missingId: {
      id = R.id.add_car;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.cancel_collection;
      TextView cancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollection == null) {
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

      id = R.id.tv_goods_sales;
      TextView tvGoodsSales = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSales == null) {
        break missingId;
      }

      id = R.id.tv_goods_score;
      TextView tvGoodsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsScore == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GoodsCollectionItemBinding((LinearLayout) rootView, addCar, cancelCollection,
          ivGoodsPic, tvGoodsPrice, tvGoodsSales, tvGoodsScore, tvGoodsTitle);
    }
    // Builds the error text from the failed ID's resource name, so the message shows the layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
