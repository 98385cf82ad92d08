/*
 * Gives typed access to the invoice_recoed_item layout: a RelativeLayout root holding the
 * card_name text, the check and edit images and the is_default QMUIRoundButton. inflate builds the
 * view tree and passes it to bind, which resolves the four children in that order and wraps them.
 * Every field is final and set only once, in the private constructor.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.fenvozo.android.module.goods.R;

public final class InvoiceRecoedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final QMUIRoundButton isDefault;

  private InvoiceRecoedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardName, @NonNull ImageView check, @NonNull ImageView edit,
      @NonNull QMUIRoundButton isDefault) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.check = check;
    this.edit = edit;
    this.isDefault = isDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecoedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecoedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root while parent
    // still supplies layout params; attaching is done separately, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.invoice_recoed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on an already inflated view; rootView must contain all four IDs below
   * it.
   */
  @NonNull
  public static InvoiceRecoedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.is_default;
      QMUIRoundButton isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      return new InvoiceRecoedItemBinding((RelativeLayout) rootView, cardName, check, edit,
          isDefault);
    }
    // Only reached through a break; the message names the first ID in lookup order that was
    // missing, so if both check and edit are absent it reports check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
