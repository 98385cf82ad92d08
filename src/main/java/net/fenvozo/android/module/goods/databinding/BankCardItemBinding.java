/*
 * Binds the bank_card_item layout, whose RelativeLayout root holds two AppCompatTextView children.
 * bind finds those two by ID and reuses the root as item, so only the text views can cause the
 * missing-view exception.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class BankCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardNumber;

  /**
   * The same object as the root returned by getRoot; it is set by casting rootView, not by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout item;

  private BankCardItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView cardName,
      @NonNull AppCompatTextView cardNumber, @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.item = item;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added with
   * parent.addView after inflating with attach false.
   */
  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // No lookup here and id is not changed, since item is the root view itself; the cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout item = (RelativeLayout) rootView;

      return new BankCardItemBinding((RelativeLayout) rootView, cardName, cardNumber, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
