package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * View Binding 类
 *
 */
public final class AgentVhGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private AgentVhGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AgentVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @param parent the parent view group if inflating
   * @param attachToParent whether to attach the newly created view to the parent
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AgentVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the returned view; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.agent_vh_goods_item, parent, false);
    // A null parent together with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views.
   *
   * @param rootView the view
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AgentVhGoodsItemBinding bind(@NonNull View rootView) {
    // Tracks the last requested id so the failure message names the view that broke the chain.
    int id;
    missingId:
    {
      // Children are looked up in alphabetical order of field name; the first null one ends
      // binding.
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // Only built when every child exists; the root must be a ConstraintLayout or the cast
      // throws.
      return new AgentVhGoodsItemBinding((ConstraintLayout) rootView, ivGoodsPic, tvGoodsNum,
          tvGoodsPrice, tvGoodsTitle);
    }
    // Resolves the id to its resource name for the exception message; this path runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
