/*
 * Holds typed references to the five required child views of the item_invite_got layout, whose
 * root is a RelativeLayout. Both inflate overloads build the view tree and pass it to bind, which
 * resolves every child by ID before it calls the private constructor. A caller that already has
 * the inflated view can call bind directly.
 */
package net.fenvozo.android.station.app.databinding;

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

import net.fenvozo.android.station.app.R;

public final class ItemInviteGotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView happenTime;

  @NonNull
  public final ImageView inviteHeader;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemInviteGotBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView balance,
      @NonNull AppCompatTextView happenTime, @NonNull ImageView inviteHeader,
      @NonNull AppCompatTextView phone, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.balance = balance;
    this.happenTime = happenTime;
    this.inviteHeader = inviteHeader;
    this.phone = phone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteGotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_invite_got, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteGotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. If
    // balance and happen_time resolve but invite_header does not, the exception names
    // invite_header and the later lookups never run.
    missingId: {
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.happen_time;
      AppCompatTextView happenTime = ViewBindings.findChildViewById(rootView, id);
      if (happenTime == null) {
        break missingId;
      }

      id = R.id.invite_header;
      ImageView inviteHeader = ViewBindings.findChildViewById(rootView, id);
      if (inviteHeader == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemInviteGotBinding((RelativeLayout) rootView, balance, happenTime, inviteHeader,
          phone, tvName);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
