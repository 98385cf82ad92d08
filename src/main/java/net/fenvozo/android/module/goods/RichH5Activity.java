/*
 * Shows a title and an HTML body handed over by GoodsJump.toRichWebView. handleIntent pulls the
 * H5Content from S's memory cache under CACHE_KEY. If the cache is empty, it toasts and finishes.
 * Otherwise handleView sets the title bar and loads the HTML into the web view.
 */
package net.fenvozo.android.module.goods;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import net.fenvozo.android.module.base.S;

public class RichH5Activity extends BaseActivity {
    private H5Content h5Content;
    public static final String CACHE_KEY = "RichText";

    @Override
    public Object getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void handleIntent() {
        // The cast expects the object that toRichWebView cached under this key.
        h5Content = (H5Content) S.getCacheMemory(CACHE_KEY);
        if (h5Content == null) {
            ToastUtils.show("没有可以展示的富文本信息");
            finish();
        }
    }

    @Override
    public void handleView() {
        // handleIntent may already have finished the activity with no content. In that case view
        // setup is skipped so the title never dereferences null.
        if (h5Content == null) {
            return;
        }
        LayoutTitle layoutTitle = new LayoutTitle(this);
        layoutTitle.setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt(h5Content.title);

        QMUIWebView content = findViewById(R.id.content);
        content.getSettings().setDefaultTextEncodingName("UTF-8");
        // A null base URL and the "text/html" mime type load the string as a page. UTF-8 is set
        // here and as the default encoding.
        content.loadDataWithBaseURL(null, h5Content.content, "text/html", "UTF-8", null);
    }
    static public class H5Content {
        public String title = "";
        public String content = "";
        public H5Content( String title,String content) {
            this.title = title;
            this.content = content;
        }
    }
}
