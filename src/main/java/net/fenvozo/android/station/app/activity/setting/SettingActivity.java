/*
 * Shows the settings screen with entries for the user agreement, privacy policy, password change,
 * account cancellation, cache clearing and logout. handleView finds the views, and handleData
 * attaches most click handlers and shows the current cache size, so handleData depends on the
 * fields that handleView set. Cache clearing goes through the activity's own onClick into
 * clearCache, which asks for confirmation in a dialog before deleting.
 */
package net.fenvozo.android.station.app.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.base.ILogoutExecute;
import net.fenvozo.android.libs.utils.CacheUtil;
import net.fenvozo.android.module.base.component.MyDialog;
import net.fenvozo.android.module.login.AgreementActivity;
import net.fenvozo.android.module.login.CancelAccountActivity;
import net.fenvozo.android.module.login.ModifyPswActivity;
import net.fenvozo.android.station.app.R;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private LayoutTitle layoutTitle;
    private RelativeLayout clearCacheLayout;
    private RelativeLayout agreementView;                   //用户协议
    private RelativeLayout policyView;
    private RelativeLayout cancelAccountView;
    private RelativeLayout modifyPswView;
    private AppCompatTextView cacheTextView;
    private TextView tvLogout;

    @Override
    public Object getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void handleView() {
        layoutTitle = new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish()).setCenterTxt(R.string.setting);
        // This row alone uses the activity as its listener. The other rows get their own listeners
        // in handleData.
        clearCacheLayout = findViewById(R.id.rl_clear_cache);
        clearCacheLayout.setOnClickListener(this);
        cacheTextView = findViewById(R.id.tv_cache);
        agreementView = findViewById(R.id.rl_agreement);
        policyView = findViewById(R.id.rl_policy);
        cancelAccountView = findViewById(R.id.rl_cancel_account);
        modifyPswView = findViewById(R.id.rl_modify_psw);
        tvLogout = findViewById(R.id.tv_logout);
    }

    @Override
    public void handleData() {
        // Both agreement rows open AgreementActivity and differ only in agreement_type.
        // button_visible is passed as the string "0", not as an int.
        agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
                intent.putExtra("agreement_type", "1");
                intent.putExtra("button_visible", "0");
                startActivity(intent);
            }
        });
        policyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
                intent.putExtra("agreement_type", "2");
                intent.putExtra("button_visible", "0");
                startActivity(intent);
            }
        });
        modifyPswView.setOnClickListener(view -> {
            startActivity(new Intent(this, ModifyPswActivity.class));
        });
        cancelAccountView.setOnClickListener(view -> {
            startActivity(new Intent(this, CancelAccountActivity.class));
        });
        // If measuring the cache throws, the stack trace is printed and the label keeps the text
        // from its layout.
        try {
            cacheTextView.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout is handed to the Application only when it implements ILogoutExecute.
                // Otherwise the tap does nothing.
                if (getApplication() instanceof ILogoutExecute) {
                    ((ILogoutExecute)getApplication()).logout();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_clear_cache) {
            clearCache();
        }
    }

    //清除缓存
    private void clearCache() {
        final MyDialog dialog = new MyDialog(this);
        dialog.setDialogTitle("清理缓存");
        // If the size lookup throws, no message is set, but both buttons are still wired below.
        try {
            dialog.setDialogMessage("是否确定清理" + CacheUtil.getTotalCacheSize(this) + "缓存？");
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setOnNegativeListenr("取消", new MyDialog.OnNegativeListenr() {
            @Override
            public void onNegativeClick(View v) {
                dialog.dimiss();
            }
        });

        dialog.setOnPositiveListener("确定", new MyDialog.OnPositiveListener() {
            @Override
            public void onPositiveClick(View v) {
                // The dialog is dismissed before the cache is cleared. The label is then set to
                // "0MB" directly instead of being measured again.
                dialog.dimiss();
                CacheUtil.clearAllCache(SettingActivity.this);
                cacheTextView.setText("0MB");
            }
        });
    }
}
