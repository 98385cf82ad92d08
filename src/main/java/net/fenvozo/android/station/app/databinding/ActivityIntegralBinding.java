/*
 * Binds the activity_integral layout: an account text view, an sv_tab ScrollIndicatorView, the
 * included title wrapped in LayouttitleLayoutBinding, and a vp_content ViewPager under a
 * LinearLayout root. bind checks the ids in that order and builds the instance only when all four
 * are present. Otherwise it throws naming the first missing one. Instances exist only through
 * inflate or bind.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final ScrollIndicatorView svTab;

  /**
   * Holds the binding for the included title view rather than the view itself.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final ViewPager vpContent;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView account, @NonNull ScrollIndicatorView svTab,
      @NonNull LayouttitleLayoutBinding title, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.account = account;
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
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      // Only reached with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      // The lookup is generic, so a view with id account of a type other than AppCompatTextView
      // throws ClassCastException at this assignment.
      AppCompatTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.sv_tab;
      ScrollIndicatorView svTab = ViewBindings.findChildViewById(rootView, id);
      if (svTab == null) {
        break missingId;
      }

      // title is checked and wrapped before vp_content is looked up. A layout missing both
      // therefore reports title.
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

      return new ActivityIntegralBinding((LinearLayout) rootView, account, svTab, binding_title,
          vpContent);
    }
    // For example, with only sv_tab absent, id is R.id.sv_tab, the title and vp_content lookups
    // are skipped, and the message names sv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
