/*
 * Wraps the photo layout, whose root is itself an AppCompatImageView. The public photo field and
 * getRoot() return the same object, so no child lookup happens and bind can only fail on a null
 * root or a root of another type.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.station.app.R;

public final class PhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView photo;

  private PhotoBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false so that bind receives the image view itself; when requested it is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // photo is the root itself, not a child found by id; a root of another type throws
    // ClassCastException here.
    AppCompatImageView photo = (AppCompatImageView) rootView;

    return new PhotoBinding((AppCompatImageView) rootView, photo);
  }
}
