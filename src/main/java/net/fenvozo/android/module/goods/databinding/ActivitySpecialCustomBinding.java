/*
 * Inflates the activity_special_custom layout and exposes its LinearLayout root with a Banner, two
 * ImageViews, a SmartRefreshLayout, a RecyclerView and an included layout wrapped as
 * NetworkErrorViewBinding. bind checks the six ids in order, wraps the empty view as soon as it is
 * found, and constructs the binding only when every lookup succeeded; the inflate overloads only
 * inflate and delegate to bind.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.fenvozo.android.module.goods.R;

public final class ActivitySpecialCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView custom;

  @NonNull
  public final ImageView dingzhi;

  /**
   * Held as a nested binding rather than a View; bind creates it from the view carrying the empty
   * id.
   */
  @NonNull
  public final NetworkErrorViewBinding empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ry;

  private ActivitySpecialCustomBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView custom, @NonNull ImageView dingzhi,
      @NonNull NetworkErrorViewBinding empty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView ry) {
    this.rootView = rootView;
    this.banner = banner;
    this.custom = custom;
    this.dingzhi = dingzhi;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.ry = ry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root to parent with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_special_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCustomBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.custom;
      ImageView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.dingzhi;
      ImageView dingzhi = ViewBindings.findChildViewById(rootView, id);
      if (dingzhi == null) {
        break missingId;
      }

      id = R.id.empty;
      // Fetched as a plain View so the null check comes before NetworkErrorViewBinding.bind is
      // applied to it.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Runs before refresh_layout and ry are looked up, so whatever this nested bind throws comes
      // ahead of any missing-id report for those two.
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

      return new ActivitySpecialCustomBinding((LinearLayout) rootView, banner, custom, dingzhi,
          binding_empty, refreshLayout, ry);
    }
    // For example, with banner through empty found but refresh_layout absent, id is
    // R.id.refresh_layout and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
