/*
 * Binds the browse screen's layout from R.layout.activity_browse to typed references, with inflate
 * building the tree and bind resolving each child. Two fields are nested bindings: empty wraps an
 * included view with NetworkErrorViewBinding, and topTitle wraps another with
 * LayouttitleLayoutBinding. title, by contrast, is a plain LinearLayoutCompat. bind resolves the
 * eight children in field order and either returns them all or throws a NullPointerException
 * naming the first missing id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivityBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView clearSelect;

  /**
   * Nested binding for the included view under R.id.empty, not the view itself; its own children
   * come from NetworkErrorViewBinding.bind.
   */
  @NonNull
  public final NetworkErrorViewBinding empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ry;

  /**
   * A plain LinearLayoutCompat found by R.id.title; the included title layout is bound separately
   * as topTitle under R.id.top_title.
   */
  @NonNull
  public final LinearLayoutCompat title;

  @NonNull
  public final LayouttitleLayoutBinding topTitle;

  private ActivityBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView clearAll, @NonNull TextView clearSelect,
      @NonNull NetworkErrorViewBinding empty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView ry, @NonNull LinearLayoutCompat title,
      @NonNull LayouttitleLayoutBinding topTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clearAll = clearAll;
    this.clearSelect = clearSelect;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.ry = ry;
    this.title = title;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters and attaches by hand, so bind
    // receives the layout root. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.clear_select;
      TextView clearSelect = ViewBindings.findChildViewById(rootView, id);
      if (clearSelect == null) {
        break missingId;
      }

      id = R.id.empty;
      // Found as a plain View and checked for null before NetworkErrorViewBinding.bind wraps it,
      // so the nested bind only ever gets an existing view.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      NetworkErrorViewBinding binding_empty = NetworkErrorViewBinding.bind(empty);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as LinearLayoutCompat, so if the view under R.id.title is some other class, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayouttitleLayoutBinding binding_topTitle = LayouttitleLayoutBinding.bind(topTitle);

      // All eight lookups have passed; the RelativeLayout cast ties this class to a layout whose
      // root has that type.
      return new ActivityBrowseBinding((RelativeLayout) rootView, actionButton, clearAll,
          clearSelect, binding_empty, refreshLayout, ry, title, binding_topTitle);
    }
    // If, for instance, refresh_layout is missing, id equals R.id.refresh_layout here, and the
    // message ends with a name of the form package:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
