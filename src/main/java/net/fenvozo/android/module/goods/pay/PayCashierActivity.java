/*
 * Runs the cashier screen for one order: the order number and amount come from the launching
 * Intent, the server's cashier data fills a list of pay channels, and the pay button acts on the
 * checked channel. Channels 11, 12 and 13 fetch online payment parameters from the server and pass
 * them to UnifyPayPlugin or UPPayAssistEx. Channel 8 opens the offline transfer screen. Every
 * onResume asks the pay service about the checked channel and the last outTradeNo, and it moves to
 * the result screen once the reply says TRADE_SUCCESS. The back key and the title's back icon both
 * go through leaveDialog.
 */
package net.fenvozo.android.module.goods.pay;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.unionpay.UPPayAssistEx;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.cashier.CashierResponse;
import net.fenvozo.android.libs.network.data.request.cashier.OnLinePayRequest;
import net.fenvozo.android.libs.network.data.request.cashier.OnLinePayResponse;
import net.fenvozo.android.libs.network.data.request.cashier.ShowCashierRequest;
import net.fenvozo.android.libs.network.data.request.order.PayResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.base.component.MyDialog;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityPayCashierBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class PayCashierActivity extends BaseActivity {
    private static final String TAG = "Cashier";
    /**
     * Intent extra keys that callers must use. EXTRA_ORDER_NO is also reused when forwarding to
     * PayResultTipActivity.
     */
    public static String EXTRA_ORDER_NO = "orderNo";
    public static String EXTRA_ORDER_MONEY = "orderMoney";
    private ActivityPayCashierBinding binding;
    private String orderNo;
    private String orderMoney;
    /**
     * These three state objects are created once and swapped into binding.container as the cashier
     * request moves from loading to success or error.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    private CheckedRcAdapter<PayType> adapter;
    private CashierResponse cashierResponse;
    /**
     * Set while a showCashier request is in flight and cleared in its callback, so queryCashier
     * never starts a second overlapping request.
     */
    private boolean isRequest;
    /**
     * Assigned only by a successful pullOnlinePay response and later sent to
     * queryOrderPaidInfoFromPayService; until then it is null.
     */
    private String outTradeNo;

    @Override
    public Object getContentView() {
        // binding is assigned here and read later by handleView and by the response callbacks.
        binding = ActivityPayCashierBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // Either value is null if the caller left that extra out.
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        orderMoney = getIntent().getStringExtra(EXTRA_ORDER_MONEY);
        Log.i(TAG, "handleIntent: " + orderNo + "," + orderMoney);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from an external payment app, so that a
        // finished payment is picked up without any further user action.
        queryOrderPaidInfoFromPayService();
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        leaveDialog();
                    }
                })
                .setCenterTxt("支付中心");
        // The adapter is assigned inline so the listeners below and the later callbacks can reach
        // it.
        binding.ry.setAdapter(adapter = new CheckedRcAdapter<PayType>() {
            @Override
            public IBaseViewHolder<PayType> createViewHolder(int viewType) {
                return new PayTypeViewHolder();
            }

        });

        adapter.setCheckedMode(1);
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setCheckedItem(position);
            }
        });
        // The listener answers with the item's enable flag, so whether a check on a row goes
        // through follows that channel's enable value from the server.
        adapter.setCheckedListener(new ICheckedListener() {
            @Override
            public boolean isExecute(int checkIndex, boolean isChecked) {
                return adapter.getItem(checkIndex).enable;
            }
        });
        binding.tvBillNo.setText(orderNo);

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first checked entry decides the action.
                List<PayType> list = adapter.getChecked();
                if (ArrayUtils.isNotEmpty(list)) {
                    final int type = list.get(0).type;
                    switch (type) {
                        case 11:
                            pullOnlinePay(type);
                            break;
                        case 12:
                            pullOnlinePay(type);
                            break;
                        case 13:
                            pullOnlinePay(type);
                            break;
                        case 8:
                            // The offline screen receives the server's payAmount rather than the
                            // intent's orderMoney. cashierResponse is always set here, because
                            // rows are only added after it has been assigned.
                            Intent intent = new Intent(activity, OfflineTransferActivity.class);
                            intent.putExtra("extra_order_money", cashierResponse.payAmount);
                            intent.putExtra("extra_order_no", orderNo);
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            ToastUtils.show("暂未实现");
                    }

                } else {
                    ToastUtils.show("请选择支付方式");
                }
            }
        });
        // The loading state stays up until queryCashier's callback shows either success or error.
        binding.container.show(loadingState);
        queryCashier();
    }

    /**
     * Sends the order number, the intent amount and the current user's id, then rebuilds the
     * channel list from the reply. A failed reply shows the error state.
     */
    private void queryCashier() {
        if (isRequest) return;
        isRequest = true;
        ShowCashierRequest request = new ShowCashierRequest();
        request.orderNum = orderNo;
        request.payAmount = orderMoney;
        request.userId = S.getUser().user.userId;
        WanApi.get().showCashier(request).observe(this, new Observer<WanResponse<CashierResponse>>() {
            @Override
            public void onChanged(WanResponse<CashierResponse> response) {
                isRequest = false;
                if (WanResponse.isSuccess(response)) {
                    cashierResponse = response.data;
                    // An order that already has a pending payment closes the screen before any
                    // channel is listed.
                    if (cashierResponse.hasPendingOrder) {
                        ToastUtils.show("已支付，等待平台确认");
                        finish();
                        return;
                    }
                    // Clearing first stops a repeated query from duplicating rows. A null
                    // payChannels still leads to the success state, with an empty list.
                    adapter.clear();
                    if (cashierResponse.payChannels != null) {
                        for (CashierResponse.PayChannelsDTO dto : cashierResponse.payChannels) {
                            PayType payType = new PayType(dto.channelType, dto.channelname, dto.tips, getIcon(dto.channelType), dto.enable);
                            adapter.add(payType);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The amount shown is the server's payAmount, which can differ from the
                    // orderMoney passed in.
                    binding.tvNeedPay.setText("￥" + cashierResponse.payAmount);
                    binding.container.show(successState);
                } else {
                    binding.container.show(errorState);
                }
            }
        });
    }

    /**
     * Maps a channel type to a row icon. Type 8 and every unknown type share the offline icon, so
     * type 99, for example, gets ic_paytype_offline.
     */
    private int getIcon(int type) {
        switch (type) {
            case 11:
                return R.drawable.ic_paytype_ali;
            case 12:
                return R.drawable.ic_paytype_wechat;
            case 13:
                return R.drawable.ic_paytype_upay;
            case 8:
            default:
                return R.drawable.ic_paytype_offline;
        }
    }

    /**
     * Requests payment parameters for the given channel, using the trimmed intent amount and the
     * order number. On success it stores outTradeNo and routes the serialised payInfo by channel;
     * on failure it shows the server message, with a fallback text.
     */
    private void pullOnlinePay(int channel) {
        ProgressDialogUtils.showHUD(this, false);
        OnLinePayRequest request = new OnLinePayRequest();
        request.actualPayAmount = StringUtils.trim(orderMoney);
        request.orderNum = orderNo;
        request.goodsName = "订单收款";
        request.channelSource = channel;
        WanApi.get().pullOnlinePay(request).observe(this, new Observer<WanResponse<OnLinePayResponse>>() {
            @Override
            public void onChanged(WanResponse<OnLinePayResponse> onLinePayResponseWanResponse) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(onLinePayResponseWanResponse)) {
                    outTradeNo = onLinePayResponseWanResponse.data.outTradeNo;
                    ToastUtils.show("提交完成");
                    ProgressDialogUtils.closeHUD();
                    UnifyPayRequest payRequest = new UnifyPayRequest();
                    // payData is serialised here; for channel 11 it is serialised again after
                    // appScheme is added to payInfo below.
                    payRequest.payData = GsonUtils.toString(onLinePayResponseWanResponse.data.payInfo);
                    Log.i(TAG, "onChanged: " + GsonUtils.toString(onLinePayResponseWanResponse.data.payInfo));
                    // Only channel 11 has appScheme added, and the null check keeps put from
                    // running on a missing payInfo.
                    if (channel == 11) {
                        if (onLinePayResponseWanResponse.data.payInfo != null) {
                            onLinePayResponseWanResponse.data.payInfo.put("appScheme", "qmfpppay");
                        }
                        payRequest.payData = GsonUtils.toString(onLinePayResponseWanResponse.data.payInfo);
                        payRequest.payChannel = "04";
                        UnifyPayPlugin.getInstance(activity).sendPayRequest(payRequest);
                    } else if (channel == 12) {
                        payRequest.payChannel = "01";
                        UnifyPayPlugin.getInstance(activity).sendPayRequest(payRequest);
                    } else if (channel == 13) {
                        payRequest.payChannel = "03";
                        String payData = GsonUtils.toString(onLinePayResponseWanResponse.data.payInfo);
                        payCloudQuickPay(payData);
                    }

                } else {
                    WanResponse.toastErrorWithMsg(onLinePayResponseWanResponse, "支付失败");
                    ProgressDialogUtils.closeHUD();
                }
            }
        });
    }

    /**
     * Reads the "tn" field from the payment JSON. If parsing fails, a fixed placeholder string is
     * used instead, and the UPPayAssistEx payment is started with whichever value was obtained.
     */
    private void payCloudQuickPay(String payData) {
        String tn;
        try {
            tn = new JSONObject(payData).getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
            tn = "空";
        }
        UPPayAssistEx.startPay(this, null, null, tn, "00");
        Log.d("test", "云闪付支付 tn = " + tn);
    }

    /**
     * Handles the result that UPPayAssistEx sends back. A null Intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ddebug", "---onActivityResult---");
        if (data == null) {
            return;
        }
        //获取支付状态
        String result = data.getExtras().getString("pay_result");
        // Only "success", "fail" and "cancel" are matched, without regard to case. Any other value
        // leaves resultMsg empty, so the toast shows no text.
        String resultMsg = "";
        if (result.equalsIgnoreCase("success")) {
            resultMsg = "云闪付支付成功";

        } else if (result.equalsIgnoreCase("fail")) {
            resultMsg = "云闪付支付失败！";
        } else if (result.equalsIgnoreCase("cancel")) {
            resultMsg = "用户取消了云闪付支付";
        }
        Toast.makeText(this, resultMsg, Toast.LENGTH_LONG).show();

    }

    /**
     * The dialog is shown and the back key is consumed, so the default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The "离开" button dismisses the dialog and finishes the activity, while "继续支付" only dismisses
     * it and stays on the cashier.
     */
    private void leaveDialog() {
        final MyDialog clearCache = new MyDialog(this);
        clearCache.setDialogMessage("确认要离开支付中心？");
        clearCache.setOnNegativeListenr("离开", new MyDialog.OnNegativeListenr() {
            @Override
            public void onNegativeClick(View v) {
                clearCache.dimiss();
                finish();
            }
        });
        clearCache.setOnPositiveListener("继续支付", new MyDialog.OnPositiveListener() {

            @Override
            public void onPositiveClick(View v) {
                clearCache.dimiss();

            }
        });
    }

    /**
     * Checks with the pay service whether the last online payment finished. The reply is acted on
     * only when it succeeds, carries data, and has payResult equal to "TRADE_SUCCESS"; every other
     * reply is ignored without a message.
     */
    private void queryOrderPaidInfoFromPayService() {
        List<PayType> list = adapter.getChecked();
        // Returns when no channel is checked yet, as on the first resume before the user picks
        // one.
        if (list.size() < 1) return;

        int channel = 0;
        final int type = list.get(0).type;
        switch (type) {
            case 11:
                channel = 11;
                break;
            case 12:
                channel = 12;
                break;
            case 13:
                channel = 13;
                break;
            case 8:
                channel = 8;
                break;
            // An unknown type shows a toast, but the query is still sent, with channel left at 0.
            default:
                ToastUtils.show("暂未实现");
        }
        WanApi.get().queryOrderPaidInfoFromPayService(channel, outTradeNo)
                .observe(this, new Observer<WanResponse<PayResponse>>() {
                    @Override
                    public void onChanged(WanResponse<PayResponse> response) {
                        if (WanResponse.isSuccess(response) && response.data != null && "TRADE_SUCCESS".equals(response.data.payResult)) {
                            ToastUtils.show("支付成功");
                            Intent intent = new Intent(PayCashierActivity.this, PayResultTipActivity.class);
                            // The order number goes out under the key "orderNo", which
                            // PayResultTipActivity reads in handleIntent.
                            intent.putExtra(EXTRA_ORDER_NO, orderNo);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }
}
