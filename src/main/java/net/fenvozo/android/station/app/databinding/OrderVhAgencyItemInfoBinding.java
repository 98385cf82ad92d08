/*
 * Binds the agency item info layout, a RelativeLayout with an orderNo and an orderStatus text
 * view. inflate creates the view, and bind checks both ids before building the holder.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class OrderVhAgencyItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  private OrderVhAgencyItemInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderNo, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhAgencyItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhAgencyItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RelativeLayout root comes back for bind and the parent only
    // sets layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_vh_agency_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhAgencyItemInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // orderNo is checked first, so if both views are missing the message names only orderNo.
    missingId: {
      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type, a case the
      // missing-id path does not cover.
      return new OrderVhAgencyItemInfoBinding((RelativeLayout) rootView, orderNo, orderStatus);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
