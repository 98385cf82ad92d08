/*
 * Binds the station_info_vh_head layout. inflate builds the tree from that layout, and bind
 * searches below its ConstraintLayout root for ten views by id, in declaration order, before
 * building one holder with all of them. Any missing id stops the search and bind throws with that
 * id's resource name, so a returned binding never has a null field. Instances keep only final
 * references and share nothing.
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

public final class StationInfoVhHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblIntro;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBarrier;

  private StationInfoVhHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivHeader, @NonNull TextView lblAddress, @NonNull TextView lblIntro,
      @NonNull TextView lblPhone, @NonNull TextView tvAddress, @NonNull TextView tvIntro,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull View vBarrier) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivHeader = ivHeader;
    this.lblAddress = lblAddress;
    this.lblIntro = lblIntro;
    this.lblPhone = lblPhone;
    this.tvAddress = tvAddress;
    this.tvIntro = tvIntro;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.vBarrier = vBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationInfoVhHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInfoVhHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false keeps the returned view as the layout root. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.station_info_vh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInfoVhHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error path: every failed lookup breaks here with id still
    // holding the id just tried.
    missingId: {
      id = R.id.barrier;
      // The Barrier, a ConstraintLayout helper, is looked up like any child and must exist in the
      // layout.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lbl_address;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lbl_intro;
      TextView lblIntro = ViewBindings.findChildViewById(rootView, id);
      if (lblIntro == null) {
        break missingId;
      }

      id = R.id.lbl_phone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_barrier;
      // vBarrier is only required to exist; as a plain View, any type with this id is accepted.
      View vBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vBarrier == null) {
        break missingId;
      }

      // The cast on rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // after all ten lookups have succeeded.
      return new StationInfoVhHeadBinding((ConstraintLayout) rootView, barrier, ivHeader, lblAddress,
          lblIntro, lblPhone, tvAddress, tvIntro, tvPhone, tvTitle, vBarrier);
    }
    // getResourceName maps the saved id back to its package-qualified resource name, so the
    // message names the missing entry, such as tv_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
