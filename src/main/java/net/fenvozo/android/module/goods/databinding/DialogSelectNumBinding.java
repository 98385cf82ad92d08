/*
 * Holds typed references to the views of the dialog_select_num layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * required child by ID and hands them all to the private constructor. Every field is final and set
 * once, so one binding always describes one fixed view tree.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class DialogSelectNumBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * An app-specific edit field type; bind looks it up the same way as the platform widgets.
   */
  @NonNull
  public final NoEmojiEditText tvNum;

  private DialogSelectNumBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout bottom,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull TextView lbl,
      @NonNull RecyclerView ry, @NonNull TextView title, @NonNull TextView tvConfirm,
      @NonNull NoEmojiEditText tvNum) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.lbl = lbl;
    this.ry = ry;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params and attaching is done
    // explicitly below; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNumBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it still names the view that was not found.
    int id;
    // Lookups run in a fixed order and the block is left at the first null; if both iv_add and
    // tv_num are absent, the error names only iv_add.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      NoEmojiEditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new DialogSelectNumBinding((RelativeLayout) rootView, bottom, ivAdd, ivReduce, lbl, ry,
          title, tvConfirm, tvNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
