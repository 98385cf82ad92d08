/*
 * Binds the activity_private_custom layout to a tab indicator, a ViewPager and a title bar. The
 * title is an included layout, so instead of a plain view it is exposed as a
 * LayouttitleLayoutBinding built from the found title root. inflate produces the view tree and
 * delegates to bind, which resolves sv_tab, title and vp_content in that order. Any view that is
 * not found ends binding with an exception naming its id.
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

public final class ActivityPrivateCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollIndicatorView svTab;

  /**
   * This field holds a nested binding rather than a View. Callers reach the title layout's own
   * views through it.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final ViewPager vpContent;

  private ActivityPrivateCustomBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrivateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the view is inflated detached and then added to parent explicitly.
    // This means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCustomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sv_tab;
      ScrollIndicatorView svTab = ViewBindings.findChildViewById(rootView, id);
      if (svTab == null) {
        break missingId;
      }

      id = R.id.title;
      // Title is fetched as a plain View because it is only the root of the included layout. Its
      // null check still runs first, so a missing include is reported under R.id.title.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before vp_content is looked up, so the title's binding is built even
      // if vp_content later turns out to be missing.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityPrivateCustomBinding((LinearLayout) rootView, svTab, binding_title,
          vpContent);
    }
    // id still names the lookup that failed, for example R.id.vp_content if only the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
