/*
 * Binds the activity_coupon_center layout. inflate builds the tree; bind finds the empty,
 * refresh_layout and ry_coupon children by id; and the private constructor stores them in final
 * fields. The root must be a LinearLayoutCompat, and the empty child is exposed through
 * NetworkErrorViewBinding rather than as a plain View.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.fenvozo.android.station.app.R;

public final class ActivityCouponCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NetworkErrorViewBinding empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryCoupon;

  private ActivityCouponCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NetworkErrorViewBinding empty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView ryCoupon) {
    this.rootView = rootView;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.ryCoupon = ryCoupon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so the exception below names exactly one missing view.
    missingId: {
      id = R.id.empty;
      // findChildViewById searches the children of rootView, so an id set only on the root itself
      // is not matched here.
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

      // A view from another layout whose root is not a LinearLayoutCompat fails this cast with
      // ClassCastException, even if all three ids are found.
      return new ActivityCouponCenterBinding((LinearLayoutCompat) rootView, binding_empty,
          refreshLayout, ryCoupon);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
