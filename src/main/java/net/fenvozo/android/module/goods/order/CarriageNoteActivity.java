/*
 * Shows a titled screen that fetches an HTML document from the agreement endpoint and renders it
 * in a web view, while the back arrow and the confirm button both just close the screen. The base
 * class calls handleView, which runs initViews; that method finds the views before requestData
 * starts the fetch, so webView is assigned before any response can arrive.
 */
package net.fenvozo.android.module.goods.order;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.AgreementResponse;
import net.fenvozo.android.module.goods.R;

/**
 * 运费说明
 */
public class CarriageNoteActivity extends BaseActivity {

    private QMUIWebView webView;
    private AppCompatButton conformButton;

    @Override
    public Object getContentView() {
        return R.layout.activity_carriage;
    }

    @Override
    public void handleView() {
        initViews();
    }


    private void initViews() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("运费说明");
        webView = findViewById(R.id.content);
        // Sets the page default; loadDataWithBaseURL passes its own encoding as well.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        conformButton = findViewById(R.id.confirm);
        conformButton.setOnClickListener(v -> {
            finish();
        });
        // Runs last so the observer never sees a null webView; observing with this activity ties
        // delivery to its lifecycle, so responses only arrive while the screen is active.
        requestData();
    }

    private void requestData() {
        WanApi.get().agreement("8").observe(this, new Observer<WanResponse<AgreementResponse>>() {
            @Override
            public void onChanged(WanResponse<AgreementResponse> response) {
                // Shows the server's HTML; a failed response or one without data is skipped.
                if (response == null || response.data == null) {
                    return;
                }
                // A null base URL means the content is rendered without a page origin, and the
                // HTML string from the response is used as-is.
                webView.loadDataWithBaseURL(null, response.data.content, "text/html", "UTF-8", null);
            }
        });
    }
}
