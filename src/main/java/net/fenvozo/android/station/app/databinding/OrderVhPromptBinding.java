/*
 * Wraps the order_vh_prompt layout, whose root is a LinearLayout with no children exposed, so the
 * binding only holds that root and returns it from getRoot.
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

public final class OrderVhPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderVhPromptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand, so bind gets the layout's own
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_vh_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhPromptBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception for a null root. A non-null root that is not a
    // LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderVhPromptBinding((LinearLayout) rootView);
  }
}
