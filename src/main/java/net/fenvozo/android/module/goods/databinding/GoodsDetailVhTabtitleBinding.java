/*
 * Binds the goods_detail_vh_tabtitle layout to typed fields. The inflate overloads build the view
 * tree from the layout resource, can attach it to a parent, and then pass the root to bind. bind
 * looks up six children by id in a fixed order and stops at the first one that is absent. The
 * constructor is private and only bind calls it, so an instance always has every field filled. The
 * instance holds no other state, and getRoot returns the same view that was passed to bind.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class GoodsDetailVhTabtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goneTvTabDetail;

  @NonNull
  public final TextView goneTvTabStandards;

  @NonNull
  public final TextView tvTabDetail;

  /**
   * Held as a plain View, not a TextView, so callers can use only View methods on it without a
   * cast.
   */
  @NonNull
  public final View tvTabDetailLine;

  @NonNull
  public final TextView tvTabStandards;

  @NonNull
  public final View tvTabStandardsLine;

  private GoodsDetailVhTabtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goneTvTabDetail, @NonNull TextView goneTvTabStandards,
      @NonNull TextView tvTabDetail, @NonNull View tvTabDetailLine,
      @NonNull TextView tvTabStandards, @NonNull View tvTabStandardsLine) {
    this.rootView = rootView;
    this.goneTvTabDetail = goneTvTabDetail;
    this.goneTvTabStandards = goneTvTabStandards;
    this.tvTabDetail = tvTabDetail;
    this.tvTabDetailLine = tvTabDetailLine;
    this.tvTabStandards = tvTabStandards;
    this.tvTabStandardsLine = tvTabStandardsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailVhTabtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVhTabtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. Inflating with true
    // would return the parent instead of the layout's root, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.goods_detail_vh_tabtitle, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailVhTabtitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gone_tv_tab_detail;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // id; that null is what triggers the break.
      TextView goneTvTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (goneTvTabDetail == null) {
        break missingId;
      }

      id = R.id.gone_tv_tab_standards;
      TextView goneTvTabStandards = ViewBindings.findChildViewById(rootView, id);
      if (goneTvTabStandards == null) {
        break missingId;
      }

      id = R.id.tv_tab_detail;
      TextView tvTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.tv_tab_detail_line;
      View tvTabDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetailLine == null) {
        break missingId;
      }

      id = R.id.tv_tab_standards;
      TextView tvTabStandards = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStandards == null) {
        break missingId;
      }

      id = R.id.tv_tab_standards_line;
      View tvTabStandardsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStandardsLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new GoodsDetailVhTabtitleBinding((ConstraintLayout) rootView, goneTvTabDetail,
          goneTvTabStandards, tvTabDetail, tvTabDetailLine, tvTabStandards, tvTabStandardsLine);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if tv_tab_detail is missing, the first two lookups passed and the message names
    // tv_tab_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
