/*
 * Binds the add-card screen's layout to typed fields. inflate creates the view tree and hands it
 * to bind, which looks up each required child by id and also binds the nested title layout. If any
 * child is missing, bind throws with the resource name of the first absent id. The binding holds
 * only the views it found and keeps no other state.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addBankCard;

  @NonNull
  public final NoEmojiEditText bankName;

  @NonNull
  public final NoEmojiEditText cardNumber;

  @NonNull
  public final QMUIRoundButton getAuthCode;

  @NonNull
  public final NoEmojiEditText mobileNumber;

  @NonNull
  public final NoEmojiEditText name;

  @NonNull
  public final NoEmojiEditText smsCode;

  /**
   * Nested binding for the included title layout rather than a plain view.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private ActivityAddCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addBankCard, @NonNull NoEmojiEditText bankName,
      @NonNull NoEmojiEditText cardNumber, @NonNull QMUIRoundButton getAuthCode,
      @NonNull NoEmojiEditText mobileNumber, @NonNull NoEmojiEditText name,
      @NonNull NoEmojiEditText smsCode, @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.addBankCard = addBankCard;
    this.bankName = bankName;
    this.cardNumber = cardNumber;
    this.getAuthCode = getAuthCode;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.smsCode = smsCode;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. Inflating with attach set to true would return the parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was just
    // searched for. The code after the block then reports it.
    missingId: {
      id = R.id.addBankCard;
      AppCompatButton addBankCard = ViewBindings.findChildViewById(rootView, id);
      if (addBankCard == null) {
        break missingId;
      }

      id = R.id.bank_name;
      NoEmojiEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_number;
      NoEmojiEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.get_auth_code;
      QMUIRoundButton getAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (getAuthCode == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      NoEmojiEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      NoEmojiEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sms_code;
      NoEmojiEditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is found first, then bound through its own binding class.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddCardBinding((RelativeLayout) rootView, addBankCard, bankName,
          cardNumber, getAuthCode, mobileNumber, name, smsCode, binding_title);
    }
    // Turns the numeric id into its resource name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
