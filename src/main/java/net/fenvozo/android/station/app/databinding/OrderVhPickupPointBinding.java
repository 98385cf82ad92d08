/*
 * Binds the order_vh_pickup_point layout to typed fields, so callers reach its children without
 * their own id lookups. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up each required child by id and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it cannot find. Two of the children
 * are roots of included layouts, so they are wrapped in InclueTextArrowBinding objects and their
 * inner views are reached through those nested bindings.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.databinding.InclueTextArrowBinding;
import net.fenvozo.android.station.app.R;

public final class OrderVhPickupPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InclueTextArrowBinding lyPickupPointAddress;

  @NonNull
  public final InclueTextArrowBinding lyPickupPointInfo;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vLine;

  private OrderVhPickupPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull InclueTextArrowBinding lyPickupPointAddress,
      @NonNull InclueTextArrowBinding lyPickupPointInfo, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull View vLine) {
    this.rootView = rootView;
    this.lyPickupPointAddress = lyPickupPointAddress;
    this.lyPickupPointInfo = lyPickupPointInfo;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when attachToParent is true, because an attaching inflate
    // returns the parent rather than the new root, and bind needs the root. The parent is still
    // passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.order_vh_pickup_point, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhPickupPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below; reaching
    // the return inside means every child was found.
    missingId: {
      id = R.id.ly_pickup_point_address;
      View lyPickupPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyPickupPointAddress == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so the nested binding, not the bare
      // view, is what gets stored.
      InclueTextArrowBinding binding_lyPickupPointAddress = InclueTextArrowBinding.bind(lyPickupPointAddress);

      id = R.id.ly_pickup_point_info;
      View lyPickupPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyPickupPointInfo == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPickupPointInfo = InclueTextArrowBinding.bind(lyPickupPointInfo);

      // The order of checks decides which id the error names: if both tv_title_1 and v_line are
      // absent, the message names tv_title_1.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new OrderVhPickupPointBinding((ConstraintLayout) rootView,
          binding_lyPickupPointAddress, binding_lyPickupPointInfo, tvTitle1, tvTitle2,
          vLine);
    }
    // Turns the int id left by the failed lookup into its full name, of the form
    // package:id/v_line, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
