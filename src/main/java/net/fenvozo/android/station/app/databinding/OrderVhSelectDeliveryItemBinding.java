/*
 * Binds the order_vh_select_delivery_item layout: bind looks up check, iv_select and tv_goods_num
 * under a ConstraintLayout root and returns them together, throwing a NullPointerException named
 * after the first id it cannot find. The public root field is not found by id but is the root view
 * itself, so binding.root and getRoot() return the same object. inflate only produces the view
 * tree and delegates all lookups to bind.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class OrderVhSelectDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final FrameLayout ivSelect;

  /**
   * The same object as rootView; there is no separate child with this role.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoodsNum;

  private OrderVhSelectDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull FrameLayout ivSelect, @NonNull ConstraintLayout root,
      @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.check = check;
    this.ivSelect = ivSelect;
    this.root = root;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhSelectDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhSelectDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind receives the new root; when attachToParent is true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_vh_select_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhSelectDeliveryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before testing, so when a break leaves this block, id names the child
    // that was absent.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_select;
      FrameLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Not looked up and not null-checked: it is the root itself, so it cannot be missing, only
      // of the wrong type, which throws ClassCastException here before tv_goods_num is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; both casts yield the same object
      // that root already holds.
      return new OrderVhSelectDeliveryItemBinding((ConstraintLayout) rootView, check, ivSelect,
          root, tvGoodsNum);
    }
    // Turns the failing id into its package:id/name form, for example one ending in
    // id/tv_goods_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
