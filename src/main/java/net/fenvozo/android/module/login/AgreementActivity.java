/*
 * Shows one agreement page: initViews sets the title from the intent extras, sets up the web view
 * and the confirm button, then requestData fetches the HTML for the chosen agreement_type and
 * loads it into the web view. The confirm button is shown only when the button_visible extra is
 * not "0". Pressing it returns RESULT_OK with an "agree" flag to the caller.
 */
package net.fenvozo.android.module.login;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.AgreementResponse;

public class AgreementActivity extends BaseActivity {

    private QMUIWebView webView;
    /**
     * This default is replaced in initViews by the agreement_type extra, which also selects the
     * server content.
     */
    private String type = "1";
    private LayoutTitle layoutTitle;
    private AppCompatButton conformButton;
    /**
     * The value "0" hides the confirm button; any other value shows it.
     */
    private String button_visible = "0";

    @Override
    public Object getContentView() {
        return R.layout.activity_agreement;
    }

    @Override
    public void handleView() {
        initViews();
    }


    private void initViews() {
        layoutTitle = new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish()).setCenterTxt(R.string.agreement);
        if (getIntent().hasExtra("title")) {
            layoutTitle.setCenterTxt(getIntent().getStringExtra("title"));
        }
        // Every branch below sets the title, so the result replaces both the string resource and
        // any "title" extra. Types "3", "2", "4" and "15" get fixed titles. Any other type, such
        // as "9" or "1" sent by LoginJump, gets the user agreement title.
        type = getIntent().getStringExtra("agreement_type");
        if (type.equals("3")) {
            layoutTitle.setCenterTxt("驿站代购协议");
        } else if (type.equals("2")) {
            layoutTitle.setCenterTxt("隐私协议");
        } else if (type.equals("4")) {
            layoutTitle.setCenterTxt("关于我们");
        } else if (type.equals("15")) {
            layoutTitle.setCenterTxt("隐私协议");
        } else {
            layoutTitle.setCenterTxt("用户协议");
        }
        button_visible = getIntent().getStringExtra("button_visible");
        webView = findViewById(R.id.content);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");


        conformButton = findViewById(R.id.confirm);
        // For example, "1" shows the button and "0" removes it from the layout.
        conformButton.setVisibility(button_visible.equals("0") ? View.GONE : View.VISIBLE);
        conformButton.setOnClickListener(v -> {
            // This is the only place that sets a result, so a caller using startActivityForResult
            // sees RESULT_OK only when the user confirms.
            setResult(RESULT_OK, new Intent().putExtra("agree", true));
            finish();
        });
        // This runs last because the observer writes into webView, which must already be assigned.
        requestData();

    }

    private void requestData() {
        WanApi.get().agreement(type).observe(this, new Observer<WanResponse<AgreementResponse>>() {
            @Override
            public void onChanged(WanResponse<AgreementResponse> response) {
                // A failed response carries no data, so nothing is loaded.
                if (response == null || response.data == null) {
                    return;
                }
                // The base URL is null and the content is treated as UTF-8 HTML, so relative links
                // in it have no base.
                webView.loadDataWithBaseURL(null, response.data.content, "text/html", "UTF-8", null);
            }
        });
    }

}
