/*
 * Binds the contact_item layout: a ConstraintLayout root with two image views and three text
 * views, where lyAddressNone refers to the root itself. bind searches for the five children by ID
 * and throws with the resource name of the first one it misses; the root needs no search.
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

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTag;

  /**
   * Same object as the result of getRoot; bind takes it from rootView rather than finding it by
   * ID.
   */
  @NonNull
  public final ConstraintLayout lyAddressNone;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  private ContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTag, @NonNull ConstraintLayout lyAddressNone,
      @NonNull TextView tvAddress1, @NonNull TextView tvAddress2, @NonNull TextView tvAddress3) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTag = ivTag;
    this.lyAddressNone = lyAddressNone;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The view is added to parent afterwards when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go iv_select, iv_tag, then the three address views. For example, if tv_address2 is
    // missing, tv_address1 has already been found and id is R.id.tv_address2 when the block is
    // left.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root cast sits between lookups but leaves id unchanged, so a wrong root type gives a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout lyAddressNone = (ConstraintLayout) rootView;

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

      return new ContactItemBinding((ConstraintLayout) rootView, ivSelect, ivTag, lyAddressNone,
          tvAddress1, tvAddress2, tvAddress3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
