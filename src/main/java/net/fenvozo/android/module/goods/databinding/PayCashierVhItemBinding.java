/*
 * Binds the pay_cashier_vh_item layout to typed view references. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind finds five descendants by id and stores
 * them, with the root, in final fields. The root must be a ConstraintLayout and each id must exist
 * below it; otherwise bind throws rather than returning a partial binding.
 */
package net.fenvozo.android.module.goods.databinding;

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

import net.fenvozo.android.module.goods.R;

public final class PayCashierVhItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout lySelect;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayType;

  private PayCashierVhItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPayType,
      @NonNull ImageView ivSelect, @NonNull FrameLayout lySelect, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.ivSelect = ivSelect;
    this.lySelect = lySelect;
    this.tvPayDesc = tvPayDesc;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCashierVhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCashierVhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand afterwards,
    // so bind always receives the layout's own root; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.pay_cashier_vh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCashierVhItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. So when a break leaves this block, id holds the
    // first id not found, and ids are tried in the order written.
    missingId: {
      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ly_select;
      FrameLayout lySelect = ViewBindings.findChildViewById(rootView, id);
      if (lySelect == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new PayCashierVhItemBinding((ConstraintLayout) rootView, ivPayType, ivSelect,
          lySelect, tvPayDesc, tvPayType);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
