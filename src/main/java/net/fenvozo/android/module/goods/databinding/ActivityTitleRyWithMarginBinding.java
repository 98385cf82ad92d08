/*
 * Binds the activity_title_ry_with_margin layout, whose shape matches the one bound by
 * ActivityTitleRyBinding: a LinearLayout root with a MultiStateContainer and an included refresh
 * layout. Only the layout resource differs, so each binding must be used with its own layout even
 * though their fields match.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.DefaultRefreshRyBinding;
import net.fenvozo.android.module.goods.R;

public final class ActivityTitleRyWithMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  /**
   * Holds the included refresh layout through its own binding, not as a plain view.
   */
  @NonNull
  public final DefaultRefreshRyBinding refresh;

  private ActivityTitleRyWithMarginBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer container, @NonNull DefaultRefreshRyBinding refresh) {
    this.rootView = rootView;
    this.container = container;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleRyWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleRyWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the inflater uses parent only for layout
    // params; with attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_title_ry_with_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleRyWithMarginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's ID. The included view is bound
    // to DefaultRefreshRyBinding only after it has been found.
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      DefaultRefreshRyBinding binding_refresh = DefaultRefreshRyBinding.bind(refresh);

      return new ActivityTitleRyWithMarginBinding((LinearLayout) rootView, container,
          binding_refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
