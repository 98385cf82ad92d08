/*
 * Binds the network_error_view layout, a RelativeLayout with the btn_empty button, the iv_image
 * image and the tv_net_error text. inflate produces the tree and bind resolves those three
 * children in that order. bind either returns a holder whose fields are all non-null or throws a
 * NullPointerException that names the first absent ID.
 */
package net.fenvozo.android.module.goods.databinding;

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

import net.fenvozo.android.module.goods.R;

public final class NetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
    // No parent and no attach: the caller gets a free-standing root to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is this layout's root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once a break leaves the block, it still names the view that
    // could not be found.
    int id;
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

      // The root cast to RelativeLayout happens only after the three lookups succeed; another root
      // type throws ClassCastException.
      return new NetworkErrorViewBinding((RelativeLayout) rootView, btnEmpty, ivImage, tvNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
