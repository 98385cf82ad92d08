/*
 * Binds the split_goods_total layout: three InclueTextArrowBinding rows, lyDeliveryCharge, lyPrice
 * and lySubtotal, plus a plain View, vLine. bind looks each one up under the root, wraps the three
 * rows with InclueTextArrowBinding.bind as they are found, and stops with an exception at the
 * first missing id. inflate creates the views and then calls bind.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.databinding.InclueTextArrowBinding;
import net.fenvozo.android.station.app.R;

public final class SplitGoodsTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InclueTextArrowBinding lyDeliveryCharge;

  @NonNull
  public final InclueTextArrowBinding lyPrice;

  @NonNull
  public final InclueTextArrowBinding lySubtotal;

  /**
   * vLine is kept as a bare View, so bind needs no cast for it, and a view of any type with that
   * id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private SplitGoodsTotalBinding(@NonNull LinearLayout rootView,
      @NonNull InclueTextArrowBinding lyDeliveryCharge, @NonNull InclueTextArrowBinding lyPrice,
      @NonNull InclueTextArrowBinding lySubtotal, @NonNull View vLine) {
    this.rootView = rootView;
    this.lyDeliveryCharge = lyDeliveryCharge;
    this.lyPrice = lyPrice;
    this.lySubtotal = lySubtotal;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitGoodsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitGoodsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Only attachToParent true triggers addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.split_goods_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitGoodsTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Rows are wrapped in lookup order: delivery charge, price, subtotal. If ly_subtotal is
    // absent, the first two are already bound when the break leaves id at R.id.ly_subtotal, and
    // the message names that view.
    missingId: {
      id = R.id.ly_delivery_charge;
      View lyDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (lyDeliveryCharge == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyDeliveryCharge = InclueTextArrowBinding.bind(lyDeliveryCharge);

      id = R.id.ly_price;
      View lyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyPrice == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPrice = InclueTextArrowBinding.bind(lyPrice);

      id = R.id.ly_subtotal;
      View lySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lySubtotal == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lySubtotal = InclueTextArrowBinding.bind(lySubtotal);

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all four children were found.
      return new SplitGoodsTotalBinding((LinearLayout) rootView, binding_lyDeliveryCharge,
          binding_lyPrice, binding_lySubtotal, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
