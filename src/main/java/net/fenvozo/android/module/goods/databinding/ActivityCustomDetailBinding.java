/*
 * Binds the activity_custom_detail layout, a LinearLayout root with text and image views and a
 * title section, to typed fields. bind looks up six children in a fixed order, wraps the title
 * view in a LayouttitleLayoutBinding, and passes everything to the private constructor. The
 * inflate overloads build the tree from the layout resource and then delegate to bind. The first
 * ID that cannot be found stops the lookup and is reported in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.module.goods.R;

public final class ActivityCustomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final TextView tvDate;

  /**
   * Reached only from bind, so every stored view is non-null.
   */
  private ActivityCustomDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull AppCompatImageView ivHeader, @NonNull TextView name,
      @NonNull LayouttitleLayoutBinding title, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.ivHeader = ivHeader;
    this.name = name;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root; the explicit addView below does that
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, and the ID recorded just before it is used
    // in the error below.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View so LayouttitleLayoutBinding.bind can resolve the views inside
      // the included title layout.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayouttitleLayoutBinding titleBinding = LayouttitleLayoutBinding.bind(title);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at this point, after all six children have been
      // found.
      return new ActivityCustomDetailBinding((LinearLayout) rootView, desc, image, ivHeader, name,
          titleBinding, tvDate);
    }
    // For example, if image is absent, the loop stops after desc, id holds R.id.image, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
