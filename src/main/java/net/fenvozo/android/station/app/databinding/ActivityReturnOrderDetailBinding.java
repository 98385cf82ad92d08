/*
 * Binds the activity_return_order_detail layout, whose root is a LinearLayout, to five typed
 * public fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by ID in declaration order and returns an instance only if all five are present;
 * otherwise it throws, naming the first absent ID.
 */
package net.fenvozo.android.station.app.databinding;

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

import net.fenvozo.android.station.app.R;

public final class ActivityReturnOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityReturnOrderDetailBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root is returned. It is then added by hand if
    // the caller asks for attachment, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before looking the view up. A null result breaks out with that ID
    // still in id. For example, a layout lacking only tv_price fails after four successful lookups
    // and reports tv_price.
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

      // The root is cast to LinearLayout, so binding a view from a layout with a different root
      // type fails with ClassCastException.
      return new ActivityReturnOrderDetailBinding((LinearLayout) rootView, container, lyBottom, ry,
          tvLogisticsNum, tvPrice);
    }
    // The resource name is resolved only on the failure path, after the block has been left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
