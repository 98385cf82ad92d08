/*
 * Wraps a layout that holds one button so callers reach it through a typed field instead of a
 * lookup. Both inflate overloads build the view tree and pass it to bind. bind finds the button,
 * casts the root to LinearLayout and returns the binding. A root without that child ends in a
 * NullPointerException that names the missing id.
 */
package net.fenvozo.android.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.R;

public final class CouponSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  private CouponSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so bind always receives
    // the layout's own root rather than the parent; with attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.coupon_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new CouponSuccessDialogBinding((LinearLayout) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
