/*
 * Wraps the return_order_desc_vh layout in a typed holder. inflate builds the view tree and hands
 * its root to bind, which finds the ly_content child, passes it through
 * InclueTextArrowBinding.bind and stores the result. Callers then reach that row through lyContent
 * and the root through getRoot.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.databinding.InclueTextArrowBinding;
import net.fenvozo.android.station.app.R;

public final class ReturnOrderDescVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InclueTextArrowBinding lyContent;

  private ReturnOrderDescVhBinding(@NonNull LinearLayout rootView,
      @NonNull InclueTextArrowBinding lyContent) {
    this.rootView = rootView;
    this.lyContent = lyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderDescVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderDescVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only for the root's
    // layout params and does not attach it. Attaching happens below only, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.return_order_desc_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderDescVhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyContent = InclueTextArrowBinding.bind(lyContent);

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ReturnOrderDescVhBinding((LinearLayout) rootView, binding_lyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
