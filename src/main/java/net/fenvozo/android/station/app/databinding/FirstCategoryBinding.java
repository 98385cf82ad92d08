/*
 * Binds the first_category layout, whose root view is itself the RecyclerView, so there are no
 * children to look up. inflate creates the list and bind wraps it.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.station.app.R;

public final class FirstCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because the list is the layout's root.
   */
  @NonNull
  public final RecyclerView ryAggregation;

  private FirstCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ryAggregation) {
    this.rootView = rootView;
    this.ryAggregation = ryAggregation;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstCategoryBinding bind(@NonNull View rootView) {
    // This check takes the place of the missing-ID path used by layouts with child views: a null
    // root fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView ryAggregation = (RecyclerView) rootView;

    return new FirstCategoryBinding((RecyclerView) rootView, ryAggregation);
  }
}
