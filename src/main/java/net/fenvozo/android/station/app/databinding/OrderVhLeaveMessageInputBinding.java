/*
 * Binds the order_vh_leave_message_input layout, a ConstraintLayout root with one included section
 * and a plain view under v_line. It follows the same lookup order as OrderVhLeaveMessageBinding
 * but wraps ly_leave_message with InclueTextMessageBinding instead, so callers get that nested
 * binding's type. A missing id stops bind with a NullPointerException that names it; otherwise
 * both fields are non-null.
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

import net.fenvozo.android.module.goods.databinding.InclueTextMessageBinding;
import net.fenvozo.android.station.app.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class OrderVhLeaveMessageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested InclueTextMessageBinding built from the view found under ly_leave_message.
   */
  @NonNull
  public final InclueTextMessageBinding lyLeaveMessage;

  @NonNull
  public final View vLine;

  private OrderVhLeaveMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull InclueTextMessageBinding lyLeaveMessage, @NonNull View vLine) {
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
  public static OrderVhLeaveMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhLeaveMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.order_vh_leave_message_input, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhLeaveMessageInputBinding bind(@NonNull View rootView) {
    // Holds the current id so the message after a break names the missing view; if
    // ly_leave_message is absent, v_line is never searched.
    int id;
    missingId: {
      id = R.id.ly_leave_message;
      View lyLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyLeaveMessage == null) {
        break missingId;
      }
      InclueTextMessageBinding binding_lyLeaveMessage = InclueTextMessageBinding.bind(lyLeaveMessage);

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; this passes the nested binding, not the raw
      // view.
      return new OrderVhLeaveMessageInputBinding((ConstraintLayout) rootView, binding_lyLeaveMessage,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
