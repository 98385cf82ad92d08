/*
 * Binds the layouttitle_layout_white variant of the title bar, whose children and types match
 * LayouttitleLayoutBinding: an AutoTitle root with three TextViews, three ImageViews and one plain
 * View. Both inflate overloads feed the tree into bind. bind checks the seven ids one after
 * another and builds the binding only when all of them resolve. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayouttitleLayoutWhiteBinding implements ViewBinding {
  @NonNull
  private final AutoTitle rootView;

  /**
   * Holds the same AutoTitle instance that getRoot returns; no separate lookup fills it.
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
   * Typed as View rather than a subclass, so callers cast it if they need more than View methods.
   */
  @NonNull
  public final View rightResTop;

  @NonNull
  public final TextView rightTxt;

  private LayouttitleLayoutWhiteBinding(@NonNull AutoTitle rootView, @NonNull AutoTitle autotitle,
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
  public static LayouttitleLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouttitleLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself for bind; the manual addView then attaches it
    // only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.layouttitle_layout_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouttitleLayoutWhiteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    missingId: {
      // The cast runs before the lookups, so a non-AutoTitle root throws ClassCastException and no
      // id appears in the error.
      AutoTitle autotitle = (AutoTitle) rootView;

      // With several children absent, the error names whichever comes first in this sequence; for
      // example, left_res is reported ahead of right_res_top.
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

      return new LayouttitleLayoutWhiteBinding((AutoTitle) rootView, autotitle, centerTxt, leftRes,
          leftTxt, rightLeftRes, rightRes, rightResTop, rightTxt);
    }
    // id still carries the value from the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
