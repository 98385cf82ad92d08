/*
 * Gives typed access to the views of the activity_my_order layout: a ScrollIndicatorView tab
 * strip, an included title bar and a ViewPager under a LinearLayout root. These are the same views
 * the invite-detail and returns bindings expose, but inflated from a different layout. inflate
 * always ends in bind. bind looks up the three ids in order, wraps the title's root in its own
 * binding, and throws naming the first id that is missing.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollIndicatorView svTab;

  /**
   * Holds the nested binding for the included title layout rather than a view; its root is the
   * view found under R.id.title.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the inflater the parent's layout params,
    // and addView then attaches the tree, dereferencing parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab strip is checked first, so a layout missing both sv_tab and vp_content reports
      // sv_tab.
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
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityMyOrderBinding((LinearLayout) rootView, svTab, binding_title, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
