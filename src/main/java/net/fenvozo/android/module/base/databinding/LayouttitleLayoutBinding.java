/*
 * Binds a title bar whose root is an AutoTitle holding three TextViews, three ImageViews and one
 * plain View. inflate creates the tree, and bind resolves those seven children by id in a fixed
 * order. bind stops at the first child that is absent and throws a NullPointerException with its
 * resource name. The root is exposed twice, through getRoot and through the autotitle field.
 */
package net.fenvozo.android.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.valrabex.android.libs.widget.AutoTitle;

import net.fenvozo.android.module.base.R;

public final class LayouttitleLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoTitle rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final AutoTitle autotitle;

  @NonNull
  public final TextView centerTxt;

  @NonNull
  public final ImageView leftRes;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final ImageView rightLeftRes;

  @NonNull
  public final ImageView rightRes;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rightResTop;

  @NonNull
  public final TextView rightTxt;

  private LayouttitleLayoutBinding(@NonNull AutoTitle rootView, @NonNull AutoTitle autotitle,
      @NonNull TextView centerTxt, @NonNull ImageView leftRes, @NonNull TextView leftTxt,
      @NonNull ImageView rightLeftRes, @NonNull ImageView rightRes, @NonNull View rightResTop,
      @NonNull TextView rightTxt) {
    this.rootView = rootView;
    this.autotitle = autotitle;
    this.centerTxt = centerTxt;
    this.leftRes = leftRes;
    this.leftTxt = leftTxt;
    this.rightLeftRes = rightLeftRes;
    this.rightRes = rightRes;
    this.rightResTop = rightResTop;
    this.rightTxt = rightTxt;
  }

  @Override
  @NonNull
  public AutoTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouttitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouttitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the AutoTitle root as bind's argument;
    // addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layouttitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouttitleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup is tried.
      AutoTitle autotitle = (AutoTitle) rootView;

      // Lookup order decides which id the error names: if both center_txt and right_txt are
      // missing, id still holds center_txt when the block is left.
      id = R.id.center_txt;
      TextView centerTxt = ViewBindings.findChildViewById(rootView, id);
      if (centerTxt == null) {
        break missingId;
      }

      id = R.id.left_res;
      ImageView leftRes = ViewBindings.findChildViewById(rootView, id);
      if (leftRes == null) {
        break missingId;
      }

      id = R.id.left_txt;
      TextView leftTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTxt == null) {
        break missingId;
      }

      id = R.id.right_left_res;
      ImageView rightLeftRes = ViewBindings.findChildViewById(rootView, id);
      if (rightLeftRes == null) {
        break missingId;
      }

      id = R.id.right_res;
      ImageView rightRes = ViewBindings.findChildViewById(rootView, id);
      if (rightRes == null) {
        break missingId;
      }

      id = R.id.right_res_top;
      View rightResTop = ViewBindings.findChildViewById(rootView, id);
      if (rightResTop == null) {
        break missingId;
      }

      id = R.id.right_txt;
      TextView rightTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightTxt == null) {
        break missingId;
      }

      return new LayouttitleLayoutBinding((AutoTitle) rootView, autotitle, centerTxt, leftRes,
          leftTxt, rightLeftRes, rightRes, rightResTop, rightTxt);
    }
    // Reached only through a break, so id holds the value assigned just before the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
