/*
 * Binds the inclue_goods_confirm_order_bottom layout, a bar with a buy text and a price text.
 * inflate builds the view tree and hands its root to bind, which finds both children by id and
 * stores them with the ConstraintLayout root.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class InclueGoodsConfirmOrderBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  private InclueGoodsConfirmOrderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuy, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueGoodsConfirmOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueGoodsConfirmOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.inclue_goods_confirm_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueGoodsConfirmOrderBottomBinding bind(@NonNull View rootView) {
    int id;
    // tv_buy is checked before tv_price; a null result breaks out with id still holding that
    // lookup, so if both are missing the error names tv_buy.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout fails at this cast with a ClassCastException.
      return new InclueGoodsConfirmOrderBottomBinding((ConstraintLayout) rootView, tvBuy, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
