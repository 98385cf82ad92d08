/*
 * Binds the first_ad layout, whose FrameLayout root holds one RecyclerView with ID ry_activities.
 * inflate creates the tree and calls bind, which finds that list or throws with its resource name.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class FirstAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ryActivities;

  private FirstAdBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView ryActivities) {
    this.rootView = rootView;
    this.ryActivities = ryActivities;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated FrameLayout, not the parent. The
    // parent only supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.first_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstAdBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required here, so when the block is left by break, id can only hold
    // ry_activities.
    missingId: {
      id = R.id.ry_activities;
      RecyclerView ryActivities = ViewBindings.findChildViewById(rootView, id);
      if (ryActivities == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FirstAdBinding((FrameLayout) rootView, ryActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
