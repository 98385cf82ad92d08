/*
 * Binds the nine_item_show layout: a ConstraintLayout root with the iv_show image and the
 * ly_delete FrameLayout. inflate creates the tree, and bind looks up iv_show then ly_delete,
 * stopping at the first one missing with an exception that names it. Both fields are final and set
 * once, so a built instance refers to the same two views for its lifetime.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class NineItemShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final FrameLayout lyDelete;

  private NineItemShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShow,
      @NonNull FrameLayout lyDelete) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.lyDelete = lyDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NineItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.nine_item_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineItemShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Checked after iv_show, so a layout lacking both views reports iv_show.
      id = R.id.ly_delete;
      FrameLayout lyDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyDelete == null) {
        break missingId;
      }

      return new NineItemShowBinding((ConstraintLayout) rootView, ivShow, lyDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
