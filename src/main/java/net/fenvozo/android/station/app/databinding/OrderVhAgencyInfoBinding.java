/*
 * Binds the agency info layout, a LinearLayout with four included rows that all use
 * InclueTextArrowBinding. bind resolves the rows in the order ly_agency_time, ly_pay_func,
 * ly_pay_time, ly_serial_number. It wraps each row's root with InclueTextArrowBinding.bind before
 * moving on, and constructs the holder once all four are wrapped.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.databinding.InclueTextArrowBinding;
import net.fenvozo.android.station.app.R;

public final class OrderVhAgencyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four fields is a separate InclueTextArrowBinding instance, bound to the view found
   * under its own id.
   */
  @NonNull
  public final InclueTextArrowBinding lyAgencyTime;

  @NonNull
  public final InclueTextArrowBinding lyPayFunc;

  @NonNull
  public final InclueTextArrowBinding lyPayTime;

  @NonNull
  public final InclueTextArrowBinding lySerialNumber;

  private OrderVhAgencyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull InclueTextArrowBinding lyAgencyTime, @NonNull InclueTextArrowBinding lyPayFunc,
      @NonNull InclueTextArrowBinding lyPayTime,
      @NonNull InclueTextArrowBinding lySerialNumber) {
    this.rootView = rootView;
    this.lyAgencyTime = lyAgencyTime;
    this.lyPayFunc = lyPayFunc;
    this.lyPayTime = lyPayTime;
    this.lySerialNumber = lySerialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhAgencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhAgencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the LinearLayout root.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.order_vh_agency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhAgencyInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ly_agency_time;
      // The row is found as a plain View and wrapped at once. Anything InclueTextArrowBinding.bind
      // throws is not caught, so it passes out of this method without the missing-id message.
      View lyAgencyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyAgencyTime == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyAgencyTime = InclueTextArrowBinding.bind(lyAgencyTime);

      id = R.id.ly_pay_func;
      View lyPayFunc = ViewBindings.findChildViewById(rootView, id);
      if (lyPayFunc == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPayFunc = InclueTextArrowBinding.bind(lyPayFunc);

      id = R.id.ly_pay_time;
      View lyPayTime = ViewBindings.findChildViewById(rootView, id);
      if (lyPayTime == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPayTime = InclueTextArrowBinding.bind(lyPayTime);

      // This is the last row. If it is missing, the three rows already wrapped are discarded with
      // the locals, and the exception names ly_serial_number.
      id = R.id.ly_serial_number;
      View lySerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (lySerialNumber == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lySerialNumber = InclueTextArrowBinding.bind(lySerialNumber);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OrderVhAgencyInfoBinding((LinearLayout) rootView, binding_lyAgencyTime,
          binding_lyPayFunc, binding_lyPayTime, binding_lySerialNumber);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
