/*
 * Binds the goods_order_vh_leave_message layout: inflate builds the view tree and hands its root
 * to bind, which looks up the remark input and the tv_name text by id and stores them with the
 * root. A missing child stops binding with a NullPointerException naming that id.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class GoodsOrderVhLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoEmojiEditText remark;

  @NonNull
  public final TextView tvName;

  private GoodsOrderVhLeaveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull NoEmojiEditText remark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.remark = remark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsOrderVhLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_order_vh_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhLeaveMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remark;
      // The result is cast to NoEmojiEditText at this assignment, so the remark id must be that
      // class or a subclass in the layout, or binding fails with a ClassCastException.
      NoEmojiEditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types fail at this cast.
      return new GoodsOrderVhLeaveMessageBinding((LinearLayout) rootView, remark, tvName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
