/*
 * Shows the invite-friends screen: the bonus amount and invited user count, an HTML page of rules,
 * and a button that shares an invite link to a WeChat chat. initViews wires the title bar, the
 * detail entry and the share button, then starts three network requests. Each request returns
 * LiveData that is observed with this activity as its lifecycle owner. The queryInviteLink field
 * is the only state that a response and a click share: the link callback writes it and the share
 * button reads it.
 */
package net.fenvozo.android.station.app.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.AgreementResponse;
import net.fenvozo.android.libs.network.data.request.friends.BonusResponse;
import net.fenvozo.android.station.app.R;

public class InviteActivity extends BaseActivity {
    private static final String TAG = "InviteActivity";

    private LinearLayoutCompat inviteDetailLayout;
    private AppCompatTextView bonusAmountView, userCountView;
    private QMUIWebView webView;
    /**
     * Invite link from the server. It stays null until a successful queryInviteLink response
     * arrives, so a share tapped before then sends a page object with no URL.
     */
    private String queryInviteLink;


    @Override
    public Object getContentView() {
        return R.layout.activity_invite;
    }

    @Override
    public void handleView() {
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish()).setCenterTxt(R.string.invite_friends);

        // Created and registered once here and captured by the share click listener, so every tap
        // reuses the same instance.
        final IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");

        inviteDetailLayout = findViewById(R.id.view_invite_detail);
        inviteDetailLayout.setOnClickListener(v -> startActivity(new Intent(InviteActivity.this, InviteDetailActivity.class)));
        bonusAmountView = findViewById(R.id.bonus_amount);
        userCountView = findViewById(R.id.user_count);
        findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, not once at start-up. When WeChat is missing the user only
                // gets a toast and no request is built.
                if (!mWxApi.isWXAppInstalled()) {
                    ToastUtils.show("未安装微信");
                    return;
                }
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = queryInviteLink;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = "海上驿站邀请您";
                msg.description = "";
                // The thumbnail is decoded from a bundled mipmap and passed through
                // createWaterMaskBitmap, which returns null when decoding yields no bitmap.
                Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
                msg.setThumbImage(createWaterMaskBitmap(thumb));
//                 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.scene = SendMessageToWX.Req.WXSceneSession;//聊天界面
                req.message = msg;
                // The transaction is the current time in milliseconds, which gives each request a
                // distinct tag unless two taps land in the same millisecond.
                req.transaction = String.valueOf(System.currentTimeMillis());
                mWxApi.sendReq(req);
            }
        });
        webView = findViewById(R.id.webView);

        requestData();
        queryInviteLink();
    }

    /**
     * 绘制微信分享的图片
     */
    private Bitmap createWaterMaskBitmap(Bitmap src) {
        // Returns a new ARGB_8888 bitmap of the same size as src with src drawn at the origin; for
        // example, a 120x120 source gives a 120x120 copy. Null input gives null.
        if (src == null) {
            return null;
        }
        Bitmap resultBm = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBm);
        // 画入原图片
        canvas.drawBitmap(src, 0, 0, null);

        return resultBm;
    }

    /**
     * 请求相关数据
     */
    private void requestData() {
        // Both observers are bound to this activity's lifecycle. On failure each shows a toast
        // through WanResponse and leaves its views untouched.
        WanApi.get().queryPullNewBrief().observe(this, new Observer<WanResponse<BonusResponse>>() {
            @Override
            public void onChanged(WanResponse<BonusResponse> bonusResponseWanResponse) {
                if (WanResponse.isSuccess(bonusResponseWanResponse)) {
                    bonusAmountView.setText(String.valueOf(bonusResponseWanResponse.data.bonusAmount));
                    userCountView.setText(String.valueOf(bonusResponseWanResponse.data.userCount));
                } else {
                    WanResponse.toastErrorWithMsg(bonusResponseWanResponse, "获取信息失败");
                }
            }
        });

        // The agreement content arrives as an HTML string and is loaded with a null base URL, so
        // relative links or images in it have nothing to resolve against. Scroll bars are turned
        // off before loading.
        WanApi.get().agreement("13").observe(this, new Observer<WanResponse<AgreementResponse>>() {
            @Override
            public void onChanged(WanResponse<AgreementResponse> agreementResponseWanResponse) {
                if (WanResponse.isSuccess(agreementResponseWanResponse)) {
                    webView.setVerticalScrollBarEnabled(false);
                    webView.loadDataWithBaseURL(null, agreementResponseWanResponse.data.content, "text/html", "UTF-8", null);
                } else {
                    WanResponse.toastErrorWithMsg(agreementResponseWanResponse, "获取信息失败");
                }
            }
        });
    }

    /**
     * 请求邀请链接
     */
    private void queryInviteLink() {
        // Only a successful response updates the field. A failure shows a toast and keeps any link
        // stored earlier.
        WanApi.get().queryInviteLink().observe(this, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> wanResponse) {
                if (WanResponse.isSuccess(wanResponse)) {
                    queryInviteLink = wanResponse.data;
                } else {
                    WanResponse.toastErrorWithMsg(wanResponse, "接口异常");
                }
            }
        });
    }
}
