/*
 * Binds the goods_order_vh_address_self layout, a ConstraintLayout with a Barrier and eight
 * TextViews set up as lbl and tv pairs. inflate creates the tree, may add it to a parent, and
 * calls bind. bind looks up the Barrier first, then the four lbl views, then the four tv views. It
 * stops at the first id that cannot be found and reports that id in a NullPointerException.
 * lyAddressNone is not a child; it refers to the root itself.
 */
package net.fenvozo.android.module.goods.databinding;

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

import net.fenvozo.android.module.goods.R;

public final class GoodsOrderVhAddressSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is exposed here like any other child.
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
   * The same object as rootView, kept in a separate field.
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

  private GoodsOrderVhAddressSelfBinding(@NonNull ConstraintLayout rootView,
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
  public static GoodsOrderVhAddressSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhAddressSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root ConstraintLayout; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.goods_order_vh_address_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhAddressSelfBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier3;
      // The Barrier is looked up first, so a layout missing both it and any other child reports
      // barrier3.
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.lbl_station_address;
      // Each lookup happens only after all earlier ones have succeeded. For example, a missing
      // lbl_station_phone stops binding after three successful lookups, and the tv views are never
      // searched.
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

      // This step does not change id. A failure in the next lookup therefore names
      // tv_station_address, not the root.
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
      // This is the last lookup; passing it means all nine children were found.
      TextView tvStationUser = ViewBindings.findChildViewById(rootView, id);
      if (tvStationUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new GoodsOrderVhAddressSelfBinding((ConstraintLayout) rootView, barrier3,
          lblStationAddress, lblStationName, lblStationPhone, lblStationUser, lyAddressNone,
          tvStationAddress, tvStationName, tvStationPhone, tvStationUser);
    }
    // getResourceName turns the int id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
