/*
 * Binds the activity_profile layout to seventeen typed views: text views, editable fields, image
 * views, a confirm button and six RelativeLayout rows. inflate creates the view tree from the
 * layout resource and passes its root to bind. bind resolves each view by id in alphabetical field
 * order and builds the instance only when all are present. If any single id is missing, no binding
 * is returned, and the exception names the first missing id in that order. Callers then read and
 * write the fields directly, for example editable text through the AppCompatEditText fields.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that bind received, and it is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView avatarTip;

  /**
   * company, name, nickname, phone and shipNo are the five AppCompatEditText fields, so their
   * contents are user-editable input rather than fixed labels.
   */
  @NonNull
  public final AppCompatEditText company;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText nickname;

  @NonNull
  public final AppCompatEditText phone;

  /**
   * rlModifyAvatar through rlModifyShipCompany are six RelativeLayout containers. They are held as
   * layouts, so any listener or visibility change applies to the whole row, not just one child
   * view.
   */
  @NonNull
  public final RelativeLayout rlModifyAvatar;

  @NonNull
  public final RelativeLayout rlModifyName;

  @NonNull
  public final RelativeLayout rlModifyNickname;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlModifyShip;

  @NonNull
  public final RelativeLayout rlModifyShipCompany;

  @NonNull
  public final AppCompatEditText shipNo;

  /**
   * This constructor is private and takes seventeen positional views. The call at the end of bind
   * must list them in exactly this order, because neighbouring parameters of the same type would
   * be swapped silently.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView avatarTip, @NonNull AppCompatEditText company,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView more,
      @NonNull AppCompatEditText name, @NonNull AppCompatEditText nickname,
      @NonNull AppCompatEditText phone, @NonNull RelativeLayout rlModifyAvatar,
      @NonNull RelativeLayout rlModifyName, @NonNull RelativeLayout rlModifyNickname,
      @NonNull RelativeLayout rlModifyPhone, @NonNull RelativeLayout rlModifyShip,
      @NonNull RelativeLayout rlModifyShipCompany, @NonNull AppCompatEditText shipNo) {
    this.rootView = rootView;
    this.avatarTip = avatarTip;
    this.company = company;
    this.confirmBtn = confirmBtn;
    this.desc = desc;
    this.ivAvatar = ivAvatar;
    this.more = more;
    this.name = name;
    this.nickname = nickname;
    this.phone = phone;
    this.rlModifyAvatar = rlModifyAvatar;
    this.rlModifyName = rlModifyName;
    this.rlModifyNickname = rlModifyNickname;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyShip = rlModifyShip;
    this.rlModifyShipCompany = rlModifyShipCompany;
    this.shipNo = shipNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the returned root has no parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below. The inflater's parent argument only
    // supplies layout params, so a null parent combined with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if avatar_tip through phone are all found but
    // rl_modify_avatar is not, id holds R.id.rl_modify_avatar. The remaining five rl_modify ids
    // and ship_no are then never searched.
    missingId: {
      id = R.id.avatar_tip;
      AppCompatTextView avatarTip = ViewBindings.findChildViewById(rootView, id);
      if (avatarTip == null) {
        break missingId;
      }

      id = R.id.company;
      AppCompatEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatEditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rl_modify_avatar;
      RelativeLayout rlModifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyAvatar == null) {
        break missingId;
      }

      id = R.id.rl_modify_name;
      RelativeLayout rlModifyName = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyName == null) {
        break missingId;
      }

      id = R.id.rl_modify_nickname;
      RelativeLayout rlModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyNickname == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_ship;
      RelativeLayout rlModifyShip = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyShip == null) {
        break missingId;
      }

      id = R.id.rl_modify_ship_company;
      RelativeLayout rlModifyShipCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyShipCompany == null) {
        break missingId;
      }

      id = R.id.ship_no;
      AppCompatEditText shipNo = ViewBindings.findChildViewById(rootView, id);
      if (shipNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityProfileBinding((LinearLayout) rootView, avatarTip, company, confirmBtn,
          desc, ivAvatar, more, name, nickname, phone, rlModifyAvatar, rlModifyName,
          rlModifyNickname, rlModifyPhone, rlModifyShip, rlModifyShipCompany, shipNo);
    }
    // This code is reached only through a break with id still set, so the message always names a
    // real resource from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
