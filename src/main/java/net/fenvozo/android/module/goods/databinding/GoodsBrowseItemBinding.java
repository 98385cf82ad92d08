/*
 * Binds the views of the goods_browse_item layout, a LinearLayout row with picture, title, price,
 * sales, score, a selection image and an update-time group, into final fields of one object.
 * inflate builds the tree and passes it to bind, which can also be used on an existing tree. bind
 * resolves the nine children in a fixed order, stops at the first one missing and throws with its
 * resource name. Otherwise it passes them all, with the root, to the private constructor.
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

public final class GoodsBrowseItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the incoming root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCollection;

  /**
   * An image named check, looked up like the other views; bind gives it no state.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView ivGoodsPic;

  /**
   * A layout grouping the update-time views, bound separately from tvUpdateTime, which is also
   * looked up on its own.
   */
  @NonNull
  public final LinearLayout llUpdateTime;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final TextView tvGoodsScore;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private GoodsBrowseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCollection, @NonNull ImageView check, @NonNull ImageView ivGoodsPic,
      @NonNull LinearLayout llUpdateTime, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSales, @NonNull TextView tvGoodsScore,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.cancelCollection = cancelCollection;
    this.check = check;
    this.ivGoodsPic = ivGoodsPic;
    this.llUpdateTime = llUpdateTime;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSales = tvGoodsSales;
    this.tvGoodsScore = tvGoodsScore;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.goods_browse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBrowseItemBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so whichever lookup breaks out leaves its own ID here.
    int id;
    // Order matters for the message only; with check and tv_update_time both absent, the error
    // names check.
    missingId: {
      id = R.id.cancel_collection;
      TextView cancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollection == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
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

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type, after
      // all nine lookups succeed.
      return new GoodsBrowseItemBinding((LinearLayout) rootView, cancelCollection, check, ivGoodsPic,
          llUpdateTime, tvGoodsPrice, tvGoodsSales, tvGoodsScore, tvGoodsTitle, tvUpdateTime);
    }
    // Turns the failed ID into a resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
