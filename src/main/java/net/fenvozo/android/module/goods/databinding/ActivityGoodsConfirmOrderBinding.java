/*
 * Binds the activity_goods_confirm_order layout, a ConstraintLayout root, to typed fields. The
 * fields cover a multi-state container, a list, two text views and a bottom section wrapped in its
 * own binding. bind checks each of five IDs in turn, turns the ly_bottom view into an
 * InclueGoodsConfirmOrderBottomBinding, and passes everything to the private constructor. The
 * inflate overloads create the view tree and then delegate to bind. Any absent child stops the
 * lookup with a NullPointerException naming its resource.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.goods.R;

public final class ActivityGoodsConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  /**
   * A nested binding for the bottom section, so its inner views are reached through this field.
   */
  @NonNull
  public final InclueGoodsConfirmOrderBottomBinding lyBottom;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvDistSelf;

  @NonNull
  public final TextView tvDistStation;

  /**
   * Private, so only bind builds instances, after each view has passed a null check.
   */
  private ActivityGoodsConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateContainer container,
      @NonNull InclueGoodsConfirmOrderBottomBinding lyBottom, @NonNull RecyclerView ry,
      @NonNull TextView tvDistSelf, @NonNull TextView tvDistStation) {
    this.rootView = rootView;
    this.container = container;
    this.lyBottom = lyBottom;
    this.ry = ry;
    this.tvDistSelf = tvDistSelf;
    this.tvDistStation = tvDistStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the explicit addView below handles attachment
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_goods_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path with id still naming the failed view.
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      // Found as a plain View, then wrapped by InclueGoodsConfirmOrderBottomBinding.bind; an
      // exception thrown there is not turned into the missing-ID error.
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      InclueGoodsConfirmOrderBottomBinding lyBottomBinding = InclueGoodsConfirmOrderBottomBinding.bind(lyBottom);

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_dist_self;
      TextView tvDistSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvDistSelf == null) {
        break missingId;
      }

      id = R.id.tv_dist_station;
      TextView tvDistStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDistStation == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all five children are confirmed.
      return new ActivityGoodsConfirmOrderBinding((ConstraintLayout) rootView, container,
          lyBottomBinding, ry, tvDistSelf, tvDistStation);
    }
    // For example, if tv_dist_station is the only absent view, the first four lookups succeed, id
    // ends as R.id.tv_dist_station, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
