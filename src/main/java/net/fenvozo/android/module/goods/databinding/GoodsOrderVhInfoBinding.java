/*
 * Binds the goods_order_vh_info layout, made of five included rows of one nested layout plus a
 * plain divider view. inflate builds the view tree and passes its root to bind, which finds each
 * include root by id, wraps it in an InclueTextArrowBinding, and only after all six lookups
 * succeed hands the nested bindings and the divider to the private constructor. Callers reach a
 * row's inner views through the nested binding in the matching field.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class GoodsOrderVhInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ly field holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final InclueTextArrowBinding lyCoupon;

  @NonNull
  public final InclueTextArrowBinding lyDeliveryCharge;

  @NonNull
  public final InclueTextArrowBinding lyPrice;

  @NonNull
  public final InclueTextArrowBinding lyStarVoucher;

  @NonNull
  public final InclueTextArrowBinding lySubtotal;

  @NonNull
  public final View vLine;

  private GoodsOrderVhInfoBinding(@NonNull LinearLayout rootView,
      @NonNull InclueTextArrowBinding lyCoupon,
      @NonNull InclueTextArrowBinding lyDeliveryCharge, @NonNull InclueTextArrowBinding lyPrice,
      @NonNull InclueTextArrowBinding lyStarVoucher, @NonNull InclueTextArrowBinding lySubtotal,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.lyCoupon = lyCoupon;
    this.lyDeliveryCharge = lyDeliveryCharge;
    this.lyPrice = lyPrice;
    this.lyStarVoucher = lyStarVoucher;
    this.lySubtotal = lySubtotal;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsOrderVhInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent set to true needs a non-null
    // parent; the parent passed to the inflater only supplies layout params.
    View root = inflater.inflate(R.layout.goods_order_vh_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the error names the
    // first missing view in this order; e.g. with ly_coupon found but ly_delivery_charge absent,
    // the message names ly_delivery_charge and the coupon binding already built is dropped.
    missingId: {
      id = R.id.ly_coupon;
      View lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyCoupon = InclueTextArrowBinding.bind(lyCoupon);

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

      id = R.id.ly_star_voucher;
      View lyStarVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lyStarVoucher == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyStarVoucher = InclueTextArrowBinding.bind(lyStarVoucher);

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

      // Binding a root that is not a LinearLayout fails at this cast with a ClassCastException.
      return new GoodsOrderVhInfoBinding((LinearLayout) rootView, binding_lyCoupon,
          binding_lyDeliveryCharge, binding_lyPrice, binding_lyStarVoucher, binding_lySubtotal,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
