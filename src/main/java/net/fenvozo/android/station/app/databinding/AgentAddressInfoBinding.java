/*
 * Binds the agent_address_info layout to typed fields: a QMUIFrameLayout root with two ImageViews,
 * a ConstraintLayout and three TextViews. inflate creates the tree without attaching, adds it to
 * parent only on request, and passes the root to bind. bind checks the six ids in order and builds
 * the instance only when every view is found; the first absent id is reported in a
 * NullPointerException. No included layout is bound here, so every field is a plain view.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import net.fenvozo.android.station.app.R;

public final class AgentAddressInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout lyAddressNone;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  private AgentAddressInfoBinding(@NonNull QMUIFrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTag, @NonNull ConstraintLayout lyAddressNone,
      @NonNull TextView tvAddress1, @NonNull TextView tvAddress2, @NonNull TextView tvAddress3) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTag = ivTag;
    this.lyAddressNone = lyAddressNone;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    // Returns the view given to bind, typed as the QMUIFrameLayout that the constructor received.
    return rootView;
  }

  @NonNull
  public static AgentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no parent layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind works on the layout root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.agent_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentAddressInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // The lookup order is iv_arrow, iv_tag, ly_address_none, tv_address1, tv_address2,
      // tv_address3. If iv_tag and tv_address3 are both absent, for example, the message names
      // iv_tag.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ly_address_none;
      ConstraintLayout lyAddressNone = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressNone == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_address3;
      TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress3 == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a QMUIFrameLayout; a different root type throws
      // ClassCastException.
      return new AgentAddressInfoBinding((QMUIFrameLayout) rootView, ivArrow, ivTag, lyAddressNone,
          tvAddress1, tvAddress2, tvAddress3);
    }
    // Reached only through a break, with id still holding the first missing view's id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
