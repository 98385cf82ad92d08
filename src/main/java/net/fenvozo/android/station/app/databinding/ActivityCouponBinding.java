/*
 * Holds typed references to the views of the activity_coupon layout so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, wraps the included title and empty views in their own binding classes, and
 * passes everything to the private constructor. A tree whose root is not a RelativeLayout, or that
 * lacks any of the six ids, never yields an instance.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton couponCenter;

  @NonNull
  public final AppCompatButton couponHistory;

  /**
   * Not the raw view: the child with id empty is handed to NetworkErrorViewBinding.bind, and
   * callers work with that binding rather than the View itself.
   */
  @NonNull
  public final NetworkErrorViewBinding empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryCoupon;

  @NonNull
  public final LayouttitleLayoutBinding title;

  private ActivityCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton couponCenter, @NonNull AppCompatButton couponHistory,
      @NonNull NetworkErrorViewBinding empty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView ryCoupon, @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.couponCenter = couponCenter;
    this.couponHistory = couponHistory;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.ryCoupon = ryCoupon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, even when a parent is given. A non-null parent only supplies layout
    // params for the root. Attaching happens separately below, so bind always receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The one-argument overload passes null
      // and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id naming the first absent view,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.coupon_center;
      AppCompatButton couponCenter = ViewBindings.findChildViewById(rootView, id);
      if (couponCenter == null) {
        break missingId;
      }

      id = R.id.coupon_history;
      AppCompatButton couponHistory = ViewBindings.findChildViewById(rootView, id);
      if (couponHistory == null) {
        break missingId;
      }

      id = R.id.empty;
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

      id = R.id.ry_coupon;
      RecyclerView ryCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ryCoupon == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      return new ActivityCouponBinding((RelativeLayout) rootView, couponCenter, couponHistory,
          binding_empty, refreshLayout, ryCoupon, binding_title);
    }
    // For example, if coupon_history is absent, id still holds R.id.coupon_history and the message
    // ends with a name of the form package:id/coupon_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
