/*
 * Registration screen: the user enters phone, SMS code, password twice, nickname and real name,
 * plus ship number and ship company unless S.isAppManager() is true, and must tick the agreement
 * radio. Tapping the code button starts a countdown held in RegisterViewModel and requests an SMS,
 * while handleData observes the view model's counter to relabel that button. The agreement link
 * opens AgreementActivity through a launcher registered in onAttach, and agreeing there ticks the
 * radio. doRegister validates the inputs locally, sends a RegisterRequest and, on success, saves
 * the returned user and jumps to the main screen. onClick reads registerViewModel, so handleData
 * must have run before any click.
 */
package net.fenvozo.android.module.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import net.fenvozo.android.libs.network.data.request.RegisterRequest;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.SmsResponse;
import net.fenvozo.android.libs.utils.CheckUtils;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.login.AgreementActivity;
import net.fenvozo.android.module.login.LoginJump;
import net.fenvozo.android.module.login.R;
import net.fenvozo.android.module.login.RegisterViewModel;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public class RegisterFragment extends BaseFragment implements View.OnClickListener {


    private static final String TAG = "Register";

    private NoEmojiEditText tvPhone;
    private NoEmojiEditText tvVCode;
    private NoEmojiEditText tvPsw;
    private NoEmojiEditText tvPswAgain;
    private AppCompatButton registerButton;
    private QMUIRoundButton getAuthCode;
    private NavController navController;
    private AppCompatTextView moreInfoView;
    private QMUISpanTouchFixTextView userAgreementView;
    private ImageView radio;
    /**
     * Set in handleData; onClick uses it to ask whether a countdown is running and to start one.
     */
    private RegisterViewModel registerViewModel;
    /**
     * Registered in onAttach, before the fragment is created, and launched when the agreement span
     * is tapped.
     */
    private ActivityResultLauncher<String> resultLauncher;

    private NoEmojiEditText nickName;
    private NoEmojiEditText userName;
    private NoEmojiEditText shipNumber;
    private NoEmojiEditText shipCompany;

    @Override
    public Object getContentView() {
        return R.layout.fragment_register;
    }

    @Override
    public void handleView() {
        navController = NavHostFragment.findNavController(this);
        getAuthCode = rootView.findViewById(R.id.get_auth_code);
        tvPhone = rootView.findViewById(R.id.tv_phone);
        nickName = rootView.findViewById(R.id.nickName);
        userName = rootView.findViewById(R.id.userName);
        shipNumber = rootView.findViewById(R.id.shipNumber);
        shipCompany = rootView.findViewById(R.id.shipCompany);

        // Manager accounts hide the ship fields; doRegister still reads them, copying each into
        // the request only when it holds text.
        if (S.isAppManager()) {
            shipNumber.setVisibility(View.GONE);
            shipCompany.setVisibility(View.GONE);
        } else {
            shipNumber.setVisibility(View.VISIBLE);
            shipCompany.setVisibility(View.VISIBLE);
        }

        tvVCode = rootView.findViewById(R.id.tv_v_code);
        tvPsw = rootView.findViewById(R.id.tv_psw);
        tvPswAgain = rootView.findViewById(R.id.tv_psw_again);
        radio = rootView.findViewById(R.id.radio);
        moreInfoView = rootView.findViewById(R.id.more_info);
        userAgreementView = rootView.findViewById(R.id.register_user_agreement);
        registerButton = rootView.findViewById(R.id.register);
        initViews();
    }


    @Override
    public void handleListener() {
        registerButton.setOnClickListener(this);
        getAuthCode.setOnClickListener(this);
        radio.setOnClickListener(this);
    }


    private void initViews() {
        new LayoutTitle(rootView)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> navController.popBackStack())
                .setCenterTxt(R.string.new_register);
        // The text must contain '(' or indexOf returns -1 and setSpan throws; the colour covers
        // from that bracket to the end, e.g. for "abc(x)" characters 3 to 6.
        String moreInfo = moreInfoView.getText().toString();
        SpannableString spannableString = new SpannableString(moreInfo);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_66));
        spannableString.setSpan(colorSpan, moreInfo.indexOf("("), moreInfo.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        moreInfoView.setText(spannableString);

        String userAgreement = userAgreementView.getText().toString();
        SpannableString userAgreementSpannableString = new SpannableString(userAgreement);
        // Only the part from the first '《' to the end is clickable, and the text must contain it
        // for the same indexOf reason; a tap opens the agreement through resultLauncher, whose
        // String input createIntent ignores.
        userAgreementSpannableString.setSpan(new QMUITouchableSpan(0xFF5C64F5, 0xFF5C64F5, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                resultLauncher.launch("");
            }
        }, userAgreement.indexOf("《"), userAgreement.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        userAgreementView.setMovementMethodDefault();
        userAgreementView.setNeedForceEventToParent(true);
        userAgreementView.setText(userAgreementSpannableString);
    }

    @Override
    public void handleData() {
        // Scoping the view model to this fragment keeps the countdown across configuration changes
        // such as rotation, so the button label resumes instead of resetting.
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        registerViewModel.getNum().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long num) {
                // A null value restores the default label; otherwise the number is shown with an s
                // suffix, e.g. 42 becomes "42s".
                if (num == null) {
                    getAuthCode.setText(R.string.get_auth_code);
                } else {
                    getAuthCode.setText(num + "s");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The phone is validated before any countdown starts, and a tap while a countdown is
        // running does nothing, so no second SMS is requested during it.
        if (id == R.id.get_auth_code) {
            if (!checkPhone()) {
                return;
            }
            if (!registerViewModel.isDaojishi()) {
                //开始倒计时
                registerViewModel.initDaojishi();
                //向服务器请求VCode
                requestVCode();
            }
        } else if (id == R.id.register) {
            doRegister();
        } else if (id == R.id.radio) {
            // The radio acts as the agreement checkbox; doRegister refuses to continue while it is
            // unselected.
            v.setSelected(!v.isSelected());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // registerForActivityResult must be called before the fragment reaches CREATED, and
        // onAttach comes before that point; registering later would throw.
        initAgree();
    }


    private void initAgree() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContract<String, Boolean>() {
                    @NonNull
                    @Override
                    public Intent createIntent(@NonNull Context context, String s1) {
                        Log.i(TAG, "createIntent: ");
                        Intent intent = new Intent(requireActivity(), AgreementActivity.class);
                        // Manager and regular users get different agreement_type values, following
                        // the same S.isAppManager() split used for the ship fields.
                        if (S.isAppManager()) {
                            intent.putExtra("agreement_type", "9");
                        } else {
                            intent.putExtra("agreement_type", "1");
                        }
                        intent.putExtra("button_visible", "1");
                        return intent;
                    }

                    @Override
                    public Boolean parseResult(int i, @Nullable Intent intent) {
                        Log.i(TAG, "parseResult: " + i);
                        // Agreement counts only when the activity returns RESULT_OK with an intent
                        // whose agree extra is true; a back press or a missing intent yields
                        // false.
                        return i == Activity.RESULT_OK && (intent != null) && intent.getBooleanExtra("agree", false);
                    }
                }, new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean aBoolean) {
                        Log.i(TAG, "onActivityResult: " + aBoolean);
                        // A true result ticks the radio, but a false one never clears it, so an
                        // already ticked box stays ticked.
                        if (aBoolean) {
                            radio.setSelected(true);
                        }
                    }
                }
        );
    }

    private boolean checkPhone() {
        // Shared by the code button, requestVCode and doRegister; it trims the text and shows a
        // toast when the number does not match the mobile pattern.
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
        // The phone is read again after validation; no progress HUD is shown for this request, so
        // the countdown label is the only feedback.
        String phone = StringUtils.trim(tvPhone.getText());

        WanApi.get().vCode(
                new SmsRequest(phone)
        ).observe(this, new Observer<WanResponse<SmsResponse>>() {
            // Logs the result. A failed send shows a toast but does not reset the countdown.
            @Override
            public void onChanged(WanResponse<SmsResponse> response) {
                Log.i(TAG, "onChanged:code " + response.code);
                Log.i(TAG, "onChanged:msg " + response.msg);
                Log.i(TAG, "onChanged:data " + GsonUtils.toString(response.data));
                WanResponse.toastError(response, "验证码发送失败");
            }
        });

    }

    /**
     * 正式注册
     */
    private void doRegister() {
        // Checks stop at the first failure, in this order: phone, agreement, code, matching
        // passwords, password strength, nickname, real name.
        if (!checkPhone()) {
            return;
        }
        String phone = StringUtils.trim(tvPhone.getText());
        String vCode = StringUtils.trim(tvVCode.getText());
        String psw = StringUtils.trim(tvPsw.getText());
        String pswAgain = StringUtils.trim(tvPswAgain.getText());
        if (!radio.isSelected()) {
            ToastUtils.show("您未勾选用户协议");
            return;
        }

        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        if (!StringUtils.equals(psw, pswAgain)) {
            ToastUtils.show("请确认两次输入密码一致");
            return;
        }
        if (!CheckUtils.checkPsw(psw)) {
            ToastUtils.show("请输入8到20位密码,必须包含字母和数字");
            return;
        }
        if (TextUtils.isEmpty(nickName.getText().toString().trim())) {
            ToastUtils.show("请输入昵称");
            return;
        }

        if (TextUtils.isEmpty(userName.getText().toString().trim())) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        // The HUD goes up only after every local check passes, so no validation return leaves a
        // dialog open; onChanged closes it.
        ProgressDialogUtils.showHUD(requireActivity(), false);
        RegisterRequest request = new RegisterRequest();
        request.phoneNumber = phone;
        request.password = psw;
        request.vcode = vCode;
        // tenantId is set to 1 for every registration made from this screen.
        request.tenantId = 1;
        if (!TextUtils.isEmpty(nickName.getText().toString().trim())) {
            request.nickName = nickName.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(userName.getText().toString().trim())) {
            request.userName = userName.getText().toString().trim();
        }
        // Optional fields are assigned only when non-blank, so an empty field leaves that member
        // of the request unassigned rather than set to an empty string.
        if (!TextUtils.isEmpty(shipNumber.getText().toString().trim())) {
            request.shipNumber = shipNumber.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(shipCompany.getText().toString().trim())) {
            request.shipCompany = shipCompany.getText().toString().trim();
        }
        WanApi.get().vCodeRegister(request).observe(this, new Observer<WanResponse<LoginResponse>>() {
            @Override
            public void onChanged(WanResponse<LoginResponse> response) {
                Log.i(TAG, "onChanged:code " + response.code);
                Log.i(TAG, "onChanged:msg " + response.msg);
                Log.i(TAG, "onChanged:data " + GsonUtils.toString(response.data));
                // The HUD is closed after the log lines but before either branch runs, so both
                // success and failure dismiss it.
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)) {
                    // The returned user is saved and the app goes straight to the main screen, so
                    // registering also logs the user in.
                    S.saveUser(response.data);
                    ToastUtils.show("注册完成");
                    LoginJump.jumpToMain(requireActivity());
                } else {
                    WanResponse.toastErrorWithMsg(response, "注册失败");
                }
            }
        });
    }
}
