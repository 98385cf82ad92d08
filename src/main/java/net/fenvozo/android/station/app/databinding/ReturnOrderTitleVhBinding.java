/*
 * Turns the return_order_title_vh layout into an object holding its root LinearLayout and two
 * TextViews, orderStatusName and refundTip. inflate creates the views and bind resolves each child
 * by id. Both routes end in the same private constructor, and a missing child stops construction
 * with an exception.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ReturnOrderTitleVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderStatusName;

  @NonNull
  public final TextView refundTip;

  private ReturnOrderTitleVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderStatusName, @NonNull TextView refundTip) {
    this.rootView = rootView;
    this.orderStatusName = orderStatusName;
    this.refundTip = refundTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderTitleVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderTitleVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.return_order_title_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderTitleVhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break reports the view that was not found. For
    // example, if orderStatusName is found but refundTip is not, the message names refundTip.
    missingId: {
      id = R.id.orderStatusName;
      TextView orderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusName == null) {
        break missingId;
      }

      id = R.id.refundTip;
      TextView refundTip = ViewBindings.findChildViewById(rootView, id);
      if (refundTip == null) {
        break missingId;
      }

      return new ReturnOrderTitleVhBinding((LinearLayout) rootView, orderStatusName, refundTip);
    }
    // Lookup stops at the first null, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
