/*
 * Binds the bank-card screen's layout. inflate builds the view tree from
 * R.layout.activity_bank_card and passes its root to bind, which finds the add and modify buttons,
 * the RecyclerView and the included title by id. bind returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find; there is no partial result.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final AppCompatButton modifyCard;

  @NonNull
  public final RecyclerView ryBankCard;

  /**
   * Nested binding over the included title view, built in bind only after that view has been
   * found.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  private ActivityBankCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddCard,
      @NonNull AppCompatButton modifyCard, @NonNull RecyclerView ryBankCard,
      @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.modifyCard = modifyCard;
    this.ryBankCard = ryBankCard;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so bind gets the inflated root rather than the parent;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_add_card, modify_card, ryBankCard, title; if two are missing,
    // only the earlier one in this order is named in the exception.
    missingId: {
      id = R.id.btn_add_card;
      Button btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.modify_card;
      AppCompatButton modifyCard = ViewBindings.findChildViewById(rootView, id);
      if (modifyCard == null) {
        break missingId;
      }

      id = R.id.ryBankCard;
      RecyclerView ryBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ryBankCard == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      // The cast requires the layout root to be a RelativeLayout; any other root class fails here
      // with ClassCastException.
      return new ActivityBankCardBinding((RelativeLayout) rootView, btnAddCard, modifyCard,
          ryBankCard, binding_title);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives that
    // view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
