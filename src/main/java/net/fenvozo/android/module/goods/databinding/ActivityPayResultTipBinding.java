/*
 * Inflates the activity_pay_result_tip layout and exposes its LinearLayout root with a Button
 * (action) and two TextViews (desc and title). inflate hands the hierarchy to bind, which checks
 * action, desc and title in that order and builds the binding only when all three are present.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class ActivityPayResultTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private ActivityPayResultTipBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultTipBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Reached only after action was found; if desc is absent the error names desc even when
      // title is also missing, since title is never checked.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPayResultTipBinding((LinearLayout) rootView, action, desc, title);
    }
    // Turns the numeric id left in id into its resource name so the message is readable, in the
    // package:type/entry form that Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
