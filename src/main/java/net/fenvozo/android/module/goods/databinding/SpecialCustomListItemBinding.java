/*
 * Binds the special_custom_list_item layout, whose root must be a LinearLayoutCompat. inflate
 * builds that tree, and bind gathers five descendants by id plus the root, which it exposes a
 * second time as content. Lookups run in a fixed order and stop at the first absent id, so bind
 * either returns a binding with every field set or throws naming one missing view.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class SpecialCustomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TextView customDate;

  @NonNull
  public final TextView customer;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final TextView tvGoodsTitle;

  private SpecialCustomListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content, @NonNull TextView customDate,
      @NonNull TextView customer, @NonNull ImageView ivGoodsPic,
      @NonNull AppCompatImageView ivHeader, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.customDate = customDate;
    this.customer = customer;
    this.ivGoodsPic = ivGoodsPic;
    this.ivHeader = ivHeader;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps bind working on the layout's root; the
    // optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.special_custom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCustomListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, cast rather than found, since the child search skips the root;
      // a root of another type fails here.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;

      id = R.id.custom_date;
      TextView customDate = ViewBindings.findChildViewById(rootView, id);
      if (customDate == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The view under iv_header must be an AppCompatImageView. The lookup is generic, so a
      // different view type with this id fails with ClassCastException on this assignment.
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new SpecialCustomListItemBinding((LinearLayoutCompat) rootView, content, customDate,
          customer, ivGoodsPic, ivHeader, tvGoodsTitle);
    }
    // Reached only by a break, with id holding the first missing view's id, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
