/*
 * Binds the add-address layout, a FrameLayout holding two included sections, each wrapped by its
 * own binding type from the goods module. inflate feeds bind, which finds each include's root by
 * id and passes it to that type's bind. The holder is built only when both sections resolve.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.databinding.GoodsOrderVhAddressInfoBinding;
import net.fenvozo.android.module.goods.databinding.GoodsOrderVhAddressNoneBinding;
import net.fenvozo.android.station.app.R;

public final class OrderVhAddAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GoodsOrderVhAddressInfoBinding lyAddressInfo;

  @NonNull
  public final GoodsOrderVhAddressNoneBinding lyAddressNone;

  private OrderVhAddAddressBinding(@NonNull FrameLayout rootView,
      @NonNull GoodsOrderVhAddressInfoBinding lyAddressInfo,
      @NonNull GoodsOrderVhAddressNoneBinding lyAddressNone) {
    this.rootView = rootView;
    this.lyAddressInfo = lyAddressInfo;
    this.lyAddressNone = lyAddressNone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, so inflate returns the FrameLayout itself and
    // bind sees the layout root.
    View root = inflater.inflate(R.layout.order_vh_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhAddAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ly_address_info;
      // The include is fetched as a plain View and handed to the nested binding's bind. An
      // exception from that call is not caught here, so it escapes without this method's
      // missing-id message.
      View lyAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressInfo == null) {
        break missingId;
      }
      GoodsOrderVhAddressInfoBinding binding_lyAddressInfo = GoodsOrderVhAddressInfoBinding.bind(lyAddressInfo);

      // This is reached only after ly_address_info has been bound. If ly_address_none is then
      // missing, id keeps its value for the message.
      id = R.id.ly_address_none;
      View lyAddressNone = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressNone == null) {
        break missingId;
      }
      GoodsOrderVhAddressNoneBinding binding_lyAddressNone = GoodsOrderVhAddressNoneBinding.bind(lyAddressNone);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new OrderVhAddAddressBinding((FrameLayout) rootView, binding_lyAddressInfo,
          binding_lyAddressNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
