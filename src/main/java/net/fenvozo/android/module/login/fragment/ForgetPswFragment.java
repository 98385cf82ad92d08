/*
 * Resets a forgotten password by phone and SMS code, and logs the user in on success. handleView
 * looks up the input fields and binds the CountDown helper to the phone field, the get-code button
 * and this fragment. handleListener wires the confirm button to doFindPsw. doFindPsw validates the
 * four inputs locally, shows a progress HUD, sends a FindPwdRequest and observes the result tied
 * to this fragment's lifecycle; on success the returned user is saved and the app jumps to the
 * main screen. handleListener reads btnConfirm, so handleView must have run first.
 */
package net.fenvozo.android.module.login.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.FindPwdRequest;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.utils.CheckUtils;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.login.LoginJump;
import net.fenvozo.android.module.login.R;
import net.fenvozo.android.module.login.tool.CountDown;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public class ForgetPswFragment extends BaseFragment {

    private static final String TAG = "ForgetPswFragment";
    private NoEmojiEditText tvPhone;
    private NoEmojiEditText tvPsw;
    private NoEmojiEditText tvPswAgain;
    private NoEmojiEditText tvVCode;
    private NavController navController;
    private QMUIRoundButton getAuthCode;
    private AppCompatButton btnConfirm;

    /**
     * Created with the fragment, bound to views in handleView and released in onDestroy, so this
     * fragment owns it for its whole life.
     */
    private final CountDown countDown = new CountDown();

    @Override
    public Object getContentView() {
        return R.layout.fragment_forget_psw;
    }

    @Override
    public void handleView() {
        navController = NavHostFragment.findNavController(this);
        tvPhone = rootView.findViewById(R.id.tv_phone);
        tvVCode = rootView.findViewById(R.id.tv_v_code);
        getAuthCode = rootView.findViewById(R.id.get_auth_code);
        tvPsw = rootView.findViewById(R.id.tv_psw);
        tvPswAgain = rootView.findViewById(R.id.tv_psw_again);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);

        initViews();
        // Bound only after the lookups above, because it needs the phone field and the code button
        // to be non-null.
        countDown.bindView(tvPhone, getAuthCode, this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper bound in handleView; this runs when the fragment itself is
        // destroyed, not merely its view.
        countDown.destroy();
    }

    @Override
    public void handleListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFindPsw();
            }
        });
    }


    private void initViews() {
        new LayoutTitle(rootView)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> navController.popBackStack())
                .setCenterTxt(R.string.forgot_psw);
    }

    private void doFindPsw() {
        String phone = StringUtils.trim(tvPhone.getText());
        String vCode = StringUtils.trim(tvVCode.getText());
        String psw = StringUtils.trim(tvPsw.getText());
        String pswAgain = StringUtils.trim(tvPswAgain.getText());

        // Checks run in a fixed order and stop at the first failure, so only one toast appears;
        // for example a mismatched pair of passwords is reported before their strength is checked.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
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
        // Reached only when both entries match, so checking one of them covers both; the toast
        // text states the rule as 8 to 20 characters with letters and digits.
        if (!CheckUtils.checkPsw(psw)) {
            ToastUtils.show("请输入8到20位密码,必须包含字母和数字");
            return;
        }

        // The HUD is shown only after every local check passes, and it is closed as the first step
        // of onChanged, so both success and failure dismiss it.
        ProgressDialogUtils.showHUD(requireActivity(), false);
        // Both password entries are sent, although they have already been compared equal.
        WanApi.get().vCodeFindPwd(
                new FindPwdRequest(phone, vCode, psw, pswAgain)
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
                    WanResponse.toastErrorWithMsg(response, "找回密码出错");
                }
            }
        });

    }

}
