/*
 * Binds a dialog layout rooted in a RelativeLayout with two TextViews, two LinearLayout containers
 * and three buttons. inflate creates the tree and hands it to bind. bind finds all seven children
 * by id in a fixed order and only then casts the root, so a missing child is reported before a
 * wrong root type. Failure gives a NullPointerException naming the first id that was not found.
 */
package net.fenvozo.android.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.R;

public final class MyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogAlonePositiveBtn;

  @NonNull
  public final LinearLayout dialogBtnLl;

  @NonNull
  public final TextView dialogMessageTxt;

  @NonNull
  public final Button dialogNegativeBtn;

  @NonNull
  public final Button dialogPositiveBtn;

  @NonNull
  public final LinearLayout dialogTitleLayout;

  @NonNull
  public final TextView dialogTitleTxt;

  private MyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogAlonePositiveBtn, @NonNull LinearLayout dialogBtnLl,
      @NonNull TextView dialogMessageTxt, @NonNull Button dialogNegativeBtn,
      @NonNull Button dialogPositiveBtn, @NonNull LinearLayout dialogTitleLayout,
      @NonNull TextView dialogTitleTxt) {
    this.rootView = rootView;
    this.dialogAlonePositiveBtn = dialogAlonePositiveBtn;
    this.dialogBtnLl = dialogBtnLl;
    this.dialogMessageTxt = dialogMessageTxt;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTitleLayout = dialogTitleLayout;
    this.dialogTitleTxt = dialogTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the RelativeLayout root;
    // parent.addView runs only when attachToParent is true and fails if parent is null.
    View root = inflater.inflate(R.layout.my_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    missingId: {
      // With several children absent, the error names whichever comes first in this sequence; for
      // example, dialog_alone_positive_btn is reported ahead of dialog_title_txt.
      id = R.id.dialog_alone_positive_btn;
      Button dialogAlonePositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlonePositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ll;
      LinearLayout dialogBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLl == null) {
        break missingId;
      }

      id = R.id.dialog_message_txt;
      TextView dialogMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTxt == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      Button dialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      Button dialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_layout;
      LinearLayout dialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_txt;
      TextView dialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so any other root type throws ClassCastException even
      // when every child was found.
      return new MyDialogBinding((RelativeLayout) rootView, dialogAlonePositiveBtn, dialogBtnLl,
          dialogMessageTxt, dialogNegativeBtn, dialogPositiveBtn, dialogTitleLayout, dialogTitleTxt);
    }
    // getResourceName turns the numeric id into its resource name for the message; id still holds
    // the value from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
