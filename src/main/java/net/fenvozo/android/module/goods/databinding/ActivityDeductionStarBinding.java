/*
 * Binds the activity_deduction_star layout, a ConstraintLayout root with a yes/no radio group,
 * several text views, a divider view and a title section, to typed fields. bind looks up ten
 * children in a fixed order, starting with the autotitle include, which it wraps in a
 * LayouttitleLayoutBinding before continuing. The private constructor stores the results, and the
 * inflate overloads create the tree before delegating to bind. The first ID that cannot be found
 * ends the lookup with a NullPointerException naming that resource.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.module.goods.R;

public final class ActivityDeductionStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included title layout, not the raw view.
   */
  @NonNull
  public final LayouttitleLayoutBinding autotitle;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView lblStar;

  @NonNull
  public final TextView lblSwitch;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStarNum;

  /**
   * Stored as a plain View because nothing more specific is needed for it.
   */
  @NonNull
  public final View vLine;

  /**
   * Callable only from bind, so all eleven arguments are known to be non-null.
   */
  private ActivityDeductionStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayouttitleLayoutBinding autotitle, @NonNull TextView btnConfirm,
      @NonNull TextView lblStar, @NonNull TextView lblSwitch, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rg, @NonNull TextView tvMoney,
      @NonNull TextView tvStarNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.autotitle = autotitle;
    this.btnConfirm = btnConfirm;
    this.lblStar = lblStar;
    this.lblSwitch = lblSwitch;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.tvMoney = tvMoney;
    this.tvStarNum = tvStarNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeductionStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeductionStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params can still come from a non-null parent; the addView below
    // attaches when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_deduction_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeductionStarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to the view that failed; later lookups are
    // skipped.
    missingId: {
      id = R.id.autotitle;
      View autotitle = ViewBindings.findChildViewById(rootView, id);
      if (autotitle == null) {
        break missingId;
      }
      // The nested binding is built at once, so any failure inside LayouttitleLayoutBinding.bind
      // happens before the remaining nine lookups.
      LayouttitleLayoutBinding autotitleBinding = LayouttitleLayoutBinding.bind(autotitle);

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_star;
      TextView lblStar = ViewBindings.findChildViewById(rootView, id);
      if (lblStar == null) {
        break missingId;
      }

      id = R.id.lbl_switch;
      TextView lblSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lblSwitch == null) {
        break missingId;
      }

      id = R.id.rb_no;
      // rb_no, rb_yes and rg are each looked up from the root on their own rather than through the
      // group, and each must be present.
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      TextView tvStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Looked up as a plain View, matching the field type.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every child is found.
      return new ActivityDeductionStarBinding((ConstraintLayout) rootView, autotitleBinding,
          btnConfirm, lblStar, lblSwitch, rbNo, rbYes, rg, tvMoney, tvStarNum, vLine);
    }
    // For example, if tv_money is absent, the search stops after rg, id holds R.id.tv_money, and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
