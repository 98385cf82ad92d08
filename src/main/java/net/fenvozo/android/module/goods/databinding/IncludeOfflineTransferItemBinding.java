/*
 * Binds the include_offline_transfer_item layout, a row with a label text, a value text and a
 * divider view. inflate builds the view tree and hands its root to bind, which looks the three
 * children up by id and stores them with the ConstraintLayout root.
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

public final class IncludeOfflineTransferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  private IncludeOfflineTransferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lbl, @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.lbl = lbl;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfflineTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfflineTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_offline_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfflineTransferItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lbl, tv_value, v_line; the first one returning null breaks out with id still set
    // to it, so a layout lacking tv_value fails naming tv_value without v_line being looked up.
    missingId: {
      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast.
      return new IncludeOfflineTransferItemBinding((ConstraintLayout) rootView, lbl, tvValue,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
