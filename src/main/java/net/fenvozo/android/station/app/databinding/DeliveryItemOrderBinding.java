/*
 * Binds the views of the delivery_item_order layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout and hand
 * its root to bind. bind finds each required child by ID, casts the root to QMUILinearLayout and
 * creates the binding. bind can also be called on its own for a view tree that is already
 * inflated. Each field is set once in the constructor and never changes.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import net.fenvozo.android.station.app.R;

public final class DeliveryItemOrderBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RecyclerView orderGoodsRy;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView orderStatus;

  private DeliveryItemOrderBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView deliveryName, @NonNull ImageView header,
      @NonNull RecyclerView orderGoodsRy, @NonNull AppCompatTextView orderNo,
      @NonNull AppCompatTextView orderStatus) {
    this.rootView = rootView;
    this.deliveryName = deliveryName;
    this.header = header;
    this.orderGoodsRy = orderGoodsRy;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. It also
    // makes inflate return the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.delivery_item_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id at
    // the first missing view. The lookups run in the order deliveryName, header, order_goods_ry,
    // orderNo, order_status.
    missingId: {
      id = R.id.deliveryName;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.order_goods_ry;
      RecyclerView orderGoodsRy = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsRy == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a QMUILinearLayout; any other root type makes
      // this throw ClassCastException.
      return new DeliveryItemOrderBinding((QMUILinearLayout) rootView, deliveryName, header,
          orderGoodsRy, orderNo, orderStatus);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message says
    // which view is absent rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
