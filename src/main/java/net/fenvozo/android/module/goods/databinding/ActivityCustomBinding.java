/*
 * Binds the activity_custom layout to typed fields so callers can reach its views without repeated
 * lookups. inflate builds the view tree from the layout resource, bind finds each required child
 * by ID, and the private constructor stores the results. The root must be a RelativeLayout,
 * because bind casts it to that type. The title child is wrapped in a LayouttitleLayoutBinding
 * rather than kept as a plain view. If a required child is absent, bind throws a
 * NullPointerException naming the first ID it could not find.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoEmojiEditText itemDesc;

  @NonNull
  public final NoEmojiEditText itemName;

  @NonNull
  public final RecyclerView lyVoucher;

  @NonNull
  public final NoEmojiEditText phone;

  @NonNull
  public final Button submit;

  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final NoEmojiEditText wechat;

  /**
   * Private, so bind is the only way to get an instance; every field it receives has already
   * passed a null check.
   */
  private ActivityCustomBinding(@NonNull RelativeLayout rootView, @NonNull NoEmojiEditText itemDesc,
      @NonNull NoEmojiEditText itemName, @NonNull RecyclerView lyVoucher,
      @NonNull NoEmojiEditText phone, @NonNull Button submit,
      @NonNull LayouttitleLayoutBinding title, @NonNull NoEmojiEditText wechat) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.lyVoucher = lyVoucher;
    this.phone = phone;
    this.submit = submit;
    this.title = title;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params; attaching is then
    // done explicitly, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block
    // with id still holding the failed ID; only a full pass reaches the return.
    missingId: {
      id = R.id.item_desc;
      NoEmojiEditText itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      NoEmojiEditText itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.ly_voucher;
      RecyclerView lyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lyVoucher == null) {
        break missingId;
      }

      id = R.id.phone;
      NoEmojiEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is handed to LayouttitleLayoutBinding.bind, and any
      // exception from that call passes straight through.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayouttitleLayoutBinding titleBinding = LayouttitleLayoutBinding.bind(title);

      id = R.id.wechat;
      NoEmojiEditText wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of another type fails here
      // with ClassCastException rather than the missing-ID error.
      return new ActivityCustomBinding((RelativeLayout) rootView, itemDesc, itemName, lyVoucher,
          phone, submit, titleBinding, wechat);
    }
    // Turns the numeric ID into its resource name for the message; for example, if phone was the
    // first view not found, id still holds R.id.phone and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
