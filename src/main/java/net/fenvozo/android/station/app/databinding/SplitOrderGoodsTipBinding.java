/*
 * Wraps the split_order_goods_tip layout, whose root is a FrameLayout and which exposes no child
 * views, so the binding holds only the root. The inflate overloads build the layout and pass the
 * root to bind, which wraps it after a null check.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.station.app.R;

public final class SplitOrderGoodsTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SplitOrderGoodsTipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitOrderGoodsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitOrderGoodsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_order_goods_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitOrderGoodsTipBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter, before the cast below could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout; any other view type throws
    // ClassCastException.
    return new SplitOrderGoodsTipBinding((FrameLayout) rootView);
  }
}
