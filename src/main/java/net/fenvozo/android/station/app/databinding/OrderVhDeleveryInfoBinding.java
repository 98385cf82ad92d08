/*
 * Holds typed references to the views of the order_vh_delevery_info layout, whose root is a
 * LinearLayout. The two inflate overloads inflate that layout and pass its root to bind. bind
 * looks up thirteen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. Because every lookup must succeed before construction, a returned instance
 * always has all fields non-null. The first id that finds no view stops the lookups and is
 * reported in a NullPointerException.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class OrderVhDeleveryInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the cast LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never changes; bind only gets
   * that far when the lookup for every id has returned a view.
   */
  @NonNull
  public final TextView deliver;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView phonenumber;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final TextView threeGoodNum;

  @NonNull
  public final ImageView threeImageView;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final TextView twoGoodNum;

  @NonNull
  public final ImageView twoImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OrderVhDeleveryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView deliver,
      @NonNull ImageView header, @NonNull ImageView ivGoodsPic, @NonNull LinearLayout one,
      @NonNull TextView phonenumber, @NonNull LinearLayout three, @NonNull TextView threeGoodNum,
      @NonNull ImageView threeImageView, @NonNull TextView totalNum, @NonNull TextView tvGoodsNum,
      @NonNull LinearLayout two, @NonNull TextView twoGoodNum, @NonNull ImageView twoImageView) {
    this.rootView = rootView;
    this.deliver = deliver;
    this.header = header;
    this.ivGoodsPic = ivGoodsPic;
    this.one = one;
    this.phonenumber = phonenumber;
    this.three = three;
    this.threeGoodNum = threeGoodNum;
    this.threeImageView = threeImageView;
    this.totalNum = totalNum;
    this.tvGoodsNum = tvGoodsNum;
    this.two = two;
    this.twoGoodNum = twoGoodNum;
    this.twoImageView = twoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVhDeleveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVhDeleveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; parent still supplies layout params when non-null, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.order_vh_delevery_info, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVhDeleveryInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; for example, if deliver and header are found but iv_goods_pic is not, the
    // message names iv_goods_pic and no later ids are searched.
    int id;
    // Each break leaves this block and skips construction; reaching the return means all thirteen
    // lookups succeeded.
    missingId: {
      id = R.id.deliver;
      TextView deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      TextView phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeGoodNum;
      TextView threeGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (threeGoodNum == null) {
        break missingId;
      }

      id = R.id.threeImageView;
      ImageView threeImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeImageView == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoGoodNum;
      TextView twoGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (twoGoodNum == null) {
        break missingId;
      }

      id = R.id.twoImageView;
      ImageView twoImageView = ViewBindings.findChildViewById(rootView, id);
      if (twoImageView == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout; a different root type fails here
      // with a ClassCastException rather than the missing-id error.
      return new OrderVhDeleveryInfoBinding((LinearLayout) rootView, deliver, header, ivGoodsPic,
          one, phonenumber, three, threeGoodNum, threeImageView, totalNum, tvGoodsNum, two,
          twoGoodNum, twoImageView);
    }
    // Only reached through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
