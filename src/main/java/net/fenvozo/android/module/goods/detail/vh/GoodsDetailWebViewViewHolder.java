/*
 * Hosts a WebView supplied from outside inside the item's FrameLayout and loads the SKU's HTML
 * graphic detail into it. handleView keeps the container and asks IGetWebView for a view.
 * handleData stores the bean and retries setWebView, and setWebView may also be called later with
 * the view. The load runs only after both a WebView and data are present, and only once per
 * holder.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.detail.IGetWebView;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsWebView;

public class GoodsDetailWebViewViewHolder implements IBaseViewHolder<GoodsWebView> {

    private final IGetWebView iGetWebView;

    public GoodsDetailWebViewViewHolder(IGetWebView iGetWebView) {
        this.iGetWebView = iGetWebView;
    }

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_webview;
    }

    /**
     * Set in handleView; setWebView dereferences it, so handleView must run first.
     */
    private FrameLayout rootView;

    @Override
    public void handleView(View contentView) {
        rootView = (FrameLayout) contentView;
        if (iGetWebView != null) {
            setWebView(iGetWebView.getWebView());
        }
    }

    private WebView webView;
    private GoodsWebView data;
    /**
     * Flips on the first load attempt and is never reset, so later binds do not reload the page.
     */
    private boolean isLoaded = false;

    @Override
    public void handleData(GoodsWebView data, int position) {
        this.data = data;
        // Re-passes the held view: it is re-added only if the container was emptied, and the load
        // can now run because data is set.
        setWebView(webView);
    }

    public void setWebView(WebView webView) {
        // The view is inserted when the first non-null WebView arrives, or whenever the container
        // is empty, for example after the view was moved elsewhere. A null WebView (still being
        // inflated) is skipped; the activity hands it over later.
        if (webView != null && (this.webView == null || rootView.getChildCount() == 0)) {
            Log.i("zzz", "insert: WebView");
            this.webView = webView;
            // A View can have only one parent, so it is detached from its old parent before
            // addView.
            ViewGroup viewParent = (ViewGroup) this.webView.getParent();
            if (viewParent != null) {
                viewParent.removeView(this.webView);
            }
            rootView.addView(this.webView);
        }
        if (this.webView != null && !isLoaded && data != null) {
            isLoaded = true;
            // A WebView whose tag is already set skips the load, but isLoaded is still set true
            // above.
            if (this.webView.getTag() == null) {
                Log.i("zzz", "WebView loadData");
                // Loads the HTML string as UTF-8 text/html with a null base URL and a null history
                // URL.
                this.webView.loadDataWithBaseURL(null, data.skuDetail.graphicDetail, "text/html", "UTF-8", null);
            }
        }
    }

}
