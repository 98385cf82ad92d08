/*
 * Binds the activity_carriage layout: its LinearLayout root, a button with id confirm and a
 * QMUIWebView with id content. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds the button first and then the web view, throwing
 * NullPointerException with the resource name of whichever is missing.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import net.fenvozo.android.module.goods.R;

public final class ActivityCarriageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final QMUIWebView content;

  /**
   * Private, so instances come only from bind, once both views have been found.
   */
  private ActivityCarriageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirm, @NonNull QMUIWebView content) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarriageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the view to the parent when asked. The parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_carriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarriageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The confirm lookup runs first, so if both views are missing the error names confirm.
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      QMUIWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ActivityCarriageBinding((LinearLayout) rootView, confirm, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
