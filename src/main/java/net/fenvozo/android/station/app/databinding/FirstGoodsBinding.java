/*
 * Binds the first_goods layout, a LinearLayoutCompat root with one RecyclerView child whose ID is
 * recommend. inflate produces the tree and defers to bind. bind must find that child, so the
 * recommend field is never null.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class FirstGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recommend;

  private FirstGoodsBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recommend) {
    this.rootView = rootView;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters. attachToRoot false keeps the
    // return value as the layout's root, and attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.first_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstGoodsBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the return, and the code after the block reports
    // recommend by name.
    missingId: {
      id = R.id.recommend;
      RecyclerView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws.
      return new FirstGoodsBinding((LinearLayoutCompat) rootView, recommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
