/*
 * Resets the password by SMS code. The user enters a phone number and taps the get-code button.
 * That starts the 60-second RegisterViewModel countdown, whose values relabel the button, and
 * sends the SMS request. The confirm button checks the phone, the code, password equality and
 * password strength in that order, then calls vCodeFindPwd. On success it passes the returned
 * login data to S.saveUser and closes the screen. onClick relies on registerViewModel, which is
 * created in handleData.
 */
package net.fenvozo.android.module.login;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.FindPwdRequest;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.SmsResponse;
import net.fenvozo.android.libs.utils.CheckUtils;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public class ModifyPswActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ModifyPswActivity";
    private NoEmojiEditText tvPhone;
    private NoEmojiEditText tvVCode;
    private NoEmojiEditText tvPsw;
    private NoEmojiEditText tvPswAgain;
    private QMUIRoundButton getAuthCode;
    private RegisterViewModel registerViewModel;
    private AppCompatButton confirmButton;

    @Override
    public Object getContentView() {
        return R.layout.fragment_modify_psw;
    }

    @Override
    public void handleView() {
        initViews();
    }

    @Override
    public void handleData() {
        super.handleData();
        // The view model is scoped to this activity, so the countdown and its state survive
        // configuration changes such as rotation.
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        registerViewModel.getNum().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long l) {
                // Null is posted when the countdown finishes, which restores the original button
                // label.
                if (l == null) {
                    getAuthCode.setText(R.string.get_auth_code);
                } else {
                    // For example, a tick with 42 seconds left shows "42s".
                    getAuthCode.setText(String.valueOf(l + "s"));
                }
            }
        });
    }

    private void initViews() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish()).setCenterTxt(R.string.modify_psw);
        tvPhone = findViewById(R.id.tv_phone);
        tvVCode = findViewById(R.id.tv_v_code);
        tvPsw = findViewById(R.id.tv_psw);
        tvPswAgain = findViewById(R.id.tv_psw_again);
        getAuthCode = findViewById(R.id.get_auth_code);
        getAuthCode.setOnClickListener(this);
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.get_auth_code) {
            // The phone number is validated first, so an invalid number never starts the timer.
            if (!checkPhone()) return;
            // Taps during a running countdown are ignored. The countdown starts before the request
            // is sent, so it runs even if sending fails.
            if (!registerViewModel.isDaojishi()) {
                registerViewModel.initDaojishi();
                requestVCode();
            }
        } else if (i == R.id.confirm_button) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            doChangePSW();
        }
    }


    private boolean checkPhone() {
        if (!RegexUtils.isMobileSimple(StringUtils.trim(tvPhone.getText()))) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void requestVCode() {
        // The phone number is checked again because this method reads the field independently of
        // onClick.
        if (!checkPhone()) return;
        String mobile = StringUtils.trim(tvPhone.getText());
        WanApi.get().vCode(new SmsRequest(mobile)).observe(this, new Observer<WanResponse<SmsResponse>>() {
            @Override
            public void onChanged(WanResponse<SmsResponse> response) {

                Log.i(TAG, "onChanged:code " + response.code);
                Log.i(TAG, "onChanged:msg " + response.msg);
                // The response is logged; a failed send is shown to the user.
                Log.i(TAG, "onChanged:data " + GsonUtils.toString(response.data));
                WanResponse.toastError(response, "验证码发送失败");
            }
        });
    }


    private void doChangePSW() {
        if (!checkPhone()) return;
        String mobile = StringUtils.trim(tvPhone.getText());
        String vCode = StringUtils.trim(tvVCode.getText());
        String psw = StringUtils.trim(tvPsw.getText());
        String password = StringUtils.trim(tvPswAgain.getText());
        // The checks run in a fixed order, and the first one that fails shows its toast and stops
        // before any request or HUD.
        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!StringUtils.equals(psw, password)) {
            ToastUtils.show("请确认两次输入密码一致");
            return;
        }
        if (!CheckUtils.checkPsw(psw)) {
            ToastUtils.show("请输入6到16位密码,必须包含字母和数字");
            return;
        }
        ProgressDialogUtils.showHUD(this, false);
        // Both the password and its confirmation are sent, and they are already known to be equal.
        WanApi.get().vCodeFindPwd(new FindPwdRequest(mobile, vCode, psw, password)).observe(this, new Observer<WanResponse<LoginResponse>>() {
            @Override
            public void onChanged(WanResponse<LoginResponse> response) {
                ProgressDialogUtils.closeHUD();
                Log.i(TAG, "onChanged:code " + response.code);
                Log.i(TAG, "onChanged:msg " + response.msg);
                if (WanResponse.isSuccess(response)) {
                    // The saved data comes from the response, so it replaces whatever was stored
                    // before the reset.
                    S.saveUser(response.data);
                    ToastUtils.show(StringUtils.isNotEmpty(response.msg) ? response.msg : "修改密码成功");
                    ModifyPswActivity.this.finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "修改密码出错");
                }

            }
        });
    }
}
