/*
 * Holds typed references to the views of the activity_special_custom_detail layout: a LinearLayout
 * root with three text views, two image views and an included title layout wrapped in its own
 * binding. Both inflate overloads end in bind. bind looks each view up by ID once and hands them
 * all to the private constructor, so the fields do not change after construction.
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

public final class ActivitySpecialCustomDetailBinding implements ViewBinding {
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

  /**
   * Wraps the included title layout rather than holding a bare view; bind passes the found view to
   * LayouttitleLayoutBinding.bind and keeps the result.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final TextView tvDate;

  private ActivitySpecialCustomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull AppCompatImageView ivHeader,
      @NonNull TextView name, @NonNull LayouttitleLayoutBinding title, @NonNull TextView tvDate) {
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

  /**
   * Shorthand for inflating with no parent and no attach, so no parent supplies layout params for
   * the root.
   */
  @NonNull
  public static ActivitySpecialCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view by hand afterwards; parent must be
   * non-null when attachToParent is true, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivitySpecialCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_custom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCustomDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order. For example, if desc is found but image is not, id is R.id.image and the lookups
    // for iv_header, name, title and tvDate never run.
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
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivitySpecialCustomDetailBinding((LinearLayout) rootView, desc, image, ivHeader,
          name, binding_title, tvDate);
    }
    // Reached only through a break; the ID is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
