/*
 * Binds the goods_order_vh_address_none layout. bind exposes the ConstraintLayout root and three
 * children: two TextViews and one ImageView. inflate produces the unattached root, attaches it by
 * hand when asked, and calls bind. bind fails with a NullPointerException naming the first child
 * id it cannot find. GoodsOrderVhAddAddressBinding calls this bind on its ly_address_none child.
 */
package net.fenvozo.android.module.goods.databinding;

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

import net.fenvozo.android.module.goods.R;

public final class GoodsOrderVhAddressNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lyAddressNone;

  @NonNull
  public final TextView tvDesc;

  /**
   * Held as an ImageView, the type bind asks findChildViewById to return.
   */
  @NonNull
  public final ImageView tvStationInfoMoreArrow;

  @NonNull
  public final TextView tvTitle;

  private GoodsOrderVhAddressNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyAddressNone, @NonNull TextView tvDesc,
      @NonNull ImageView tvStationInfoMoreArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyAddressNone = lyAddressNone;
    this.tvDesc = tvDesc;
    this.tvStationInfoMoreArrow = tvStationInfoMoreArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsOrderVhAddressNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderVhAddressNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root; attaching is then done
    // separately, only when requested.
    View root = inflater.inflate(R.layout.goods_order_vh_address_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderVhAddressNoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast first, before any id is set, so a wrong root type throws
      // ClassCastException before any lookup runs.
      ConstraintLayout lyAddressNone = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      // tv_desc is the first id tried, so when every child is absent the message names tv_desc.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_station_info_more_arrow;
      ImageView tvStationInfoMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfoMoreArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The same tv_title id also exists in the goods_detail_vh_title and goods_order_vh_desc
      // layouts, but this lookup searches only under this root.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null by this point; lyAddressNone and rootView are the same view.
      return new GoodsOrderVhAddressNoneBinding((ConstraintLayout) rootView, lyAddressNone, tvDesc,
          tvStationInfoMoreArrow, tvTitle);
    }
    // id is definitely assigned here because the only path that reaches this line is a break, and
    // every break follows an id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
