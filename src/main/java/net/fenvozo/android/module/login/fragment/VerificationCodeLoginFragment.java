/*
 * Lets the user sign in with a phone number and an SMS code, wiring views from rootView to a
 * CountDown and to two WanApi calls. Tapping the code button checks the phone, starts the
 * one-minute countdown and requests a code. The countdown's LiveData drives that button's label.
 * Tapping login checks both fields, shows a progress HUD and observes the login LiveData, saving
 * the user and opening the main screen on success. The agreement text is clickable from its 《
 * onward and opens one of two agreement pages, chosen by S.isAppManager().
 */
package net.fenvozo.android.module.login.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.LoginSmsRequest;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.SmsResponse;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.login.LoginJump;
import net.fenvozo.android.module.login.R;
import net.fenvozo.android.module.login.tool.CountDown;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

/**
 * 描述：验证码登录
 */
public class VerificationCodeLoginFragment extends BaseFragment {
    private static final String TAG = "CodeLoginFragment";

    /**
     * Assigned in handleView and used by both title bar back actions, so those clicks rely on
     * handleView having run.
     */
    private NavController navController;

    private NoEmojiEditText tvPhone;
    private NoEmojiEditText tvVCode;
    private QMUIRoundButton getAuthCode;
    private AppCompatButton btnLogin;
    private QMUISpanTouchFixTextView tvAgreement;

    /**
     * Kept for the fragment's lifetime, so a running countdown survives repeated taps; its flag is
     * what blocks a second code request while the label still shows seconds.
     */
    private final CountDown countDown = new CountDown();

    @Override
    public Object getContentView() {
        return R.layout.fragment_verification_code;
    }

    @Override
    public void handleView() {
        // Views are looked up in rootView, so this must run after rootView holds the layout named
        // by getContentView; initViews comes last because it uses every field set here.
        navController = NavHostFragment.findNavController(this);

        tvPhone = rootView.findViewById(R.id.tv_phone);
        tvVCode = rootView.findViewById(R.id.tv_v_code);
        getAuthCode = rootView.findViewById(R.id.get_auth_code);
        btnLogin = rootView.findViewById(R.id.btn_login);
        tvAgreement = rootView.findViewById(R.id.tv_agreement);
        initViews();
    }

    private void initViews() {
        new LayoutTitle(rootView)
                .setLeftRes(R.drawable.ic_back_x)
                .setLeftResOnClick(view -> navController.popBackStack())
                .setCenterTxt("")
                .setRightTxt(R.string.user_login)
                .setRightTxtColor(getResources().getColor(R.color.black))
                .setRightTxtOnClick(view-> navController.popBackStack());
        btnLogin.setOnClickListener(view-> doLogin());
        getAuthCode.setOnClickListener(v -> {
            // An invalid number only shows a toast and leaves the countdown untouched, so the user
            // can correct it and tap again.
            if (!checkPhone()) {
                return;
            }
            //判断是否在倒计时
            if (!countDown.isCountDowning()) {
                // The countdown starts before the request is sent and does not depend on its
                // result, so a failed send still keeps the button in seconds for the full minute.
                countDown.startCountDown();
                requestVCode();
            }
        });
        // Observed with the fragment as owner, so updates stop with its lifecycle; null is the
        // countdown's finished signal and restores the original label, while a value such as 42
        // shows as "42s".
        countDown.getCountDownNum().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong == null) {
                    getAuthCode.setText(R.string.get_auth_code);
                } else {
                    getAuthCode.setText(aLong + "s");
                }
            }
        });
        String txt = tvAgreement.getText().toString();
        SpannableString spannableString = new SpannableString(txt);
        QMUITouchableSpan span = new QMUITouchableSpan(0xFF5C64F5, 0xFF5C64F5, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                if (S.isAppManager()) {
                    LoginJump.jumpToAgreement(requireActivity());
                } else {
                    LoginJump.jumpToAgreementSea(requireActivity());
                }
            }
        };
        // The span runs from the first 《 to the end, so for a text like "Agree to 《Terms》" only
        // "《Terms》" is clickable; the text must contain 《, since indexOf gives -1 otherwise and
        // setSpan rejects a negative start.
        int index = txt.indexOf("《");
        spannableString.setSpan(span, index, txt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAgreement.setMovementMethodDefault();
        tvAgreement.setNeedForceEventToParent(true);
        tvAgreement.setText(spannableString);
    }

    /**
     * The phone is checked before the code, so a tap shows at most one toast; the code only has to
     * be non-empty after trimming.
     */
    private void doLogin() {
        String phone = StringUtils.trim(tvPhone.getText());
        String vCode = StringUtils.trim(tvVCode.getText());
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        ProgressDialogUtils.showHUD(requireActivity(), false);
        // Each tap creates a new request LiveData with its own observer tied to the fragment's
        // lifecycle.
        LiveData<WanResponse<LoginResponse>> data = WanApi.get().vCodeLogin(new LoginSmsRequest(phone, vCode));
        data.observe(this, new Observer<WanResponse<LoginResponse>>() {
            @Override
            public void onChanged(WanResponse<LoginResponse> loginResponseWanResponse) {
                // The HUD is closed before the result is checked, so it goes away on success and
                // failure alike.
                ProgressDialogUtils.closeHUD();
                Log.i(TAG, "onChanged:code " + loginResponseWanResponse.code);
                Log.i(TAG, "onChanged:msg " + loginResponseWanResponse.msg);
                if (WanResponse.isSuccess(loginResponseWanResponse)) {
                    // The user is saved before the jump so the main screen can read it through S.
                    S.saveUser(loginResponseWanResponse.data);
                    LoginJump.jumpToMain(requireActivity());
                } else {
                    String msg = "";
                    WanResponse.toastErrorWithMsg(loginResponseWanResponse, msg);
                }
            }
        });
    }

    /**
     * Shared by the code button and requestVCode; it shows a toast and returns false when the
     * trimmed text fails RegexUtils.isMobileSimple.
     */
    private boolean checkPhone() {
        String phone = StringUtils.trim(tvPhone.getText());
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * The response is only logged and passed to WanResponse.toastError with "验证码发送失败" as its
     * message; a successful send changes no state here.
     */
    private void requestVCode() {
        if (!checkPhone()) {
            return;
        }
        String phone = StringUtils.trim(tvPhone.getText());
        LiveData<WanResponse<SmsResponse>> data = WanApi.get().vCode(new SmsRequest(phone));
        data.observe(this, new Observer<WanResponse<SmsResponse>>() {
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
