/*
 * Gives typed access to the views of the activity_my_returns layout: a ScrollIndicatorView tab
 * strip, an included title bar and a ViewPager under a LinearLayout root. The view set matches the
 * invite-detail and order bindings but comes from its own layout resource. inflate builds the tree
 * and always ends in bind. bind resolves the three ids in order, wraps the included title in its
 * own binding, and otherwise throws naming the first missing id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;

public final class ActivityMyReturnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollIndicatorView svTab;

  /**
   * A nested binding for the included title layout, whose root is the view found under R.id.title,
   * rather than a view.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMyReturnsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollIndicatorView svTab, @NonNull LayouttitleLayoutBinding title,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.svTab = svTab;
    this.title = title;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater while attachment is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReturnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sv_tab;
      ScrollIndicatorView svTab = ViewBindings.findChildViewById(rootView, id);
      if (svTab == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title's binding is created as soon as its root is found, before vp_content is checked.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityMyReturnsBinding((LinearLayout) rootView, svTab, binding_title, vpContent);
    }
    // Resolves the failing id to its package:type/entry name. For example, a missing
    // R.id.vp_content yields a message ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
