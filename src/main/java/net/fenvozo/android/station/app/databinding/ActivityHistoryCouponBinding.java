/*
 * Binds the activity_history_coupon layout: a ScrollIndicatorView with id sv_tab and a ViewPager
 * with id vp_content under a LinearLayout root. This class only finds the two views and does not
 * link them to each other. inflate builds the tree, bind checks both ids, and the private
 * constructor stores the results.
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

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;

public final class ActivityHistoryCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollIndicatorView svTab;

  @NonNull
  public final ViewPager vpContent;

  private ActivityHistoryCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollIndicatorView svTab, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.svTab = svTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_history_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCouponBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break lands after the block with id still naming that view.
    missingId: {
      id = R.id.sv_tab;
      ScrollIndicatorView svTab = ViewBindings.findChildViewById(rootView, id);
      if (svTab == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new ActivityHistoryCouponBinding((LinearLayout) rootView, svTab, vpContent);
    }
    // For example, with vp_content absent, id is R.id.vp_content and the message names vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
