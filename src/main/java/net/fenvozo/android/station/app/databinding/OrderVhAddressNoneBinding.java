/*
 * Binds the no-address layout, a ConstraintLayout with a title, a description and an arrow image.
 * inflate creates the view and defers to bind. bind resolves the three children by id and throws
 * on the first missing one. The root also serves as lyAddressNone.
 */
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

public final class OrderVhAddressNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lyAddressNone;

  @NonNull
  public final TextView tvDesc;

  /**
   * This field is typed ImageView, and bind assigns the lookup result to that type. A view of
   * another type under this id therefore fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvStationInfoMoreArrow;

  @NonNull
  public final TextView tvTitle;

  private OrderVhAddressNoneBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderVhAddressNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhAddressNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. Attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_vh_address_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhAddressNoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken without a lookup, because findChildViewById does not match the root
      // itself. This runs before id is first set, which is allowed because no break comes before
      // it.
      ConstraintLayout lyAddressNone = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderVhAddressNoneBinding((ConstraintLayout) rootView, lyAddressNone, tvDesc,
          tvStationInfoMoreArrow, tvTitle);
    }
    // Only a break reaches here. For example, a layout lacking tv_title yields a message ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
