/*
 * On creation, and again on each new intent, it passes the current intent to IWXAPI.handleIntent
 * with itself as the handler and then finishes. onNewIntent uses the api created in onCreate. Both
 * SDK callbacks only log.
 */
package net.fenvozo.android.station.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.fenvozo.android.station.R;

/**
 * Pay callback screen that shows its layout, hands its intent to the WeChat api and then closes.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private final static String TAG = "debug";


    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "WXEntryActivity --- onCreate");
        setContentView(R.layout.activity_wxpay_entry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "WXEntryActivity --- onNewIntent");
        // After setIntent, later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent);
        // Uses the api from onCreate; Android delivers onNewIntent only to an instance that has
        // already been created.
        api.handleIntent(intent, this);
        finish();
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "WXEntryActivity --- onReq");
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // The response is only logged; its result is not read.
        Log.d(TAG, "WXEntryActivity --- onResp");
    }
}
