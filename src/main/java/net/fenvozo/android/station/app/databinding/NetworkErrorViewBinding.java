/*
 * Holds typed references to the Button, ImageView and TextView required in the network_error_view
 * layout under a RelativeLayout root. Either inflate overload hands the new tree to bind. bind
 * resolves all three by ID and builds the binding, or throws naming the first one not found.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class NetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain Button and TextView types are used here, unlike the AppCompat types in the item
   * bindings, so the layout's views must be these classes or subclasses for the assignments in
   * bind to succeed.
   */
  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNetError;

  private NetworkErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmpty,
      @NonNull ImageView ivImage, @NonNull TextView tvNetError) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.ivImage = ivImage;
    this.tvNetError = tvNetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With btn_empty and iv_image found but tv_net_error absent, the third check breaks and the
    // message names tv_net_error.
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new NetworkErrorViewBinding((RelativeLayout) rootView, btnEmpty, ivImage, tvNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
