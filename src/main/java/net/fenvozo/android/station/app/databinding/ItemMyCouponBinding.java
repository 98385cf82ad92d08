/*
 * Holds typed references to the six required child views of the item_my_coupon layout. Its root is
 * a QMUIRelativeLayout from the QMUI library, and a QMUILinearLayout sits among its children.
 * inflate creates the tree and always delegates to bind, the only place where children are
 * resolved and the private constructor is called.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import net.fenvozo.android.station.app.R;

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView couponDate;

  @NonNull
  public final AppCompatTextView couponDesc;

  @NonNull
  public final AppCompatTextView couponMoney;

  @NonNull
  public final QMUILinearLayout couponPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView ruleDesc;

  private ItemMyCouponBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull AppCompatTextView couponDate, @NonNull AppCompatTextView couponDesc,
      @NonNull AppCompatTextView couponMoney, @NonNull QMUILinearLayout couponPrice,
      @NonNull ImageView image, @NonNull AppCompatTextView ruleDesc) {
    this.rootView = rootView;
    this.couponDate = couponDate;
    this.couponDesc = couponDesc;
    this.couponMoney = couponMoney;
    this.couponPrice = couponPrice;
    this.image = image;
    this.ruleDesc = ruleDesc;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    // Attachment is handled here, after inflating with attachToParent false, so the returned root
    // is the item itself; inflating with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up and breaks on null. With coupon_date, coupon_desc and
    // coupon_money present but coupon_price absent, control jumps past the return with id equal to
    // R.id.coupon_price.
    missingId: {
      id = R.id.coupon_date;
      AppCompatTextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      AppCompatTextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      AppCompatTextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      QMUILinearLayout couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rule_desc;
      AppCompatTextView ruleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ruleDesc == null) {
        break missingId;
      }

      // Only reached when none of the six lookups broke out; if the root is not a
      // QMUIRelativeLayout this cast throws instead.
      return new ItemMyCouponBinding((QMUIRelativeLayout) rootView, couponDate, couponDesc,
          couponMoney, couponPrice, image, ruleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
