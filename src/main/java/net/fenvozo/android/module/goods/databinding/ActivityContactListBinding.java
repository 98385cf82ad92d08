/*
 * Binds the activity_contact_list layout: its LinearLayout root, a MultiStateContainer, an
 * included refresh-and-list layout held as a DefaultRefreshRyBinding, and an add text view.
 * inflate inflates the layout, optionally adds it to a parent, and calls bind. bind looks up
 * container, refresh and tv_add in that order and throws NullPointerException naming the first one
 * it cannot find.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.DefaultRefreshRyBinding;
import net.fenvozo.android.module.goods.R;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  /**
   * Nested binding for the included layout, so its inner views are reached through this object
   * rather than looked up again.
   */
  @NonNull
  public final DefaultRefreshRyBinding refresh;

  @NonNull
  public final TextView tvAdd;

  private ActivityContactListBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer container, @NonNull DefaultRefreshRyBinding refresh,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.container = container;
    this.refresh = refresh;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand if attachToParent is true. The parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break leaves it naming the missing
      // view for the message below.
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
      // The included layout is bound right after it is found and before tv_add is looked up.
      DefaultRefreshRyBinding binding_refresh = DefaultRefreshRyBinding.bind(refresh);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ActivityContactListBinding((LinearLayout) rootView, container, binding_refresh,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
