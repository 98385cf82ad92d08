/*
 * Binds the activity_with_drawal layout to typed fields: a LinearLayout root with five TextViews,
 * a NoEmojiEditText, an ImageView and a Button. inflate creates the tree, optionally adds it to
 * parent, and hands the root to bind. bind looks up the eight ids in order and constructs the
 * instance only when all are present; the first absent id is named in a NullPointerException.
 * Unlike most of these layouts, none of the views is an included layout, so no nested binding is
 * created.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class ActivityWithDrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final NoEmojiEditText drawMoney;

  @NonNull
  public final ImageView icbc;

  @NonNull
  public final TextView unit;

  @NonNull
  public final Button withdrawal;

  @NonNull
  public final TextView withdrawalAll;

  private ActivityWithDrawalBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView bankName, @NonNull TextView cardNo, @NonNull NoEmojiEditText drawMoney,
      @NonNull ImageView icbc, @NonNull TextView unit, @NonNull Button withdrawal,
      @NonNull TextView withdrawalAll) {
    this.rootView = rootView;
    this.balance = balance;
    this.bankName = bankName;
    this.cardNo = cardNo;
    this.drawMoney = drawMoney;
    this.icbc = icbc;
    this.unit = unit;
    this.withdrawal = withdrawal;
    this.withdrawalAll = withdrawalAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's own root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_drawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawalBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.balance;
      // Field names are the ids in camel case, so draw_money becomes drawMoney and withdrawal_all
      // becomes withdrawalAll, while ids that are already camel case, such as bankName, keep their
      // form.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.draw_money;
      NoEmojiEditText drawMoney = ViewBindings.findChildViewById(rootView, id);
      if (drawMoney == null) {
        break missingId;
      }

      id = R.id.icbc;
      ImageView icbc = ViewBindings.findChildViewById(rootView, id);
      if (icbc == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The withdrawal id is checked after unit. If unit and withdrawal are both absent, the
      // message names unit.
      id = R.id.withdrawal;
      Button withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      id = R.id.withdrawal_all;
      TextView withdrawalAll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAll == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout.
      return new ActivityWithDrawalBinding((LinearLayout) rootView, balance, bankName, cardNo,
          drawMoney, icbc, unit, withdrawal, withdrawalAll);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
