/*
 * Binds the address-info layout, a ConstraintLayout with two images and three text lines. bind
 * walks the ids in a fixed order and stops at the first child it cannot find, throwing with that
 * id's resource name. Otherwise it returns a holder whose fields all point into the given view
 * tree. lyAddressNone is the root itself, so it and getRoot return the same object.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class OrderVhAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTag;

  /**
   * This is the same object as rootView: bind assigns the cast root here rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout lyAddressNone;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  private OrderVhAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout lyAddressNone, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress2, @NonNull TextView tvAddress3) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTag = ivTag;
    this.lyAddressNone = lyAddressNone;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind needs. The parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.order_vh_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhAddressInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. findChildViewById searches only below the
      // root, so the root is taken directly. If the cast fails, a ClassCastException is thrown
      // instead of the missing-view error.
      ConstraintLayout lyAddressNone = (ConstraintLayout) rootView;

      // The three address lines are checked in number order. For example, with tv_address2 absent
      // the message names tv_address2, and tv_address3 is never searched.
      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_address3;
      TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress3 == null) {
        break missingId;
      }

      return new OrderVhAddressInfoBinding((ConstraintLayout) rootView, ivArrow, ivTag,
          lyAddressNone, tvAddress1, tvAddress2, tvAddress3);
    }
    // Only a break reaches this line, so id holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
