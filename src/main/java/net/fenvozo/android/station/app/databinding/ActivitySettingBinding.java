/*
 * Binds the activity_setting layout to eight typed fields: five RelativeLayout rows, a cache text
 * view, its arrow image and a logout text view. The inflate methods inflate the layout and pass
 * the root to bind. bind fetches each child by ID in field order. It builds the instance only when
 * every one is found and otherwise throws, naming the first missing ID.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearCacheArrow;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlModifyPsw;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final TextView tvLogout;

  /**
   * The constructor is private and called only after bind's null checks, so each field refers to a
   * view that exists.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearCacheArrow, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlCancelAccount, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlModifyPsw, @NonNull RelativeLayout rlPolicy,
      @NonNull AppCompatTextView tvCache, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.clearCacheArrow = clearCacheArrow;
    this.rlAgreement = rlAgreement;
    this.rlCancelAccount = rlCancelAccount;
    this.rlClearCache = rlClearCache;
    this.rlModifyPsw = rlModifyPsw;
    this.rlPolicy = rlPolicy;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which is what bind must receive. The
    // parent, if given, still supplies layout params and is attached to separately.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. When one returns null, the break leaves that ID in
    // place for the message. If rl_policy and tv_logout are both missing, rl_policy is reported.
    missingId: {
      id = R.id.clear_cache_arrow;
      // The result is typed as AppCompatImageView, so a view with this ID of a different class
      // fails with ClassCastException at the assignment, not with the missing-view exception
      // below.
      AppCompatImageView clearCacheArrow = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheArrow == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_modify_psw;
      RelativeLayout rlModifyPsw = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPsw == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      // Like the arrow, this lookup requires an AppCompatTextView; a plain TextView with this ID
      // would not pass the assignment.
      AppCompatTextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded. The root must still be a
      // LinearLayout for the cast to succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, clearCacheArrow, rlAgreement,
          rlCancelAccount, rlClearCache, rlModifyPsw, rlPolicy, tvCache, tvLogout);
    }
    // The readable resource name of the failing ID is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
