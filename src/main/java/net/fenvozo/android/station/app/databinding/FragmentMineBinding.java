/*
 * Wraps the fragment_mine layout, whose root is a NestedScrollView, in a binding with eleven typed
 * child views: text and image views, a RecyclerView, a QMUILinearLayout and two linear layouts.
 * The inflate overloads create the tree and call bind. bind resolves the children in a fixed order
 * and builds the binding only when every one is present. Otherwise it throws with the resource
 * name of the first one it could not find.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, guaranteed non-null because bind refuses to construct the
   * binding if a lookup returned null.
   */
  @NonNull
  public final QMUILinearLayout lblService;

  @NonNull
  public final LinearLayoutCompat login;

  @NonNull
  public final AppCompatImageView message;

  @NonNull
  public final TextView port;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView role;

  @NonNull
  public final RecyclerView ryService;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final TextView station;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUILinearLayout lblService, @NonNull LinearLayoutCompat login,
      @NonNull AppCompatImageView message, @NonNull TextView port, @NonNull LinearLayout rl,
      @NonNull TextView role, @NonNull RecyclerView ryService, @NonNull AppCompatImageView setting,
      @NonNull TextView station, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.lblService = lblService;
    this.login = login;
    this.message = message;
    this.port = port;
    this.rl = rl;
    this.role = role;
    this.ryService = ryService;
    this.setting = setting;
    this.station = station;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands after this block with id holding the id that was not found, so the
    // constructor is never called with a null view.
    missingId: {
      id = R.id.lbl_service;
      QMUILinearLayout lblService = ViewBindings.findChildViewById(rootView, id);
      if (lblService == null) {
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

      // The found view is cast to TextView on assignment, so the view with this id must be a
      // TextView or a subclass of it.
      id = R.id.port;
      TextView port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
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

      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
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

      // The cast requires fragment_mine's root to be a NestedScrollView.
      return new FragmentMineBinding((NestedScrollView) rootView, lblService, login, message, port,
          rl, role, ryService, setting, station, userAvatar, userName);
    }
    // For example, if only user_avatar is absent, ten lookups pass, id stays R.id.user_avatar, and
    // the thrown message carries its full name ending in id/user_avatar; user_name is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
