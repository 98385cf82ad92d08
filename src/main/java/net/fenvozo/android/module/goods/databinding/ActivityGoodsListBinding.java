/*
 * Binds the activity_goods_list layout, a LinearLayout root, to typed fields. Its children are a
 * multi-state container and three included sections: search, sort and a refreshable list. bind
 * finds the container, then finds each included section and wraps it in its own binding before
 * storing everything through the private constructor. The inflate overloads build the tree and
 * delegate to bind. The first ID not found ends the lookup with a NullPointerException naming that
 * resource.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.DefaultRefreshRyBinding;
import net.fenvozo.android.module.base.databinding.LayoutSearchBinding;
import net.fenvozo.android.module.goods.R;

public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  /**
   * This field and the two after it are nested bindings for included layouts, not raw views.
   */
  @NonNull
  public final LayoutSearchBinding lySearch;

  @NonNull
  public final LayoutGoodsSortBinding lySort;

  @NonNull
  public final DefaultRefreshRyBinding refresh;

  /**
   * Reachable only through bind, so each of the four children is known to be present.
   */
  private ActivityGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer container, @NonNull LayoutSearchBinding lySearch,
      @NonNull LayoutGoodsSortBinding lySort, @NonNull DefaultRefreshRyBinding refresh) {
    this.rootView = rootView;
    this.container = container;
    this.lySearch = lySearch;
    this.lySort = lySort;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the addView below does it on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id naming that view, so later lookups and nested
    // binds are skipped.
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so a failure inside it happens before
      // the following lookups.
      LayoutSearchBinding lySearchBinding = LayoutSearchBinding.bind(lySearch);

      id = R.id.ly_sort;
      View lySort = ViewBindings.findChildViewById(rootView, id);
      if (lySort == null) {
        break missingId;
      }
      LayoutGoodsSortBinding lySortBinding = LayoutGoodsSortBinding.bind(lySort);

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      DefaultRefreshRyBinding refreshBinding = DefaultRefreshRyBinding.bind(refresh);

      // The LinearLayout cast comes only after all lookups and nested binds succeed.
      return new ActivityGoodsListBinding((LinearLayout) rootView, container, lySearchBinding,
          lySortBinding, refreshBinding);
    }
    // For example, if ly_sort is absent, bind stops after wrapping the search section, id holds
    // R.id.ly_sort, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
