/*
 * Binds the activity_invite layout: bonus_amount and user_count text views, an invite button, a
 * view_invite_detail LinearLayoutCompat container and a webView of type QMUIWebView, all under a
 * LinearLayout root. inflate builds the tree and calls bind. bind checks the five ids in that
 * order and passes them to the private constructor only when all are found.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import net.fenvozo.android.station.app.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bonusAmount;

  @NonNull
  public final AppCompatButton invite;

  @NonNull
  public final AppCompatTextView userCount;

  /**
   * A container, not a text view. bind only requires a LinearLayoutCompat with this id somewhere
   * below the root.
   */
  @NonNull
  public final LinearLayoutCompat viewInviteDetail;

  @NonNull
  public final QMUIWebView webView;

  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bonusAmount, @NonNull AppCompatButton invite,
      @NonNull AppCompatTextView userCount, @NonNull LinearLayoutCompat viewInviteDetail,
      @NonNull QMUIWebView webView) {
    this.rootView = rootView;
    this.bonusAmount = bonusAmount;
    this.invite = invite;
    this.userCount = userCount;
    this.viewInviteDetail = viewInviteDetail;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to that view's id.
    missingId: {
      id = R.id.bonus_amount;
      AppCompatTextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.invite;
      AppCompatButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.user_count;
      AppCompatTextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.view_invite_detail;
      LinearLayoutCompat viewInviteDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteDetail == null) {
        break missingId;
      }

      // webView is checked last, so an exception naming it means the other four views were all
      // found.
      id = R.id.webView;
      QMUIWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still fails if the root is not a LinearLayout.
      return new ActivityInviteBinding((LinearLayout) rootView, bonusAmount, invite, userCount,
          viewInviteDetail, webView);
    }
    // Builds the message from the resource name of the first missing id, for example one ending in
    // id/invite when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
