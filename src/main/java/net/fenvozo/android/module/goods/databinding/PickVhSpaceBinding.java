/*
 * Wraps the pick_vh_space layout, whose root is held as a plain View with no child references.
 * inflate builds the tree and then calls bind, which only checks for null and stores the root.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.module.goods.R;

public final class PickVhSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PickVhSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickVhSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickVhSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_vh_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickVhSpaceBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message rootView, even though the
    // parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PickVhSpaceBinding(rootView);
  }
}
