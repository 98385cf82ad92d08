/*
 * Binds the goods_order_vh_address_info layout, a ConstraintLayout holding two images and three
 * address text views. inflate creates the tree, may attach it to a parent, and then calls bind.
 * bind looks up the five children in order and fails on the first missing one. lyAddressNone is
 * not looked up, because it is the root itself.
 */
package net.fenvozo.android.module.goods.databinding;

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

import net.fenvozo.android.module.goods.R;

public final class GoodsOrderVhAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTag;

  /**
   * The same object as rootView and getRoot, not a child view.
   */
  @NonNull
  public final ConstraintLayout lyAddressNone;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  private GoodsOrderVhAddressInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static GoodsOrderVhAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root reaches bind; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.goods_order_vh_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhAddressInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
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

      // This step sets no id and cannot fail; it only reuses the root. If the cast throws here,
      // the exception is a ClassCastException, not the missing-view message.
      ConstraintLayout lyAddressNone = (ConstraintLayout) rootView;

      id = R.id.tv_address1;
      // id is set before each lookup so that the message below names the right view; if
      // tv_address1 is missing, the two image lookups have passed and the message names
      // tv_address1.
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

      // The root is passed twice, once as rootView and once as lyAddressNone.
      return new GoodsOrderVhAddressInfoBinding((ConstraintLayout) rootView, ivArrow, ivTag,
          lyAddressNone, tvAddress1, tvAddress2, tvAddress3);
    }
    // Only a break reaches this line, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
