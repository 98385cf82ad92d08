/*
 * Maps the fragment_personal layout, rooted at a NestedScrollView, onto sixteen typed child views,
 * among them two RecyclerViews, two QMUILinearLayouts, three LinearLayoutCompat containers, and
 * image and text views. inflate creates the view tree and hands it to bind, which resolves the
 * children one by one in declaration order. bind builds the binding only when all sixteen lookups
 * succeed. Otherwise it throws a NullPointerException naming the first missing id, and the views
 * after it are not looked up.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import net.fenvozo.android.station.app.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it with its concrete NestedScrollView type instead of View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and the other public fields are final and set once by the private constructor, so they
   * keep pointing at the same views for the binding's lifetime.
   */
  @NonNull
  public final LinearLayoutCompat coupon;

  @NonNull
  public final AppCompatTextView couponNum;

  @NonNull
  public final LinearLayoutCompat integral;

  @NonNull
  public final AppCompatTextView integralNum;

  @NonNull
  public final LinearLayoutCompat login;

  @NonNull
  public final AppCompatImageView message;

  @NonNull
  public final FrameLayout messageCenter;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final QMUILinearLayout myOrder;

  @NonNull
  public final QMUILinearLayout orderAll;

  @NonNull
  public final RecyclerView ryOrder;

  @NonNull
  public final RecyclerView ryService;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final AppCompatTextView tvMsgCount;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private FragmentPersonalBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat coupon, @NonNull AppCompatTextView couponNum,
      @NonNull LinearLayoutCompat integral, @NonNull AppCompatTextView integralNum,
      @NonNull LinearLayoutCompat login, @NonNull AppCompatImageView message,
      @NonNull FrameLayout messageCenter, @NonNull AppCompatImageView more,
      @NonNull QMUILinearLayout myOrder, @NonNull QMUILinearLayout orderAll,
      @NonNull RecyclerView ryOrder, @NonNull RecyclerView ryService,
      @NonNull AppCompatImageView setting, @NonNull AppCompatTextView tvMsgCount,
      @NonNull AppCompatImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponNum = couponNum;
    this.integral = integral;
    this.integralNum = integralNum;
    this.login = login;
    this.message = message;
    this.messageCenter = messageCenter;
    this.more = more;
    this.myOrder = myOrder;
    this.orderAll = orderAll;
    this.ryOrder = ryOrder;
    this.ryService = ryService;
    this.setting = setting;
    this.tvMsgCount = tvMsgCount;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and replaced by the addView below, so parent is used here
    // only for layout params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block bypasses the return, carrying the failed id to the lookup
    // of its resource name below.
    missingId: {
      id = R.id.coupon;
      LinearLayoutCompat coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_num;
      AppCompatTextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.integral;
      LinearLayoutCompat integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integral_num;
      AppCompatTextView integralNum = ViewBindings.findChildViewById(rootView, id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayoutCompat login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // message and message_center are separate ids with different types, an AppCompatImageView
      // and a FrameLayout; each variable's type must match the view the layout gives that id.
      id = R.id.message_center;
      FrameLayout messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // my_order and order_all are both cast to QMUILinearLayout on assignment, so changing either
      // view's type in the layout requires changing it here as well.
      id = R.id.my_order;
      QMUILinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.order_all;
      QMUILinearLayout orderAll = ViewBindings.findChildViewById(rootView, id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.ry_order;
      RecyclerView ryOrder = ViewBindings.findChildViewById(rootView, id);
      if (ryOrder == null) {
        break missingId;
      }

      id = R.id.ry_service;
      RecyclerView ryService = ViewBindings.findChildViewById(rootView, id);
      if (ryService == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      AppCompatTextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only with all sixteen views found; the cast needs fragment_personal's root to be a
      // NestedScrollView.
      return new FragmentPersonalBinding((NestedScrollView) rootView, coupon, couponNum, integral,
          integralNum, login, message, messageCenter, more, myOrder, orderAll, ryOrder, ryService,
          setting, tvMsgCount, userAvatar, userName);
    }
    // For example, with only my_order missing, the eight lookups before it pass, id is
    // R.id.my_order, and the message ends with the resource name id/my_order; later ids such as
    // user_name go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
