/*
 * Holds one public static View slot reachable from any class.
 */
package net.fenvozo.android.module.goods.detail;

import android.view.View;

public class WebViewUtils {
    public static View webView;
}
