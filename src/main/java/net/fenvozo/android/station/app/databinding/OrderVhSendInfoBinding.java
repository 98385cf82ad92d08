/*
 * Binds the order_vh_send_info layout, whose LinearLayout root holds four included layouts,
 * ly_attribution_order, ly_place_order_time, ly_serial_number and ly_sign_time. bind finds each
 * one by id and wraps it in an InclueTextArrowBinding, so callers reach the inner views through
 * four nested bindings. If any id is not found, bind throws a NullPointerException naming it, and
 * no binding is built. inflate only creates the view tree and delegates to bind.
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

public final class OrderVhSendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included row; its inner views are reached through this object, not
   * directly through this class.
   */
  @NonNull
  public final InclueTextArrowBinding lyAttributionOrder;

  @NonNull
  public final InclueTextArrowBinding lyPlaceOrderTime;

  @NonNull
  public final InclueTextArrowBinding lySerialNumber;

  @NonNull
  public final InclueTextArrowBinding lySignTime;

  private OrderVhSendInfoBinding(@NonNull LinearLayout rootView,
      @NonNull InclueTextArrowBinding lyAttributionOrder,
      @NonNull InclueTextArrowBinding lyPlaceOrderTime,
      @NonNull InclueTextArrowBinding lySerialNumber, @NonNull InclueTextArrowBinding lySignTime) {
    this.rootView = rootView;
    this.lyAttributionOrder = lyAttributionOrder;
    this.lyPlaceOrderTime = lyPlaceOrderTime;
    this.lySerialNumber = lySerialNumber;
    this.lySignTime = lySignTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhSendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false because an attaching inflate returns the parent; the root is added
    // afterwards so bind still receives it. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.order_vh_send_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhSendInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first absent child; if both ly_serial_number and
    // ly_sign_time are missing, only ly_serial_number is reported.
    missingId: {
      id = R.id.ly_attribution_order;
      View lyAttributionOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyAttributionOrder == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so each included row is wrapped as soon as it
      // is found.
      InclueTextArrowBinding binding_lyAttributionOrder = InclueTextArrowBinding.bind(lyAttributionOrder);

      id = R.id.ly_place_order_time;
      View lyPlaceOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (lyPlaceOrderTime == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPlaceOrderTime = InclueTextArrowBinding.bind(lyPlaceOrderTime);

      id = R.id.ly_serial_number;
      View lySerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (lySerialNumber == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lySerialNumber = InclueTextArrowBinding.bind(lySerialNumber);

      id = R.id.ly_sign_time;
      View lySignTime = ViewBindings.findChildViewById(rootView, id);
      if (lySignTime == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lySignTime = InclueTextArrowBinding.bind(lySignTime);

      // The LinearLayout cast happens after all four rows are found and wrapped, so a root of
      // another type throws ClassCastException only at this point.
      return new OrderVhSendInfoBinding((LinearLayout) rootView, binding_lyAttributionOrder,
          binding_lyPlaceOrderTime, binding_lySerialNumber, binding_lySignTime);
    }
    // Uses the id left by the failed lookup to build a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
