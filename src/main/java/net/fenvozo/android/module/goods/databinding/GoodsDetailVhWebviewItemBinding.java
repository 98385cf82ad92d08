/*
 * Binds the goods_detail_vh_webview_item layout, whose root is a WebView. That root is exposed
 * both as getRoot and as the public webView field. inflate may attach the inflated view to a
 * parent and then passes it to bind, which casts it without any child lookup.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.module.goods.R;

public final class GoodsDetailVhWebviewItemBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * This is the same object as rootView, not a child, so settings applied through webView apply to
   * the view getRoot returns.
   */
  @NonNull
  public final WebView webView;

  private GoodsDetailVhWebviewItemBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailVhWebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVhWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind casts the WebView root rather than the parent; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_vh_webview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailVhWebviewItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is the only thing that stops a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup, because the root itself is the WebView; a root of any other type throws
    // ClassCastException here.
    WebView webView = (WebView) rootView;

    return new GoodsDetailVhWebviewItemBinding((WebView) rootView, webView);
  }
}
