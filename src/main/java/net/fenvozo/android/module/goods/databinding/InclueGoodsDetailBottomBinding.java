/*
 * Binds the inclue_goods_detail_bottom layout, a bar of ten required children: a constraint
 * Barrier, two image views, two nested ConstraintLayouts and five text views. inflate builds the
 * view tree and hands its root to bind, which looks every child up by id in a fixed order and
 * passes them all with the root to the private constructor.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class InclueGoodsDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions views rather than showing content, yet
   * bind still fails if the layout lacks it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView lblShop;

  @NonNull
  public final ConstraintLayout lyFav;

  @NonNull
  public final ConstraintLayout lyShop;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCartGoodsNum;

  @NonNull
  public final TextView tvFav;

  private InclueGoodsDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivFav, @NonNull ImageView ivShop,
      @NonNull TextView lblShop, @NonNull ConstraintLayout lyFav,
      @NonNull ConstraintLayout lyShop, @NonNull TextView tvAddShop, @NonNull TextView tvBuy,
      @NonNull TextView tvCartGoodsNum, @NonNull TextView tvFav) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivFav = ivFav;
    this.ivShop = ivShop;
    this.lblShop = lblShop;
    this.lyFav = lyFav;
    this.lyShop = lyShop;
    this.tvAddShop = tvAddShop;
    this.tvBuy = tvBuy;
    this.tvCartGoodsNum = tvCartGoodsNum;
    this.tvFav = tvFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueGoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueGoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.inclue_goods_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueGoodsDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barrier, iv_fav, iv_shop, lbl_shop, ly_fav, ly_shop, tv_add_shop, tv_buy,
    // tv_cart_goods_num, tv_fav; the first null breaks out with id still holding that lookup.
    // Example: a layout missing both tv_buy and tv_fav fails naming tv_buy, the eighth lookup, and
    // the ninth and tenth are never tried.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.lbl_shop;
      TextView lblShop = ViewBindings.findChildViewById(rootView, id);
      if (lblShop == null) {
        break missingId;
      }

      id = R.id.ly_fav;
      // The lookup result is cast to ConstraintLayout at this assignment, as it is for ly_shop
      // below, so a view of another class under either id raises a ClassCastException instead of
      // the missing-view message.
      ConstraintLayout lyFav = ViewBindings.findChildViewById(rootView, id);
      if (lyFav == null) {
        break missingId;
      }

      id = R.id.ly_shop;
      ConstraintLayout lyShop = ViewBindings.findChildViewById(rootView, id);
      if (lyShop == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart_goods_num;
      TextView tvCartGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type fails at this cast.
      return new InclueGoodsDetailBottomBinding((ConstraintLayout) rootView, barrier, ivFav, ivShop,
          lblShop, lyFav, lyShop, tvAddShop, tvBuy, tvCartGoodsNum, tvFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
