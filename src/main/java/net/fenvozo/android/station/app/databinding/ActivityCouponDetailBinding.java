/*
 * Gives direct references to the seven TextViews of the activity_coupon_detail layout and keeps
 * its LinearLayoutCompat root. inflate creates the tree and delegates to bind. bind checks the ids
 * in the order coupon_id, coupon_validity, expire_begin, expire_end, face_amount, rule_desc,
 * title, and builds the instance only after all seven are found. Here title is a plain TextView,
 * not a nested binding.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All seven text fields are final and set once by the constructor from non-null lookups, so they
   * stay non-null for the life of the instance.
   */
  @NonNull
  public final TextView couponId;

  @NonNull
  public final TextView couponValidity;

  @NonNull
  public final TextView expireBegin;

  @NonNull
  public final TextView expireEnd;

  @NonNull
  public final TextView faceAmount;

  @NonNull
  public final TextView ruleDesc;

  @NonNull
  public final TextView title;

  private ActivityCouponDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView couponId, @NonNull TextView couponValidity, @NonNull TextView expireBegin,
      @NonNull TextView expireEnd, @NonNull TextView faceAmount, @NonNull TextView ruleDesc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.couponId = couponId;
    this.couponValidity = couponValidity;
    this.expireBegin = expireBegin;
    this.expireEnd = expireEnd;
    this.faceAmount = faceAmount;
    this.ruleDesc = ruleDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // If expire_end is absent, the first three lookups succeed, id is left as R.id.expire_end, the
    // break skips face_amount, rule_desc and title, and control falls to the exception.
    missingId: {
      id = R.id.coupon_id;
      TextView couponId = ViewBindings.findChildViewById(rootView, id);
      if (couponId == null) {
        break missingId;
      }

      id = R.id.coupon_validity;
      TextView couponValidity = ViewBindings.findChildViewById(rootView, id);
      if (couponValidity == null) {
        break missingId;
      }

      id = R.id.expire_begin;
      TextView expireBegin = ViewBindings.findChildViewById(rootView, id);
      if (expireBegin == null) {
        break missingId;
      }

      id = R.id.expire_end;
      TextView expireEnd = ViewBindings.findChildViewById(rootView, id);
      if (expireEnd == null) {
        break missingId;
      }

      id = R.id.face_amount;
      TextView faceAmount = ViewBindings.findChildViewById(rootView, id);
      if (faceAmount == null) {
        break missingId;
      }

      id = R.id.rule_desc;
      TextView ruleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ruleDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCouponDetailBinding((LinearLayoutCompat) rootView, couponId,
          couponValidity, expireBegin, expireEnd, faceAmount, ruleDesc, title);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
