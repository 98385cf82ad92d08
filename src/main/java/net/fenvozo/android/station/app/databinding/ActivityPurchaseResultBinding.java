/*
 * Binds the activity_purchase_result layout to its order button, description text and tip image.
 * inflate creates the view tree and passes the root to bind. bind checks btn_order, tv_desc and
 * v_tip in that order and returns a binding only when all three exist. The first view that is not
 * found raises an exception naming its id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ActivityPurchaseResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView vTip;

  /**
   * This constructor is private, so instances come only from bind, with all three views confirmed
   * non-null.
   */
  private ActivityPurchaseResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOrder, @NonNull TextView tvDesc, @NonNull ImageView vTip) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.tvDesc = tvDesc;
    this.vTip = vTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does that, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // For example, if btn_order is present but tv_desc is not, the block exits with id equal to
    // R.id.tv_desc and v_tip is never looked up.
    missingId: {
      id = R.id.btn_order;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.v_tip;
      ImageView vTip = ViewBindings.findChildViewById(rootView, id);
      if (vTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPurchaseResultBinding((LinearLayout) rootView, btnOrder, tvDesc, vTip);
    }
    // id here is always the lookup that failed, because only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
