/*
 * Gives typed, non-null access to the search box, the two RecyclerViews and the
 * MultiStateContainer of the fragment_category layout. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves each child by id and returns a binding only when
 * all four are found; otherwise it throws with the name of the first missing id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.station.app.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView gvClassify;

  @NonNull
  public final RecyclerView ryClassifyMenu;

  private FragmentCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultiStateContainer container, @NonNull EditText etSearch,
      @NonNull RecyclerView gvClassify, @NonNull RecyclerView ryClassifyMenu) {
    this.rootView = rootView;
    this.container = container;
    this.etSearch = etSearch;
    this.gvClassify = gvClassify;
    this.ryClassifyMenu = ryClassifyMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while attaching is done
    // by the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, skipping the
    // constructor; lookups run in declaration order, so only the first absent view is reported.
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

      id = R.id.gv_classify;
      RecyclerView gvClassify = ViewBindings.findChildViewById(rootView, id);
      if (gvClassify == null) {
        break missingId;
      }

      id = R.id.ry_classify_menu;
      RecyclerView ryClassifyMenu = ViewBindings.findChildViewById(rootView, id);
      if (ryClassifyMenu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new FragmentCategoryBinding((LinearLayoutCompat) rootView, container, etSearch,
          gvClassify, ryClassifyMenu);
    }
    // getResourceName yields the full package:id/name form, so a missing et_search is reported
    // with a name ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
