/*
 * Binds the goods_order_vh_pickup_point layout: two included rows of the same nested layout, two
 * title texts and a divider. inflate builds the view tree and hands its root to bind, which looks
 * each child up by id in a fixed order, wraps the two include roots in InclueTextArrowBinding
 * objects, and passes everything with the root to the private constructor.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class GoodsOrderVhPickupPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included row, so its inner views are reached through it
   * rather than through this class.
   */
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

  private GoodsOrderVhPickupPointBinding(@NonNull ConstraintLayout rootView,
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
  public static GoodsOrderVhPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.goods_order_vh_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhPickupPointBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: address row, info row, tv_title_1, tv_title_2, v_line; the first null
    // breaks out with id naming it, so if only the info row is missing the message names
    // ly_pickup_point_info and the address binding already made is discarded.
    missingId: {
      id = R.id.ly_pickup_point_address;
      View lyPickupPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyPickupPointAddress == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPickupPointAddress = InclueTextArrowBinding.bind(lyPickupPointAddress);

      id = R.id.ly_pickup_point_info;
      View lyPickupPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyPickupPointInfo == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPickupPointInfo = InclueTextArrowBinding.bind(lyPickupPointInfo);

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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new GoodsOrderVhPickupPointBinding((ConstraintLayout) rootView,
          binding_lyPickupPointAddress, binding_lyPickupPointInfo, tvTitle1, tvTitle2, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
