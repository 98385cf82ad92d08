/*
 * Binds the seckill_list_item layout to a LinearLayout root plus the ImageView ivGoodsPic and the
 * TextViews secondsPrice, tvGoodsPrice and tvGoodsTitle. inflate builds the tree and bind resolves
 * each child by id, throwing on the first one missing. The root itself is also exposed through a
 * public field, content.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class SeckillListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is the same object as the root returned by getRoot, not a separate child, because bind
   * assigns it from rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView secondsPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private SeckillListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivGoodsPic, @NonNull TextView secondsPrice,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivGoodsPic = ivGoodsPic;
    this.secondsPrice = secondsPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seckill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists. id is not read until after its first
      // assignment below, so leaving it unassigned here is harmless.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.seconds_price;
      TextView secondsPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondsPrice == null) {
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

      return new SeckillListItemBinding((LinearLayout) rootView, content, ivGoodsPic, secondsPrice,
          tvGoodsPrice, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
