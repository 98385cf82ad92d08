/*
 * Binds the inclue_text_arrow layout: inflate creates the tree, and bind looks up the arrow image
 * and two text views under a ConstraintLayout root and stores them in final fields. Lookups run in
 * the order iv_more_arrow, tv_more, tv_name, and the first missing one aborts with an exception
 * naming it.
 */
package net.fenvozo.android.module.goods.databinding;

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

import net.fenvozo.android.module.goods.R;

public final class InclueTextArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private InclueTextArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreArrow, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMoreArrow = ivMoreArrow;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueTextArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent without attaching; the returned root has no parent
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, because with true it would return parent instead
    // of the new root; attaching afterwards by hand keeps bind working on the right view.
    View root = inflater.inflate(R.layout.inclue_text_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueTextArrowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; a different
      // root type throws ClassCastException here.
      return new InclueTextArrowBinding((ConstraintLayout) rootView, ivMoreArrow, tvMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
