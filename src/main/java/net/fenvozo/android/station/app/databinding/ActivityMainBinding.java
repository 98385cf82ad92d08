/*
 * Gives typed access to the views of the activity_main layout: a top bar, a FrameLayout container
 * and a bottom TabLayout under a LinearLayout root. inflate produces the view tree and passes it
 * to bind. bind finds the three children by id, throws if any is absent, and otherwise wraps them
 * with the root in a new instance. The fields are final and set once, so a binding always refers
 * to the tree it was built from.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import net.fenvozo.android.station.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout bottomTabLayout;

  /**
   * Bound as a bare FrameLayout, and none of its children are resolved by this binding.
   */
  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout bottomTabLayout, @NonNull FrameLayout homeContainer,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.homeContainer = homeContainer;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attachment goes through addView,
    // which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_tab_layout;
      TabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomTabLayout, homeContainer,
          topbar);
    }
    // Maps the failing id to its package:type/entry resource name. For example, a missing
    // R.id.topbar produces a message ending in id/topbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
