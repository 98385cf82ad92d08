/*
 * Maps the return_order_vh_receiver layout onto six nested InclueTextArrowBinding rows: lyAddress,
 * lyCity, lyContact, lyLogisticsCompany, lyLogisticsNum and lyPhone. bind searches the root for
 * each row view and checks that it exists. It then wraps the view with InclueTextArrowBinding.bind
 * before moving on, so each nested binding is created as soon as its view is found. inflate
 * creates the views and calls bind, and bind can also be called directly on an existing root view.
 * Any missing row aborts construction with a NullPointerException that names it.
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

public final class ReturnOrderVhReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InclueTextArrowBinding lyAddress;

  @NonNull
  public final InclueTextArrowBinding lyCity;

  @NonNull
  public final InclueTextArrowBinding lyContact;

  @NonNull
  public final InclueTextArrowBinding lyLogisticsCompany;

  @NonNull
  public final InclueTextArrowBinding lyLogisticsNum;

  @NonNull
  public final InclueTextArrowBinding lyPhone;

  private ReturnOrderVhReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull InclueTextArrowBinding lyAddress, @NonNull InclueTextArrowBinding lyCity,
      @NonNull InclueTextArrowBinding lyContact,
      @NonNull InclueTextArrowBinding lyLogisticsCompany,
      @NonNull InclueTextArrowBinding lyLogisticsNum, @NonNull InclueTextArrowBinding lyPhone) {
    this.rootView = rootView;
    this.lyAddress = lyAddress;
    this.lyCity = lyCity;
    this.lyContact = lyContact;
    this.lyLogisticsCompany = lyLogisticsCompany;
    this.lyLogisticsNum = lyLogisticsNum;
    this.lyPhone = lyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderVhReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderVhReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done by addView
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.return_order_vh_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderVhReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each row is wrapped right after its null check, so earlier rows are already bound when a
    // later one turns out to be missing. Those partial bindings become unreachable once the throw
    // happens.
    missingId: {
      id = R.id.ly_address;
      View lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }
      // Nested binding runs inside the lookup chain, so anything InclueTextArrowBinding.bind
      // throws for a row propagates out of this method before later rows are looked up.
      InclueTextArrowBinding binding_lyAddress = InclueTextArrowBinding.bind(lyAddress);

      id = R.id.ly_city;
      View lyCity = ViewBindings.findChildViewById(rootView, id);
      if (lyCity == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyCity = InclueTextArrowBinding.bind(lyCity);

      id = R.id.ly_contact;
      View lyContact = ViewBindings.findChildViewById(rootView, id);
      if (lyContact == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyContact = InclueTextArrowBinding.bind(lyContact);

      id = R.id.ly_logisticsCompany;
      View lyLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (lyLogisticsCompany == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyLogisticsCompany = InclueTextArrowBinding.bind(lyLogisticsCompany);

      id = R.id.ly_logisticsNum;
      View lyLogisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (lyLogisticsNum == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyLogisticsNum = InclueTextArrowBinding.bind(lyLogisticsNum);

      id = R.id.ly_phone;
      View lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }
      InclueTextArrowBinding binding_lyPhone = InclueTextArrowBinding.bind(lyPhone);

      // The root must be a LinearLayout, or this cast throws after every row has already been
      // bound.
      return new ReturnOrderVhReceiverBinding((LinearLayout) rootView, binding_lyAddress,
          binding_lyCity, binding_lyContact, binding_lyLogisticsCompany, binding_lyLogisticsNum,
          binding_lyPhone);
    }
    // getResourceName turns the numeric id into its full resource name for the message. id is
    // whichever row lookup was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
