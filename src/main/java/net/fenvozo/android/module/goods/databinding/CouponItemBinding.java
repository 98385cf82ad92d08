/*
 * Binds the coupon_item layout: a ConstraintLayout root containing two ConstraintLayouts found by
 * ID, five text views and a plain View. bind resolves all eight children by ID in turn. An
 * instance exists only when every one was found, so none of the public fields is null.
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

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblMoney;

  /**
   * Looked up by ID like the text views, so the layout must give a ConstraintLayout this ID.
   */
  @NonNull
  public final ConstraintLayout lyLeft;

  @NonNull
  public final ConstraintLayout lyRight;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type with the v_select ID passes the assignment in bind.
   */
  @NonNull
  public final View vSelect;

  private CouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblDesc,
      @NonNull TextView lblMoney, @NonNull ConstraintLayout lyLeft,
      @NonNull ConstraintLayout lyRight, @NonNull TextView tvDetail, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vSelect) {
    this.rootView = rootView;
    this.lblDesc = lblDesc;
    this.lblMoney = lblMoney;
    this.lyLeft = lyLeft;
    this.lyRight = lyRight;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent's layout params are applied to the root.
   */
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call. parent.addView runs afterwards only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here decides which ID the exception names when several are missing: if both
    // tv_time and v_select are absent, the break at tv_time comes first and its name is reported.
    missingId: {
      id = R.id.lbl_desc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lbl_money;
      TextView lblMoney = ViewBindings.findChildViewById(rootView, id);
      if (lblMoney == null) {
        break missingId;
      }

      id = R.id.ly_left;
      ConstraintLayout lyLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyLeft == null) {
        break missingId;
      }

      id = R.id.ly_right;
      ConstraintLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      return new CouponItemBinding((ConstraintLayout) rootView, lblDesc, lblMoney, lyLeft, lyRight,
          tvDetail, tvTime, tvTitle, vSelect);
    }
    // Converts the ID left by the break into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
