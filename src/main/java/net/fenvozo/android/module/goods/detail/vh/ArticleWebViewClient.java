/*
 * After each page load, runs a script that caps every img element at the page width and keeps its
 * aspect ratio.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 图文详情页：加载完成后把图片缩到不超过屏宽
 */
public class ArticleWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Images added to the page after this runs are not capped. The null callback discards the
        // script's result.
        view.evaluateJavascript("var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}", null);
    }
}
