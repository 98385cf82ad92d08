/*
 * Connects the goods_detail_vh_address layout to typed fields. inflate builds the view tree from
 * that layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each of the seventeen child views by id and stores them, with the ConstraintLayout root, in a
 * new instance. Callers then read the public final fields instead of searching the hierarchy
 * themselves. bind can also be called on its own with a view that is already inflated, and it
 * throws if any required child is absent.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

@SuppressWarnings("ALL")
public final class GoodsDetailVhAddressBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  /**
   * Each child field is set once in the constructor from bind's lookups, and none can be null in a
   * constructed instance, because bind throws before construction when any lookup returns null.
   */
  @NonNull
  public final TextView tvPickupPoint;

  @NonNull
  public final TextView tvPickupPointMore;

  @NonNull
  public final ImageView tvPickupPointMoreArrow;

  @NonNull
  public final TextView tvPickupPointText;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final ImageView tvSpecificationsInfoMoreArrow;

  @NonNull
  public final TextView tvSpecificationsText;

  @NonNull
  public final TextView tvStationInfo;

  @NonNull
  public final TextView tvStationInfoMore;

  @NonNull
  public final ImageView tvStationInfoMoreArrow;

  @NonNull
  public final TextView tvStationInfoText;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockText;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * null-checked every argument.
   */
  private GoodsDetailVhAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight, @NonNull TextView tvPickupPoint,
      @NonNull TextView tvPickupPointMore, @NonNull ImageView tvPickupPointMoreArrow,
      @NonNull TextView tvPickupPointText, @NonNull TextView tvSpecifications,
      @NonNull ImageView tvSpecificationsInfoMoreArrow, @NonNull TextView tvSpecificationsText,
      @NonNull TextView tvStationInfo, @NonNull TextView tvStationInfoMore,
      @NonNull ImageView tvStationInfoMoreArrow, @NonNull TextView tvStationInfoText,
      @NonNull TextView tvStock, @NonNull TextView tvStockText, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.tvPickupPoint = tvPickupPoint;
    this.tvPickupPointMore = tvPickupPointMore;
    this.tvPickupPointMoreArrow = tvPickupPointMoreArrow;
    this.tvPickupPointText = tvPickupPointText;
    this.tvSpecifications = tvSpecifications;
    this.tvSpecificationsInfoMoreArrow = tvSpecificationsInfoMoreArrow;
    this.tvSpecificationsText = tvSpecificationsText;
    this.tvStationInfo = tvStationInfo;
    this.tvStationInfoMore = tvStationInfoMore;
    this.tvStationInfoMoreArrow = tvStationInfoMoreArrow;
    this.tvStationInfoText = tvStationInfoText;
    this.tvStock = tvStock;
    this.tvStockText = tvStockText;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy, so changes made to it show in the
    // displayed layout.
    return rootView;
  }

  @NonNull
  public static GoodsDetailVhAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVhAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for the root that suit the parent's
    // type, while false keeps the root detached. Attaching separately below means bind always gets
    // the layout's own root, not the parent that inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.goods_detail_vh_address, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order. For example, if tv_pickup_point_more and tv_stock are
   * both missing, the lookups stop after tv_pickup_point and the error names only
   * tv_pickup_point_more.
   */
  @NonNull
  public static GoodsDetailVhAddressBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.tv_pickup_point;
      TextView tvPickupPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPoint == null) {
        break missingId;
      }

      id = R.id.tv_pickup_point_more;
      TextView tvPickupPointMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPointMore == null) {
        break missingId;
      }

      id = R.id.tv_pickup_point_more_arrow;
      ImageView tvPickupPointMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPointMoreArrow == null) {
        break missingId;
      }

      id = R.id.tv_pickup_point_text;
      TextView tvPickupPointText = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPointText == null) {
        break missingId;
      }

      id = R.id.tv_specifications;
      TextView tvSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_specifications_info_more_arrow;
      ImageView tvSpecificationsInfoMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationsInfoMoreArrow == null) {
        break missingId;
      }

      id = R.id.tv_specifications_text;
      TextView tvSpecificationsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationsText == null) {
        break missingId;
      }

      id = R.id.tv_station_info;
      TextView tvStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_info_more;
      TextView tvStationInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_station_info_more_arrow;
      ImageView tvStationInfoMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfoMoreArrow == null) {
        break missingId;
      }

      id = R.id.tv_station_info_text;
      TextView tvStationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfoText == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_text;
      TextView tvStockText = ViewBindings.findChildViewById(rootView, id);
      if (tvStockText == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the children were found.
      return new GoodsDetailVhAddressBinding((ConstraintLayout) rootView, barrierLeft, barrierRight,
          tvPickupPoint, tvPickupPointMore, tvPickupPointMoreArrow, tvPickupPointText,
          tvSpecifications, tvSpecificationsInfoMoreArrow, tvSpecificationsText, tvStationInfo,
          tvStationInfoMore, tvStationInfoMoreArrow, tvStationInfoText, tvStock, tvStockText, vLeft,
          vRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException itself if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
