/*
 * Binds the activity_order_detail layout, whose root is a ConstraintLayout, to typed fields for
 * its multi-state container, bottom bar, RecyclerView and two text views. Both inflate overloads
 * end in bind, which resolves the five views by id in a fixed order before building the instance.
 * A view that is not found aborts binding, and the exception names that view's resource id, so a
 * layout edit that drops or renames an id fails at bind time rather than later at first use.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.station.app.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvLogisticsNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * This private constructor only stores what bind found. Arguments are positional, so a change to
   * the field order must be matched in the call at the end of bind.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateContainer container, @NonNull LinearLayout lyBottom,
      @NonNull RecyclerView ry, @NonNull TextView tvLogisticsNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.container = container;
    this.lyBottom = lyBottom;
    this.ry = ry;
    this.tvLogisticsNum = tvLogisticsNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is shorthand for inflating detached from any parent, with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through the explicit
    // addView when attachToParent is true, and a null parent is valid only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first view missing in the order container, ly_bottom, ry, tv_logisticsNum, tv_price is
    // the one reported. If only tv_logisticsNum is absent, id is R.id.tv_logisticsNum when the
    // block is left, and tv_price is not checked.
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_logisticsNum;
      TextView tvLogisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, container, lyBottom, ry,
          tvLogisticsNum, tvPrice);
    }
    // This code is reached only by a break, so id always holds the view that was not found.
    // getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
