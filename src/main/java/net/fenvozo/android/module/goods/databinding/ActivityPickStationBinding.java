/*
 * Inflates the activity_pick_station layout and exposes its LinearLayout root, a
 * MultiStateContainer and a RecyclerView held in the field rvCity. inflate passes the inflated
 * root to bind, which requires both ids to resolve before calling the private constructor.
 */
package net.fenvozo.android.module.goods.databinding;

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

import net.fenvozo.android.module.goods.R;

public final class ActivityPickStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final RecyclerView rvCity;

  private ActivityPickStationBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer container, @NonNull RecyclerView rvCity) {
    this.rootView = rootView;
    this.container = container;
    this.rvCity = rvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the view is
    // added afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pick_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickStationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // R.id.rv_city is the same id constant ActivityPickCityBinding looks up; ids are shared
      // across the module's layouts, so only the hierarchy passed in decides which view is found.
      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      return new ActivityPickStationBinding((LinearLayout) rootView, container, rvCity);
    }
    // With container present and rv_city absent, id is R.id.rv_city here and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
