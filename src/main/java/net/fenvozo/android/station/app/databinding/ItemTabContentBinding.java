/*
 * Holds typed references to the four required child views of the item_tab_content layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves image, number,
 * tab_content_image and tab_content_text, and only then builds the binding.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ItemTabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here R.id.image must label a FrameLayout, while other bindings expect an image view under the
   * same ID. Each assignment in bind casts to its own field type, so the view class in this layout
   * must match this one.
   */
  @NonNull
  public final FrameLayout image;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView tabContentImage;

  @NonNull
  public final TextView tabContentText;

  private ItemTabContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout image,
      @NonNull TextView number, @NonNull ImageView tabContentImage,
      @NonNull TextView tabContentText) {
    this.rootView = rootView;
    this.image = image;
    this.number = number;
    this.tabContentImage = tabContentImage;
    this.tabContentText = tabContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_content, parent, false);
    // Adding after inflation keeps the return value the item root rather than the parent; with
    // attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in declaration order, and the first null one ends the block with id naming
    // it. For example, a missing number view leaves id at R.id.number and skips the
    // tab_content_image and tab_content_text lookups.
    missingId: {
      id = R.id.image;
      FrameLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tab_content_image;
      ImageView tabContentImage = ViewBindings.findChildViewById(rootView, id);
      if (tabContentImage == null) {
        break missingId;
      }

      id = R.id.tab_content_text;
      TextView tabContentText = ViewBindings.findChildViewById(rootView, id);
      if (tabContentText == null) {
        break missingId;
      }

      return new ItemTabContentBinding((LinearLayout) rootView, image, number, tabContentImage,
          tabContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
