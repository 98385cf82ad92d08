/*
 * Binds the order_vh_ticket_item_info layout: bind finds two TextViews under a RelativeLayout root
 * and returns them as orderNo and orderStatus. Their ids keep camelCase spelling, R.id.orderNo and
 * R.id.orderStatus, unlike the snake_case ids in the other bindings. A missing id makes bind throw
 * a NullPointerException naming it, and no binding is built.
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

public final class OrderVhTicketItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  private OrderVhTicketItemInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView orderNo,
      @NonNull TextView orderStatus) {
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
  public static OrderVhTicketItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhTicketItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added when attachToParent is true, so bind gets the
    // root and not the parent that an attaching inflate would return. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.order_vh_ticket_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhTicketItemInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves this labeled block for the single error path; orderNo is checked
    // first and is reported when both ids are absent.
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

      // The RelativeLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new OrderVhTicketItemInfoBinding((RelativeLayout) rootView, orderNo, orderStatus);
    }
    // Turns the id left by the failed lookup into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
