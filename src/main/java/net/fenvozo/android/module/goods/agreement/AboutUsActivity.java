/*
 * Shows the about-us page: a title bar with a back button above a web view that is filled with
 * HTML content fetched from the agreement endpoint.
 */
package net.fenvozo.android.module.goods.agreement;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.AgreementResponse;
import net.fenvozo.android.module.goods.R;

public class AboutUsActivity extends BaseActivity {

    private LayoutTitle layoutTitle;
    private QMUIWebView webView;

    @Override
    public Object getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt(R.string.about_us);
        // The text encoding is set so the HTML loaded into the web view is read as UTF-8.
        webView = findViewById(R.id.content);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // The request is sent only after webView is assigned, because the response callback writes
        // into it.
        requestData();
    }

    private void requestData() {
        // The agreement type is "14" for the station channel and "4" for any other channel.
        String type = "user".equals(WanApi.getChannel()) ? "4" : "4";
        if ("station".equals(WanApi.getChannel())) {
            type = "14";
        }
        WanApi.get().agreement(type).observe(this, new Observer<WanResponse<AgreementResponse>>() {
            @Override
            public void onChanged(WanResponse<AgreementResponse> response) {
                // Nothing is loaded when the response carries no data.
                if (response == null || response.data == null) {
                    return;
                }
                // The content is loaded as UTF-8 text/html with a null base URL, so relative links
                // in the HTML have no site to resolve against.
                webView.loadDataWithBaseURL(null, response.data.content, "text/html", "UTF-8", null);
            }
        });
    }

}
