/*
 * Binds the order_vh_select_delivery layout: inflate creates the view tree and bind resolves a
 * RecyclerView, a title TextView and a plain View under a ConstraintLayout root. The binding holds
 * all three, or bind throws a NullPointerException naming the first id it cannot find. The
 * RecyclerView is only exposed here; this class sets no adapter or layout manager on it.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class OrderVhSelectDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private OrderVhSelectDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ry, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ry = ry;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, and the root is added afterwards when requested, so bind receives
    // the root and not the parent; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_vh_select_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhSelectDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any missing child breaks to the shared error path below. Because ry is checked first, a
    // layout missing both ry and tv_title reports ry.
    missingId: {
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all three lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new OrderVhSelectDeliveryBinding((ConstraintLayout) rootView, ry, tvTitle, vLine);
    }
    // Converts the last id tried, the one that failed, into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
