package net.fenvozo.android.station.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import net.fenvozo.android.station.R;

/**
 * Pay callback screen that shows its layout and then closes straight away. The api field is never
 * assigned here.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private final static String TAG = "debug";


    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The log tags still say WXEntryActivity, so these logs cannot be told apart from the
        // other entry activity.
        Log.d(TAG, "WXEntryActivity --- onCreate");
        setContentView(R.layout.activity_wxpay_entry);
        // Finishes in onCreate without passing the intent to any handler, so onResp only logs if
        // called another way.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "WXEntryActivity --- onNewIntent");
        // A repeat delivery to an existing instance also closes it.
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
        Log.d(TAG, "WXEntryActivity --- onResp");
    }
}
