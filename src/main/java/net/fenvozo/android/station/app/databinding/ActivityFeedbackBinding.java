/*
 * Binds the activity_feedback layout: a LinearLayout root plus an item_desc input of the app's
 * NoEmojiEditText type, a ly_voucher RecyclerView, a submit Button and the included title view
 * wrapped in LayouttitleLayoutBinding. Instances come only from inflate or bind, because the
 * constructor is private. As a result, every instance has passed bind's checks for all four ids.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoEmojiEditText itemDesc;

  @NonNull
  public final RecyclerView lyVoucher;

  @NonNull
  public final Button submit;

  /**
   * Binding of the included title layout, built in bind from the view with id title.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind must
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call. id then holds the id of the
    // first view not found.
    missingId: {
      id = R.id.item_desc;
      // findChildViewById is generic over its result type, so a view with this id that is not a
      // NoEmojiEditText fails here with ClassCastException rather than a missing-id error.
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
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayouttitleLayoutBinding.bind never receives null
      // from this method.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      return new ActivityFeedbackBinding((LinearLayout) rootView, itemDesc, lyVoucher, submit,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with submit absent, id is R.id.submit and the message names submit; the title
    // lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
