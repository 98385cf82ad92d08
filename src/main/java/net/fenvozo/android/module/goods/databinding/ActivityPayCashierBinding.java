/*
 * Inflates the activity_pay_cashier layout and exposes eleven child views and the LinearLayout
 * root as final fields, one of them an included title layout wrapped in its own
 * LayouttitleLayoutBinding rather than held as a raw View. inflate hands the new hierarchy to
 * bind, which resolves ids in field order and stops at the first absent one; the constructor runs
 * only after all eleven lookups pass.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.module.goods.R;

public final class ActivityPayCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayouttitleLayoutBinding autotitle;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final TextView lblBillNo;

  @NonNull
  public final TextView lblNeedPay;

  @NonNull
  public final TextView lblPayType;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  private ActivityPayCashierBinding(@NonNull LinearLayout rootView,
      @NonNull LayouttitleLayoutBinding autotitle, @NonNull MultiStateContainer container,
      @NonNull TextView lblBillNo, @NonNull TextView lblNeedPay, @NonNull TextView lblPayType,
      @NonNull RecyclerView ry, @NonNull TextView tvBillNo, @NonNull TextView tvNeedPay,
      @NonNull TextView tvPay, @NonNull View vLine, @NonNull View vSpace) {
    this.rootView = rootView;
    this.autotitle = autotitle;
    this.container = container;
    this.lblBillNo = lblBillNo;
    this.lblNeedPay = lblNeedPay;
    this.lblPayType = lblPayType;
    this.ry = ry;
    this.tvBillNo = tvBillNo;
    this.tvNeedPay = tvNeedPay;
    this.tvPay = tvPay;
    this.vLine = vLine;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the one-argument overload; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCashierBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.autotitle;
      // Looked up as a plain View first so the null check happens before wrapping;
      // LayouttitleLayoutBinding.bind is then called on that view.
      View autotitle = ViewBindings.findChildViewById(rootView, id);
      if (autotitle == null) {
        break missingId;
      }
      // Wrapping happens right away, before container and later ids are looked up, so anything
      // that call throws surfaces ahead of a missing-id error for a later view.
      LayouttitleLayoutBinding binding_autotitle = LayouttitleLayoutBinding.bind(autotitle);

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lbl_bill_no;
      TextView lblBillNo = ViewBindings.findChildViewById(rootView, id);
      if (lblBillNo == null) {
        break missingId;
      }

      id = R.id.lbl_need_pay;
      TextView lblNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (lblNeedPay == null) {
        break missingId;
      }

      id = R.id.lbl_pay_type;
      TextView lblPayType = ViewBindings.findChildViewById(rootView, id);
      if (lblPayType == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // All eleven lookups passed; the root cast to LinearLayout is unchecked and would throw
      // ClassCastException for another root type.
      return new ActivityPayCashierBinding((LinearLayout) rootView, binding_autotitle, container,
          lblBillNo, lblNeedPay, lblPayType, ry, tvBillNo, tvNeedPay, tvPay, vLine, vSpace);
    }
    // Example: if every view up to ry exists but tv_bill_no is absent, id equals R.id.tv_bill_no
    // here and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
