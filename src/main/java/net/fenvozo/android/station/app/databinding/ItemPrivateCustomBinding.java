/*
 * Holds typed references to the six required child views of the item_private_custom layout under a
 * QMUILinearLayout root: an AppCompatButton, a FrameLayout, an ImageView and three text views. The
 * inflate overloads and bind form one chain ending in the private constructor. Every public field
 * is therefore set from a successful lookup, and none is null.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import net.fenvozo.android.station.app.R;

public final class ItemPrivateCustomBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatButton customShare;

  @NonNull
  public final FrameLayout goodIcon;

  @NonNull
  public final AppCompatTextView itemDes;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final AppCompatTextView order;

  /**
   * Uses the same R.id.order_status constant as ItemOrderBinding and ItemReturnBinding. Each
   * binding searches only under its own root, so the shared ID does not mix views between layouts.
   */
  @NonNull
  public final AppCompatTextView orderStatus;

  private ItemPrivateCustomBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatButton customShare, @NonNull FrameLayout goodIcon,
      @NonNull AppCompatTextView itemDes, @NonNull ImageView ivGoodsPic,
      @NonNull AppCompatTextView order, @NonNull AppCompatTextView orderStatus) {
    this.rootView = rootView;
    this.customShare = customShare;
    this.goodIcon = goodIcon;
    this.itemDes = itemDes;
    this.ivGoodsPic = ivGoodsPic;
    this.order = order;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run custom_share, good_icon, itemDes, iv_goods_pic, order, order_status. id is
    // overwritten before each one, so the value left after a break belongs to the lookup that
    // failed.
    missingId: {
      id = R.id.custom_share;
      AppCompatButton customShare = ViewBindings.findChildViewById(rootView, id);
      if (customShare == null) {
        break missingId;
      }

      id = R.id.good_icon;
      FrameLayout goodIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodIcon == null) {
        break missingId;
      }

      id = R.id.itemDes;
      AppCompatTextView itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.order;
      AppCompatTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // When the root has the wrong class, this cast fails with ClassCastException rather than the
      // NullPointerException below.
      return new ItemPrivateCustomBinding((QMUILinearLayout) rootView, customShare, goodIcon,
          itemDes, ivGoodsPic, order, orderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
