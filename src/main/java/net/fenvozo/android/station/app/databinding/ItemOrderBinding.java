/*
 * Holds typed references to the five required child views of the item_order layout under a
 * QMUILinearLayout root, among them an AppCompatButton and a nested RecyclerView. Instances come
 * only from bind, reached directly or through either inflate overload. bind builds none unless
 * every child is present.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import net.fenvozo.android.station.app.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatButton orderAct;

  /**
   * The nested RecyclerView is only looked up here; nothing in this class sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView orderGoodsRy;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView totalPrice;

  private ItemOrderBinding(@NonNull QMUILinearLayout rootView, @NonNull AppCompatButton orderAct,
      @NonNull RecyclerView orderGoodsRy, @NonNull AppCompatTextView orderNo,
      @NonNull AppCompatTextView orderStatus, @NonNull AppCompatTextView totalPrice) {
    this.rootView = rootView;
    this.orderAct = orderAct;
    this.orderGoodsRy = orderGoodsRy;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.order_act;
      AppCompatButton orderAct = ViewBindings.findChildViewById(rootView, id);
      if (orderAct == null) {
        break missingId;
      }

      id = R.id.order_goods_ry;
      RecyclerView orderGoodsRy = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsRy == null) {
        break missingId;
      }

      // The ID constant is orderNo, unlike the underscore style of its neighbours.
      // ItemReturnBinding resolves the same constant, so renaming it affects both lookups.
      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ItemOrderBinding((QMUILinearLayout) rootView, orderAct, orderGoodsRy, orderNo,
          orderStatus, totalPrice);
    }
    // On failure, the resource name of the first missing ID is read from rootView's resources and
    // thrown as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
