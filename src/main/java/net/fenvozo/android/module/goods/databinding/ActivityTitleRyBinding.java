/*
 * Binds the activity_title_ry layout: a LinearLayout root holding a MultiStateContainer and an
 * included refresh layout wrapped in its own DefaultRefreshRyBinding. inflate builds the view tree
 * and bind looks up both children by ID, failing with the name of the first one it cannot find.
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

public final class ActivityTitleRyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  /**
   * Binding of the included refresh layout, built by passing the found view to
   * DefaultRefreshRyBinding.bind.
   */
  @NonNull
  public final DefaultRefreshRyBinding refresh;

  private ActivityTitleRyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTitleRyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used while inflating, but attach is always false there. The view is added to parent
   * afterwards only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityTitleRyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_title_ry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleRyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // container is checked before refresh, so if both are missing the exception names container.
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

      return new ActivityTitleRyBinding((LinearLayout) rootView, container, binding_refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
