/*
 * Binds the activity_custom_share layout to typed fields for its description input, voucher list,
 * submit button and title section. bind looks up four children under a RelativeLayout root, wraps
 * the title in a LayouttitleLayoutBinding, and builds the binding through the private constructor.
 * The inflate overloads create the tree and then delegate to bind. A missing child ends the search
 * with a NullPointerException that names its resource ID.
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

public final class ActivityCustomShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoEmojiEditText itemDesc;

  @NonNull
  public final RecyclerView lyVoucher;

  @NonNull
  public final Button submit;

  @NonNull
  public final LayouttitleLayoutBinding title;

  /**
   * Only bind calls this, after checking each view, so the fields can be declared non-null.
   */
  private ActivityCustomShareBinding(@NonNull RelativeLayout rootView,
      @NonNull NoEmojiEditText itemDesc, @NonNull RecyclerView lyVoucher, @NonNull Button submit,
      @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.lyVoucher = lyVoucher;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, the addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_custom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id naming the view
    // that was missing.
    missingId: {
      id = R.id.item_desc;
      NoEmojiEditText itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.ly_voucher;
      RecyclerView lyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lyVoucher == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View because only the nested binding built from it is stored.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayouttitleLayoutBinding titleBinding = LayouttitleLayoutBinding.bind(title);

      // The RelativeLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing ID.
      return new ActivityCustomShareBinding((RelativeLayout) rootView, itemDesc, lyVoucher, submit,
          titleBinding);
    }
    // id holds whichever of the four IDs failed last; for example, a missing submit button reports
    // R.id.submit by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
