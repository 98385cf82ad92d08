/*
 * An activity implementing the WeChat SDK event handler that logs its creation and closes at once.
 * Nothing in this class passes an intent to the SDK. Its onResp only finishes the activity.
 */
package net.fenvozo.android.station.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private final static String TAG = "debug";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "WXEntryActivity --- onCreate");
        // Finishes right after starting, without setting any layout.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is passed only to the superclass; it is not stored or handled here.
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "WXEntryActivity --- onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
    }
}
