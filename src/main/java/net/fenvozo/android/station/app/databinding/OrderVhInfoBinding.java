/*
 * Holds references for the order_vh_info layout, a LinearLayout root with five included sections
 * and one plain view. bind finds each included section's root by id and immediately wraps it with
 * InclueTextArrowBinding.bind, so those fields are nested bindings rather than views. The lookups
 * run in a fixed order, and the first id that finds nothing aborts with a NullPointerException
 * naming it. Otherwise every field is set and non-null.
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

/**
 * Use the static functions to create a new instance of this class.
 */
public final class OrderVhInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These five fields are nested bindings, each built from the view found under its own id.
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

  /**
   * Held as a plain View, so its id may refer to a view of any type.
   */
  @NonNull
  public final View vLine;

  private OrderVhInfoBinding(@NonNull LinearLayout rootView, @NonNull InclueTextArrowBinding lyCoupon,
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
  public static OrderVhInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.order_vh_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it names the failed lookup.
    int id;
    missingId: {
      id = R.id.ly_coupon;
      // The include is found as a plain View first; a null result breaks out before any nested
      // bind is attempted.
      View lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
        break missingId;
      }
      // Nested binding happens right after each successful lookup, so sections earlier in the
      // order are already bound when a later id turns out to be missing; those partial results are
      // discarded when the exception is thrown.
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

      // Passes the nested bindings, not the raw views found for them; the cast requires a
      // LinearLayout root.
      return new OrderVhInfoBinding((LinearLayout) rootView, binding_lyCoupon,
          binding_lyDeliveryCharge, binding_lyPrice, binding_lyStarVoucher, binding_lySubtotal,
          vLine);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
