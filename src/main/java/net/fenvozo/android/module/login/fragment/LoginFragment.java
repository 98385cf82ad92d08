/*
 * Password login screen. handleView looks up the phone and password fields and the login,
 * forgot-password and register controls, then initViews attaches every listener, including the
 * title bar's. The title's right text, the forgot link and the register link each navigate through
 * LoginFragmentDirections to another destination. doLogin checks the phone format and a non-empty
 * password, shows a progress HUD, sends a LoginRequest and, on success, saves the returned user
 * and jumps to the main screen; otherwise it shows the server's error.
 */
package net.fenvozo.android.module.login.fragment;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.LoginRequest;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.login.LoginJump;
import net.fenvozo.android.module.login.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public class LoginFragment extends BaseFragment {

    private static final String TAG = "Login";

    private NoEmojiEditText tvPhone;
    private NoEmojiEditText tvPsw;
    private AppCompatButton loginButton;
    private AppCompatTextView forgetPswView;
    private AppCompatTextView registerView;

    @Override
    public Object getContentView() {
        return R.layout.fragment_login;
    }

    @Override
    public void handleView() {
        tvPhone = rootView.findViewById(R.id.tv_phone);
        tvPsw = rootView.findViewById(R.id.tv_psw);
        loginButton = rootView.findViewById(R.id.login);
        forgetPswView = rootView.findViewById(R.id.forget_psw);
        registerView = rootView.findViewById(R.id.register);
        initViews();
    }


    private void initViews() {
        new LayoutTitle(rootView)
                .setLeftRes(R.drawable.ic_back_x)
                .setLeftResOnClick(v -> requireActivity().finish())
                .setCenterTxt("")
                .setRightTxt("验证码登录")
                .setRightTxtColor(getResources().getColor(R.color.black))
                .setRightTxtOnClick(v -> {
                    // The controller is looked up from the clicked view, so it resolves to the
                    // NavHost that contains this fragment.
                    NavController nav = Navigation.findNavController(v);
                    nav.navigate(LoginFragmentDirections.actionLoginFragmentToVerificationCodeLoginFragment());
                });

        loginButton.setOnClickListener(v -> doLogin());
        forgetPswView.setOnClickListener(v -> {
            NavController nav = Navigation.findNavController(v);
            nav.navigate(LoginFragmentDirections.actionLoginFragmentToForgetPswFragment());
        });

        registerView.setOnClickListener(v -> {
            NavController nav = Navigation.findNavController(v);
            nav.navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment());
        });

        // Any editor action on the password field submits, whatever its action id, and returning
        // true marks the event as handled.
        tvPsw.setOnEditorActionListener((view, i, keyEvent) -> {
            doLogin();
            return true;
        });
    }

    private void doLogin() {
        String phone = StringUtils.trim(tvPhone.getText());
        String psw = StringUtils.trim(tvPsw.getText());
        // Only the phone format and a non-empty password are checked here; the password strength
        // rule used by the register and reset screens is not applied to login.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.show("请输入密码");
            return;
        }
        // The HUD stays up until onChanged closes it, which it does before branching, so both
        // outcomes dismiss it.
        ProgressDialogUtils.showHUD(requireActivity(),false);
        WanApi.get().login(
                new LoginRequest(phone, psw)
        ).observe(this, new Observer<WanResponse<LoginResponse>>() {
            @Override
            public void onChanged(WanResponse<LoginResponse> response) {
                ProgressDialogUtils.closeHUD();
                Log.i(TAG, "onChanged:code " + response.code);
                Log.i(TAG, "onChanged:msg " + response.msg);
                Log.i(TAG, "onChanged:data " + GsonUtils.toString(response.data));
                if (WanResponse.isSuccess(response)) {
                    // The user is saved before the jump, so it is already stored when the main
                    // screen starts.
                    S.saveUser(response.data);//保存
                    LoginJump.jumpToMain(requireActivity());
                } else {
                    WanResponse.toastErrorWithMsg(response, "");
                }
            }
        });
    }


}
