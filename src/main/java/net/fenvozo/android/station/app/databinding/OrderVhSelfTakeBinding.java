/*
 * Wraps the order_vh_self_take layout, whose root is a LinearLayout with no children exposed, so
 * the binding only keeps that root and returns it from getRoot.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.station.app.R;

public final class OrderVhSelfTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderVhSelfTakeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhSelfTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhSelfTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so bind gets the layout root
    // rather than the parent. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_vh_self_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhSelfTakeBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception before the cast; a non-null root of another
    // type fails at the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderVhSelfTakeBinding((LinearLayout) rootView);
  }
}
