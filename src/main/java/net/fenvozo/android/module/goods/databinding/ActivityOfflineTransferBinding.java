/*
 * Inflates the activity_offline_transfer layout and gives callers typed, non-null handles to nine
 * of its views plus the LinearLayout root. Both inflate overloads end in bind, which looks up each
 * id beneath the root and hands the results to the private constructor, so an instance exists only
 * when every view was found. Fields never change after construction, and a hierarchy lacking any
 * of the ids makes bind throw rather than return a partial binding.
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

import net.fenvozo.android.module.goods.R;

public final class ActivityOfflineTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final TextView etMoney;

  @NonNull
  public final TextView lblMoney;

  @NonNull
  public final TextView lblTip;

  @NonNull
  public final TextView lblTip2;

  @NonNull
  public final TextView lblVoucher;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RecyclerView lyVoucher;

  /**
   * Private so instances come only from bind, after each argument passed its null check.
   */
  private ActivityOfflineTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull MultiStateContainer container,
      @NonNull TextView etMoney, @NonNull TextView lblMoney, @NonNull TextView lblTip,
      @NonNull TextView lblTip2, @NonNull TextView lblVoucher, @NonNull LinearLayout lyContent,
      @NonNull RecyclerView lyVoucher) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etMoney = etMoney;
    this.lblMoney = lblMoney;
    this.lblTip = lblTip;
    this.lblTip2 = lblTip2;
    this.lblVoucher = lblVoucher;
    this.lyContent = lyContent;
    this.lyVoucher = lyVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only supplies layout params; attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_offline_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineTransferBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_money;
      TextView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.lbl_money;
      TextView lblMoney = ViewBindings.findChildViewById(rootView, id);
      if (lblMoney == null) {
        break missingId;
      }

      id = R.id.lbl_tip;
      TextView lblTip = ViewBindings.findChildViewById(rootView, id);
      if (lblTip == null) {
        break missingId;
      }

      id = R.id.lbl_tip2;
      TextView lblTip2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTip2 == null) {
        break missingId;
      }

      id = R.id.lbl_voucher;
      TextView lblVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lblVoucher == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_voucher;
      RecyclerView lyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lyVoucher == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after all nine lookups passed.
      return new ActivityOfflineTransferBinding((LinearLayout) rootView, btnSubmit, container,
          etMoney, lblMoney, lblTip, lblTip2, lblVoucher, lyContent, lyVoucher);
    }
    // id still holds the value set before the failed lookup; with btn_submit present and container
    // absent, for instance, the message ends in container's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
