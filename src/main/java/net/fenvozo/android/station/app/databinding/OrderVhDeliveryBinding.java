/*
 * Holds typed references to the views of the order_vh_delivery layout, rooted at a
 * ConstraintLayout. inflate builds the view tree and calls bind. bind looks up five child views by
 * id in order and constructs the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class OrderVhDeliveryBinding implements ViewBinding {
  /**
   * The root as given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * vLine is kept as a plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View vLine;

  private OrderVhDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull RecyclerView ry, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.ry = ry;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the layout root instead of parent, which bind
    // needs; parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.order_vh_delivery, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhDeliveryBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure message after a break names the view that
    // was missing, e.g. tv_goods_title when the first three were found.
    int id;
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException here.
      return new OrderVhDeliveryBinding((ConstraintLayout) rootView, ivGoodsPic, ry, tvGoodsNum,
          tvGoodsTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
