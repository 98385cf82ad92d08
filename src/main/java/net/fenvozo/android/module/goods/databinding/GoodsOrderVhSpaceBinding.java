/*
 * Wraps the goods_order_vh_space layout, whose root carries no children bound by id, so the object
 * exposes nothing but that root through getRoot.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.module.goods.R;

public final class GoodsOrderVhSpaceBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root type and, unlike the other bindings here, does
   * no cast.
   */
  @NonNull
  private final View rootView;

  private GoodsOrderVhSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsOrderVhSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_order_vh_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhSpaceBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoodsOrderVhSpaceBinding(rootView);
  }
}
