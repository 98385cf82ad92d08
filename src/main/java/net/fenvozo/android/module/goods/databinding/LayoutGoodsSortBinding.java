/*
 * Binds the layout_goods_sort layout, which has three numbered groups, each made of a LinearLayout
 * and an ImageView, plus one TextView, tv_sort1. inflate creates the views, and bind looks up all
 * seven children in a fixed order (images first, then containers, then the text) and constructs
 * the holder from them. The first ID not found ends binding with an exception naming it, so a
 * returned instance has all seven fields set.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class LayoutGoodsSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final ImageView ivSort3;

  @NonNull
  public final LinearLayout lySort1;

  @NonNull
  public final LinearLayout lySort2;

  @NonNull
  public final LinearLayout lySort3;

  @NonNull
  public final TextView tvSort1;

  private LayoutGoodsSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort1,
      @NonNull ImageView ivSort2, @NonNull ImageView ivSort3, @NonNull LinearLayout lySort1,
      @NonNull LinearLayout lySort2, @NonNull LinearLayout lySort3, @NonNull TextView tvSort1) {
    this.rootView = rootView;
    this.ivSort1 = ivSort1;
    this.ivSort2 = ivSort2;
    this.ivSort3 = ivSort3;
    this.lySort1 = lySort1;
    this.lySort2 = lySort2;
    this.lySort3 = lySort3;
    this.tvSort1 = tvSort1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching here would make inflate
    // return parent, so it is done below with addView.
    View root = inflater.inflate(R.layout.layout_goods_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSortBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.iv_sort1;
      ImageView ivSort1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort1 == null) {
        break missingId;
      }

      id = R.id.iv_sort2;
      ImageView ivSort2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort2 == null) {
        break missingId;
      }

      id = R.id.iv_sort3;
      ImageView ivSort3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort3 == null) {
        break missingId;
      }

      // The three LinearLayouts are checked only after all three images, so if ly_sort1 and
      // iv_sort3 are both missing, the error names iv_sort3.
      id = R.id.ly_sort1;
      LinearLayout lySort1 = ViewBindings.findChildViewById(rootView, id);
      if (lySort1 == null) {
        break missingId;
      }

      id = R.id.ly_sort2;
      LinearLayout lySort2 = ViewBindings.findChildViewById(rootView, id);
      if (lySort2 == null) {
        break missingId;
      }

      id = R.id.ly_sort3;
      LinearLayout lySort3 = ViewBindings.findChildViewById(rootView, id);
      if (lySort3 == null) {
        break missingId;
      }

      id = R.id.tv_sort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, which is applied only after all seven
      // lookups succeed.
      return new LayoutGoodsSortBinding((LinearLayout) rootView, ivSort1, ivSort2, ivSort3,
          lySort1, lySort2, lySort3, tvSort1);
    }
    // Converts the ID to its resource name, so the message is readable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
