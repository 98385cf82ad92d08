/*
 * Binds the activity_add_address layout into final fields: the ConstraintLayout root, a nested
 * binding for the included title, two barriers, the receiver, phone, city and address fields with
 * their labels, and the save text. inflate inflates the layout, optionally adds it to a parent,
 * and calls bind. bind looks up each child in a fixed order and either builds the object or throws
 * NullPointerException naming the first id it could not find.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.module.goods.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included title layout is exposed through its own binding object rather than as a raw view.
   */
  @NonNull
  public final LayouttitleLayoutBinding autotitle;

  /**
   * Held as a plain View, unlike barrier2, so only View methods are available on it.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final EditText etAddress;

  /**
   * Typed as TextView, not EditText, so callers get no EditText-specific methods on it.
   */
  @NonNull
  public final TextView etCity;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblCity;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblReceiver;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayouttitleLayoutBinding autotitle, @NonNull View barrier,
      @NonNull Barrier barrier2, @NonNull EditText etAddress, @NonNull TextView etCity,
      @NonNull EditText etPhone, @NonNull EditText etReceiver, @NonNull TextView lblAddress,
      @NonNull TextView lblCity, @NonNull TextView lblPhone, @NonNull TextView lblReceiver,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.autotitle = autotitle;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etPhone = etPhone;
    this.etReceiver = etReceiver;
    this.lblAddress = lblAddress;
    this.lblCity = lblCity;
    this.lblPhone = lblPhone;
    this.lblReceiver = lblReceiver;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards if asked. The parent is passed for layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that failed.
      // Because lookups run in this order, only the first of several missing views is reported.
      id = R.id.autotitle;
      View autotitle = ViewBindings.findChildViewById(rootView, id);
      if (autotitle == null) {
        break missingId;
      }
      // The included title is wrapped in its binding as soon as it is found, before the remaining
      // lookups run.
      LayouttitleLayoutBinding binding_autotitle = LayouttitleLayoutBinding.bind(autotitle);

      id = R.id.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_receiver;
      EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.lbl_address;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lbl_city;
      TextView lblCity = ViewBindings.findChildViewById(rootView, id);
      if (lblCity == null) {
        break missingId;
      }

      id = R.id.lbl_phone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.lbl_receiver;
      TextView lblReceiver = ViewBindings.findChildViewById(rootView, id);
      if (lblReceiver == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, binding_autotitle, barrier,
          barrier2, etAddress, etCity, etPhone, etReceiver, lblAddress, lblCity, lblPhone,
          lblReceiver, tvSave);
    }
    // The resource name of the failed id is looked up so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
