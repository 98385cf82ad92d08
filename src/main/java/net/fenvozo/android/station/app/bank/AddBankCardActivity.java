/*
 * Lets the user enter a bank card's holder name, mobile number, bank, card number and an SMS code,
 * and submits them as an AddBankRequest. If the launching intent carries a "bankCardBean" extra,
 * the title switches to the modify text and the fields are prefilled from it, but submission still
 * goes through addBankCard. Requesting a code first validates the phone, then calls WanApi.vCode,
 * and starts a 60-second countdown on the code button only on success. Both network calls return
 * LiveData observed with this activity as lifecycle owner, so their results are delivered on the
 * main thread while the activity is active.
 */
package net.fenvozo.android.station.app.bank;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.SmsResponse;
import net.fenvozo.android.libs.network.data.request.bank.AddBankRequest;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public class AddBankCardActivity extends BaseActivity {
    private static final String TAG = "AddBankCardActivity";

    private NoEmojiEditText nameEdit;
    private NoEmojiEditText mobileEdit;
    private NoEmojiEditText bankNameEdit;
    private NoEmojiEditText cardNumberEdit;
    private NoEmojiEditText smsCodeEdit;

    /**
     * Created lazily the first time a countdown is needed and reused for every later countdown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when a countdown starts and cleared in onFinish; countDownTimer() checks it so a second
     * successful request does not restart a countdown that is still running.
     */
    private boolean isDaojishi = false;
    private QMUIRoundButton getSmsCode;

    /**
     * Card passed in by the caller, or null when adding a new card; it decides the title text and
     * whether initData runs.
     */
    private BankCardBean bankCardBean;

    @Override
    public Object getContentView() {
        return R.layout.activity_add_card;
    }

    @Override
    public void handleView() {
        // Read before initViews, because both the title text and the prefill step in initViews
        // depend on whether bankCardBean is set.
        if (getIntent().hasExtra("bankCardBean")) {
            bankCardBean = (BankCardBean) getIntent().getSerializableExtra("bankCardBean");
        }
        initViews();
    }

    private void initViews() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt(bankCardBean == null ? R.string.add_bank_card : R.string.modify_bank_card)
        ;

        nameEdit = findViewById(R.id.name);
        mobileEdit = findViewById(R.id.mobile_number);
        bankNameEdit = findViewById(R.id.bank_name);
        cardNumberEdit = findViewById(R.id.card_number);
        smsCodeEdit = findViewById(R.id.sms_code);
        getSmsCode = findViewById(R.id.get_auth_code);


        findViewById(R.id.addBankCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBankCard();
            }
        });

        getSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVCode();
            }
        });


        // initData has to run after the findViewById calls above, since it writes into those edit
        // fields.
        if (bankCardBean != null) {
            initData();
        }
    }

    private void countDownTimer() {
        if (isDaojishi) {
            return;
        }
        this.isDaojishi = true;
        if (countDownTimer == null) {
            // Runs for 60 000 ms in total, with a tick every 1 000 ms.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so a tick with 59 500 ms remaining shows 59.
                    getSmsCode.setText(millisUntilFinished / 1000 + "s后重试");
                }

                @Override
                public void onFinish() {
                    isDaojishi = false;
                    getSmsCode.setText("获取验证码");
                }
            };
        }
        Log.i(TAG, "startDaojishi");
        countDownTimer.start();
    }

    private void initData() {
        nameEdit.setText(bankCardBean.name);
        mobileEdit.setText(bankCardBean.mobile);
        bankNameEdit.setText(bankCardBean.bankBranchName);
        cardNumberEdit.setText(bankCardBean.cardNo);
    }

    private void requestVCode() {
        // Returns before any request when the trimmed number fails the simple mobile pattern;
        // checkPhone has already shown the toast.
        if (!checkPhone()) {
            return;
        }
        String mobile = StringUtils.trim(mobileEdit.getText());
        SmsRequest smsReq = new SmsRequest(mobile);
        WanApi.get().vCode(smsReq).observe(this, new Observer<WanResponse<SmsResponse>>() {
            @Override
            public void onChanged(WanResponse<SmsResponse> smsResponseWanResponse) {
                Log.i(TAG, "requestVCode:" + "code " + smsResponseWanResponse.code);
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button ready for another try.
                if (WanResponse.isSuccess(smsResponseWanResponse)) {
                    countDownTimer();
                } else {
                    WanResponse.toastErrorWithMsg(smsResponseWanResponse, "获取验证码失败");
                }
            }
        });
    }

    /**
     * Shared by requestVCode and addBankCard; on a bad number it shows a toast itself and returns
     * false, so callers only need to return.
     */
    private boolean checkPhone() {
        if (!RegexUtils.isMobileSimple(StringUtils.trim(mobileEdit.getText().toString()))) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void addBankCard() {
        String cardUserName = nameEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        String sms_code = smsCodeEdit.getText().toString().trim();
        String bankName = bankNameEdit.getText().toString().trim();
        String cardNumber = cardNumberEdit.getText().toString().trim();

        // Fields are checked in this order and only the first empty one is reported; the phone
        // format is checked last, after every emptiness check has passed.
        if (TextUtils.isEmpty(cardUserName)) {
            ToastUtils.show("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(sms_code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show("请输入开户行");
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.show("请输入银行卡号");
            return;
        }
        if (!checkPhone()) {
            return;
        }

        WanApi.get().addBankCard(new AddBankRequest(cardUserName, mobile, sms_code, bankName, cardNumber)).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> wanResponse) {
                if (WanResponse.isSuccess(wanResponse)) {
                    // Prefers the server's message and falls back to a fixed text when msg is
                    // empty, then closes this screen so the previous one's onResume can reload.
                    ToastUtils.show(StringUtils.isNotEmpty(wanResponse.msg) ? wanResponse.msg : "添加成功");
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(wanResponse, "添加失败");
                }
            }
        });
    }
}
