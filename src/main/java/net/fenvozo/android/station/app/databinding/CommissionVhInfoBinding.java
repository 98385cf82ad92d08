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

/**
 * View Binding 类
 *
 */
public final class CommissionVhInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps an included layout, so its own children are reached through this nested binding.
   */
  @NonNull
  public final InclueTextArrowBinding lyCommission;

  @NonNull
  public final InclueTextArrowBinding lyDeliveryMoney;

  private CommissionVhInfoBinding(@NonNull LinearLayout rootView,
      @NonNull InclueTextArrowBinding lyCommission,
      @NonNull InclueTextArrowBinding lyDeliveryMoney) {
    this.rootView = rootView;
    this.lyCommission = lyCommission;
    this.lyDeliveryMoney = lyDeliveryMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static CommissionVhInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CommissionVhInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root.
    View root = inflater.inflate(R.layout.commission_vh_info, parent, false);
    // attachToParent true with a null parent throws in addView.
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
  public static CommissionVhInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that lookup fails.
    int id;
    missingId:
    {
      id = R.id.ly_commission;
      // Found as a plain View first, so absence is reported against this id rather than inside the
      // nested bind.
      View lyCommission = ViewBindings.findChildViewById(rootView, id);
      if (lyCommission == null) {
        break missingId;
      }
      // The nested bind may throw its own exception for children missing inside the included
      // layout.
      InclueTextArrowBinding binding_lyCommission = InclueTextArrowBinding.bind(lyCommission);

      id = R.id.ly_delivery_money;
      View lyDeliveryMoney = ViewBindings.findChildViewById(rootView, id);
      if (lyDeliveryMoney == null) {
        break missingId;
      }
      // Same pattern: the nested bind runs only after the include root was found.
      InclueTextArrowBinding binding_lyDeliveryMoney = InclueTextArrowBinding.bind(lyDeliveryMoney);

      // Requires a LinearLayout root; both nested bindings are already built.
      return new CommissionVhInfoBinding((LinearLayout) rootView, binding_lyCommission,
          binding_lyDeliveryMoney);
    }
    // Only covers the include roots; failures inside a nested bind are thrown from that bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
