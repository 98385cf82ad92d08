/*
 * Runs a one-minute countdown for an SMS code button and publishes the remaining seconds through a
 * LiveData, where null means finished. startCountDown, isCountDowning and getCountDownNum can be
 * used alone, as the login fragment does. bindView also wires a phone field and a button, so a tap
 * checks the number, starts the countdown and requests a code, and the button label follows the
 * LiveData. destroy cancels the timer and drops the bound phone field and owner.
 */
package net.fenvozo.android.module.login.tool;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.SmsResponse;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.login.R;

/**
 * 验证码倒计时控制工具
 */
public class CountDown {
    private static final String TAG = "CountDown";
    private LifecycleOwner owner;
    private CountDownTimer countDownTimer;
    private final MutableLiveData<Long> num = new MutableLiveData<>();
    /**
     * True from startCountDown until onFinish; it is the only guard against overlapping countdowns
     * and repeated code requests.
     */
    private boolean isCountDown = false;
    private EditText tvPhone;

    public void startCountDown() {
        if (isCountDown) {
            return;
        }
        isCountDown = true;
        // The timer is built once and restarted on later calls; after destroy sets it to null, the
        // next start builds a new one.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Integer division turns milliseconds left into whole seconds, so 59,400 ms
                    // shows as 59.
                    num.postValue(l / 1000);
                }

                @Override
                public void onFinish() {
                    // Posting null instead of zero lets observers tell a finished countdown apart
                    // from its last second.
                    num.postValue(null);
                    isCountDown = false;
                }
            };
        }
        Log.i(TAG, "startCountDown");
        countDownTimer.start();
    }

    public MutableLiveData<Long> getCountDownNum() {
        return num;
    }

    public boolean isCountDowning() {
        return isCountDown;
    }

    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        tvPhone = null;
        owner = null;
    }

    /**
     * Must be called before any tap, since checkPhone and requestVCode read the tvPhone and owner
     * set here.
     */
    public void bindView(EditText tvPhone, TextView getAuthCode, LifecycleOwner owner) {
        this.tvPhone = tvPhone;
        this.owner = owner;
        getAuthCode.setOnClickListener(v -> {
                if (!checkPhone()) {
                    return;
                }
            //判断是否在倒计时
            if (!isCountDowning()) {
                //开始倒计时并获取验证码
                startCountDown();
                requestVCode();
            }
        });
        getCountDownNum().observe(owner, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong == null) {
                    getAuthCode.setText(R.string.get_auth_code);
                } else {
                    getAuthCode.setText(aLong + "s");
                }
            }
        });
    }

    private boolean checkPhone() {
        String phone = StringUtils.trim(tvPhone.getText());
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void requestVCode() {
        if (!checkPhone()) {
            return;
        }
        String phone = StringUtils.trim(tvPhone.getText());
        LiveData<WanResponse<SmsResponse>> data = WanApi.get().vCode(new SmsRequest(phone));
        data.observe(owner, new Observer<WanResponse<SmsResponse>>() {
            @Override
            public void onChanged(WanResponse<SmsResponse> smsResponseWanResponse) {
                Log.i(TAG, "onChanged:code " + smsResponseWanResponse.code);
                Log.i(TAG, "onChanged:msg " + smsResponseWanResponse.msg);
                Log.i(TAG, "onChanged:data " + GsonUtils.toString(smsResponseWanResponse.data));
                WanResponse.toastError(smsResponseWanResponse, "验证码发送失败");
            }
        });
    }
}
