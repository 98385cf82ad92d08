/*
 * Binds the nine_item_create layout, whose ConstraintLayout root has one required child, the
 * iv_show image. inflate creates the tree and passes it to bind; if iv_show is absent, bind throws
 * a NullPointerException naming it instead of returning a holder.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class NineItemCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShow;

  private NineItemCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NineItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the new root; attaching, when requested, is a
    // separate addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.nine_item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineItemCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast throws otherwise.
      return new NineItemCreateBinding((ConstraintLayout) rootView, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
