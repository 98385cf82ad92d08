/*
 * Inflates the activity_pick_city layout and exposes its LinearLayout root, a MultiStateContainer,
 * an EditText, a RecyclerView and a SlideBar from this module's stationinfo.address package. bind
 * resolves the four ids in order and only then constructs the binding, so every public field is
 * non-null; the inflate overloads just inflate the layout and pass its root to bind.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.stationinfo.address.SlideBar;

public final class ActivityPickCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * Typed as the module's own SlideBar, so a view with id slide_bar of another class fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SlideBar slideBar;

  private ActivityPickCityBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer container, @NonNull EditText etSearch,
      @NonNull RecyclerView rvCity, @NonNull SlideBar slideBar) {
    this.rootView = rootView;
    this.container = container;
    this.etSearch = etSearch;
    this.rvCity = rvCity;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.activity_pick_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      // Checked last, so its absence is reported only when container, et_search and rv_city all
      // exist.
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout with no check.
      return new ActivityPickCityBinding((LinearLayout) rootView, container, etSearch, rvCity,
          slideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
