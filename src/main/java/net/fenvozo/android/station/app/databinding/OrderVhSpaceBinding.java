/*
 * Wraps the order_vh_space layout, which exposes no children; its root is kept as a plain View, so
 * bind accepts any view type without a cast.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.station.app.R;

public final class OrderVhSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OrderVhSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when requested, so bind sees the root
    // rather than the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.order_vh_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhSpaceBinding bind(@NonNull View rootView) {
    // This null check is the only check bind makes on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no cast, any non-null view is accepted, including one from an unrelated layout.
    return new OrderVhSpaceBinding(rootView);
  }
}
