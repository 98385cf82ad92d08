/*
 * Binds the return_order_certificate_vh layout: bind finds a RecyclerView, grid_photo, and a
 * TextView, title, under a RelativeLayout root. If either is absent it throws a
 * NullPointerException naming it, grid_photo being checked first. The RecyclerView is only
 * exposed; this class sets no adapter or layout manager on it.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ReturnOrderCertificateVhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridPhoto;

  @NonNull
  public final TextView title;

  private ReturnOrderCertificateVhBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridPhoto, @NonNull TextView title) {
    this.rootView = rootView;
    this.gridPhoto = gridPhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderCertificateVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderCertificateVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind receives the root; when attachToParent is true the root
    // is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.return_order_certificate_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderCertificateVhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the shared error path with id still holding the value tried.
    missingId: {
      id = R.id.grid_photo;
      RecyclerView gridPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a root of another type
      // throws ClassCastException here.
      return new ReturnOrderCertificateVhBinding((RelativeLayout) rootView, gridPhoto, title);
    }
    // Uses the id of the failed lookup to build a package:id/name string, for example one ending
    // in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
