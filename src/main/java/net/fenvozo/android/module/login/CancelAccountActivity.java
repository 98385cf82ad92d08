/*
 * Cancels the user's account. The confirm button hides the soft keyboard, then sends a status
 * change request built from S.getUser() and the status "1". On success, the application's logout
 * runs if the application implements ILogoutExecute, a toast is shown and the screen closes. On
 * failure, an error toast is shown and the screen stays open.
 */
package net.fenvozo.android.module.login;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.base.ILogoutExecute;
import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.SysUserRequest;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;

/**
 * 注销账户
 */
public class CancelAccountActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CancelAccountActivity";
    private RegisterViewModel registerViewModel;
    private AppCompatButton confirmButton;

    @Override
    public Object getContentView() {
        return R.layout.fragment_cancel_account;
    }

    @Override
    public void handleView() {
        initViews();
    }

    /**
     * This adds nothing beyond the base behaviour.
     */
    @Override
    public void handleData() {
        super.handleData();
    }

    private void initViews() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish()).setCenterTxt(R.string.cancel_account);
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.confirm_button) {
            // The keyboard is closed before the progress HUD appears over the window.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            doChangeUserStatus();
        }
    }

    /**
     * 注销账户
     */
    private void doChangeUserStatus() {
        // The HUD opened here is closed at the start of the callback, on both the success and the
        // failure path.
        ProgressDialogUtils.showHUD(this, false);
        // The observer is bound to this activity's lifecycle, so the result is delivered only
        // while the activity is active.
        WanApi.get().changeUserStatus(new SysUserRequest(S.getUser().user.userId, "1")).observe(this, new Observer<WanResponse<LoginResponse>>() {
            @Override
            public void onChanged(WanResponse<LoginResponse> response) {
                ProgressDialogUtils.closeHUD();
                Log.i(TAG, "onChanged:code " + response.code);
                Log.i(TAG, "onChanged:msg " + response.msg);
                if (WanResponse.isSuccess(response)) {
                    // If the application does not implement ILogoutExecute, logout is skipped, but
                    // the toast and finish still happen.
                    if (getApplication() instanceof ILogoutExecute) {
                        ((ILogoutExecute) getApplication()).logout();
                    }
                    // The server's message is shown when it is non-empty; otherwise a fixed
                    // success text is used.
                    ToastUtils.show(StringUtils.isNotEmpty(response.msg) ?response.msg:"注销账户成功");
                    CancelAccountActivity.this.finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "注销账户出错");
                }
            }
        });
    }

}
