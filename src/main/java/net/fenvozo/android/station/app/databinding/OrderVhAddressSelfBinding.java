/*
 * Binds a ConstraintLayout holding a Barrier, four lbl text views and four tv text views. bind
 * looks up nine children in a fixed order and throws with the first missing id. When all are
 * found, it passes them with the root to the private constructor. lyAddressNone is the root
 * itself.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class OrderVhAddressSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions against other views rather than drawing.
   * It is still required, so a layout without barrier3 fails bind.
   */
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView lblStationAddress;

  @NonNull
  public final TextView lblStationName;

  @NonNull
  public final TextView lblStationPhone;

  @NonNull
  public final TextView lblStationUser;

  /**
   * This is the root itself, not a child, and bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout lyAddressNone;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationPhone;

  @NonNull
  public final TextView tvStationUser;

  private OrderVhAddressSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull TextView lblStationAddress,
      @NonNull TextView lblStationName, @NonNull TextView lblStationPhone,
      @NonNull TextView lblStationUser, @NonNull ConstraintLayout lyAddressNone,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName,
      @NonNull TextView tvStationPhone, @NonNull TextView tvStationUser) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.lblStationAddress = lblStationAddress;
    this.lblStationName = lblStationName;
    this.lblStationPhone = lblStationPhone;
    this.lblStationUser = lblStationUser;
    this.lyAddressNone = lyAddressNone;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvStationPhone = tvStationPhone;
    this.tvStationUser = tvStationUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhAddressSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhAddressSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the ConstraintLayout root, which bind casts. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.order_vh_address_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhAddressSelfBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow the constructor's parameter order: barrier3, the four lbl views, the root,
    // then the four tv views. The first null stops the search. For example, a missing
    // lbl_station_phone leaves lbl_station_user and all four tv views unchecked.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.lbl_station_address;
      TextView lblStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblStationAddress == null) {
        break missingId;
      }

      id = R.id.lbl_station_name;
      TextView lblStationName = ViewBindings.findChildViewById(rootView, id);
      if (lblStationName == null) {
        break missingId;
      }

      id = R.id.lbl_station_phone;
      TextView lblStationPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblStationPhone == null) {
        break missingId;
      }

      id = R.id.lbl_station_user;
      TextView lblStationUser = ViewBindings.findChildViewById(rootView, id);
      if (lblStationUser == null) {
        break missingId;
      }

      // The root is cast rather than found, because findChildViewById looks only below the root.
      // id is not changed here, so at this point it still holds lbl_station_user's id.
      ConstraintLayout lyAddressNone = (ConstraintLayout) rootView;

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_phone;
      TextView tvStationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStationPhone == null) {
        break missingId;
      }

      id = R.id.tv_station_user;
      TextView tvStationUser = ViewBindings.findChildViewById(rootView, id);
      if (tvStationUser == null) {
        break missingId;
      }

      // All nine found views and the root become final fields, so the holder keeps these
      // references for as long as it lives.
      return new OrderVhAddressSelfBinding((ConstraintLayout) rootView, barrier3, lblStationAddress,
          lblStationName, lblStationPhone, lblStationUser, lyAddressNone, tvStationAddress,
          tvStationName, tvStationPhone, tvStationUser);
    }
    // id names the child that broke out. getResourceName turns it into package:type/entry text for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
