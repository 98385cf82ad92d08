/*
 * Binds the company screen's layout, rooted in a LinearLayout, to a MultiStateContainer and a
 * RecyclerView found by id. inflate builds R.layout.activity_company and hands the root to bind,
 * which returns both references or throws a NullPointerException naming the first one it could not
 * find.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.station.app.R;

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.container must be a MultiStateContainer, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final RecyclerView ry;

  private ActivityCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer container, @NonNull RecyclerView ry) {
    this.rootView = rootView;
    this.container = container;
    this.ry = ry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand so bind receives the inflated root, not the parent; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    int id;
    // container is checked before ry, so with both absent only R.id.container is reported.
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      return new ActivityCompanyBinding((LinearLayout) rootView, container, ry);
    }
    // id holds the id of the lookup that returned null, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
