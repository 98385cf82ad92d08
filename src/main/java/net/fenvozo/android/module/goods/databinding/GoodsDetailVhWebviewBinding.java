/*
 * Wraps the goods_detail_vh_webview layout, whose root is a FrameLayout. No children are looked
 * up, and the root is the only view exposed. inflate optionally attaches the root to a parent and
 * then passes it to bind.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.module.goods.R;

public final class GoodsDetailVhWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GoodsDetailVhWebviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailVhWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVhWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the FrameLayout itself; parent is used only
    // for layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.goods_detail_vh_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailVhWebviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently
    // and fail only later, when it is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new GoodsDetailVhWebviewBinding((FrameLayout) rootView);
  }
}
