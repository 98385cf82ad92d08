/*
 * Binds the order_vh_leave_message layout, a ConstraintLayout root holding one included section
 * and a plain view. bind finds ly_leave_message, wraps it with InclueTextArrowBinding.bind, and
 * then finds v_line. If either lookup finds nothing, bind throws a NullPointerException naming
 * that id, so a returned instance has both fields set.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.databinding.InclueTextArrowBinding;
import net.fenvozo.android.station.app.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class OrderVhLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included section, not the section's view itself.
   */
  @NonNull
  public final InclueTextArrowBinding lyLeaveMessage;

  @NonNull
  public final View vLine;

  private OrderVhLeaveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull InclueTextArrowBinding lyLeaveMessage, @NonNull View vLine) {
    this.rootView = rootView;
    this.lyLeaveMessage = lyLeaveMessage;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View the layout root; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.order_vh_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhLeaveMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_leave_message;
      // A null here breaks before the nested bind, so that bind is only given a view that was
      // found.
      View lyLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyLeaveMessage == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyLeaveMessage = InclueTextArrowBinding.bind(lyLeaveMessage);

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new OrderVhLeaveMessageBinding((ConstraintLayout) rootView, binding_lyLeaveMessage,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
