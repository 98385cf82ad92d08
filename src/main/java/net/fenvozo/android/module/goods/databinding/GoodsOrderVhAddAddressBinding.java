/*
 * Binds the goods_order_vh_add_address layout, whose FrameLayout root contains two sub-layouts.
 * Each sub-layout is found by id and then handed to its own binding's bind. The result nests a
 * GoodsOrderVhAddressInfoBinding and a GoodsOrderVhAddressNoneBinding, which give access to those
 * children's views. A missing sub-layout, or a missing view inside one, stops binding with a
 * NullPointerException.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class GoodsOrderVhAddAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding whose views are those under the ly_address_info child, not under this root.
   */
  @NonNull
  public final GoodsOrderVhAddressInfoBinding lyAddressInfo;

  @NonNull
  public final GoodsOrderVhAddressNoneBinding lyAddressNone;

  private GoodsOrderVhAddAddressBinding(@NonNull FrameLayout rootView,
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
  public static GoodsOrderVhAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the FrameLayout root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.goods_order_vh_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhAddAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ly_address_info;
      View lyAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressInfo == null) {
        break missingId;
      }
      // The nested bind runs its own lookups before ly_address_none is searched. If a view inside
      // this child is missing, the exception names that inner id, not ly_address_info.
      GoodsOrderVhAddressInfoBinding binding_lyAddressInfo = GoodsOrderVhAddressInfoBinding.bind(lyAddressInfo);

      id = R.id.ly_address_none;
      View lyAddressNone = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressNone == null) {
        break missingId;
      }
      // The nested bind casts this child to ConstraintLayout and looks up its own children, so
      // this child must have that type and contain them.
      GoodsOrderVhAddressNoneBinding binding_lyAddressNone = GoodsOrderVhAddressNoneBinding.bind(lyAddressNone);

      // The root must be a FrameLayout for this cast.
      return new GoodsOrderVhAddAddressBinding((FrameLayout) rootView, binding_lyAddressInfo,
          binding_lyAddressNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
