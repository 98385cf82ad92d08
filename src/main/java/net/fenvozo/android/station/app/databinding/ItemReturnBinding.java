/*
 * Holds typed references to the seven required child views of the item_return layout under a
 * QMUILinearLayout root, including a nested RecyclerView and two LinearLayoutCompat groups.
 * Callers obtain an instance through inflate or bind. bind checks all seven children in a fixed
 * order and constructs the binding only when none is missing, so the final fields stay non-null
 * for the binding's lifetime.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import net.fenvozo.android.station.app.R;

public final class ItemReturnBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView orderGoodsRy;

  @NonNull
  public final AppCompatTextView orderNo;

  /**
   * orderPayed and orderReturn are LinearLayoutCompat containers, so a visibility change on either
   * applies to every view inside it.
   */
  @NonNull
  public final LinearLayoutCompat orderPayed;

  @NonNull
  public final LinearLayoutCompat orderReturn;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView payRel;

  @NonNull
  public final AppCompatTextView returnRel;

  private ItemReturnBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView orderGoodsRy, @NonNull AppCompatTextView orderNo,
      @NonNull LinearLayoutCompat orderPayed, @NonNull LinearLayoutCompat orderReturn,
      @NonNull AppCompatTextView orderStatus, @NonNull AppCompatTextView payRel,
      @NonNull AppCompatTextView returnRel) {
    this.rootView = rootView;
    this.orderGoodsRy = orderGoodsRy;
    this.orderNo = orderNo;
    this.orderPayed = orderPayed;
    this.orderReturn = orderReturn;
    this.orderStatus = orderStatus;
    this.payRel = payRel;
    this.returnRel = returnRel;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add getRoot() somewhere before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the seven null checks leave through one shared error path. If
    // every view is present except return_rel, the last check breaks and the message names
    // return_rel.
    missingId: {
      id = R.id.order_goods_ry;
      RecyclerView orderGoodsRy = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsRy == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_payed;
      LinearLayoutCompat orderPayed = ViewBindings.findChildViewById(rootView, id);
      if (orderPayed == null) {
        break missingId;
      }

      id = R.id.order_return;
      LinearLayoutCompat orderReturn = ViewBindings.findChildViewById(rootView, id);
      if (orderReturn == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_rel;
      AppCompatTextView payRel = ViewBindings.findChildViewById(rootView, id);
      if (payRel == null) {
        break missingId;
      }

      id = R.id.return_rel;
      AppCompatTextView returnRel = ViewBindings.findChildViewById(rootView, id);
      if (returnRel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // payRel and returnRel, would compile but bind the wrong views.
      return new ItemReturnBinding((QMUILinearLayout) rootView, orderGoodsRy, orderNo, orderPayed,
          orderReturn, orderStatus, payRel, returnRel);
    }
    // getResourceName gives the package-qualified name of the ID for the message; it throws
    // Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
