/*
 * Callback that supplies a WebView held by the host on demand.
 */
package net.fenvozo.android.module.goods.detail;

import android.webkit.WebView;

public interface IGetWebView {
    WebView getWebView();
}
