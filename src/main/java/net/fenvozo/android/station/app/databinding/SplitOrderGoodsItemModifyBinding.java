/*
 * Holds direct references to the views of the split_order_goods_item_modify layout, so callers
 * reach its two buttons, icon, select frame and three text views without repeated lookups. Either
 * inflate overload builds the layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up the seven children by id and builds the binding only if every one is found.
 * Otherwise it throws with the resource name of the first one missing.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class SplitOrderGoodsItemModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final ImageView goodIcon;

  @NonNull
  public final FrameLayout ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private SplitOrderGoodsItemModifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnReduce, @NonNull ImageView goodIcon, @NonNull FrameLayout ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.goodIcon = goodIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitOrderGoodsItemModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitOrderGoodsItemModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent;
    // attaching is then done separately, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.split_order_goods_item_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitOrderGoodsItemModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id naming the view that
      // failed; for example, if btn_add is found but btn_reduce is not, id holds R.id.btn_reduce
      // when the block is left.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      Button btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.good_icon;
      ImageView goodIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      FrameLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new SplitOrderGoodsItemModifyBinding((LinearLayout) rootView, btnAdd, btnReduce,
          goodIcon, ivSelect, tvName, tvNum, tvPrice);
    }
    // Converts the numeric id into its full package:type/entry resource name so the exception
    // message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
