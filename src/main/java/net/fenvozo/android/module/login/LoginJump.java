/*
 * Static navigation helpers for the login flow. jumpToMain chooses the main screen by class name
 * at run time. For manager builds it checks the cached "staff" certification and opens the manager
 * main screen directly when that status is success. Otherwise it fetches the status from the
 * server and navigates inside the callback. Every navigation clears the top of the task and
 * finishes the calling activity. The agreement helpers open AgreementActivity for a result with
 * request code 200.
 */
package net.fenvozo.android.module.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.certification.CertificationResponse;
import net.fenvozo.android.module.base.S;

public class LoginJump {

    /**
     * These names are resolved with Class.forName. If a class is not on the classpath, the
     * exception is printed and cls stays null.
     */
    private static final String AppMain = "net.fenvozo.android.station.app.MainActivity";

    private static final String ManagerMain = "net.fenvozo.android.station.manager.main.MainActivity";
    private static final String ManagerIdentify = "net.fenvozo.android.station.manager.identify.IdentifyActivity";

    public static void jumpToMain(FragmentActivity activity) {
        Class<?> cls = null;
        try {
            if (S.isAppManager()) {
                CertificationResponse obj = S.getObj("staff", CertificationResponse.class);
                // A cached success skips the network request entirely.
                if (obj != null && obj.status == CertificationResponse.STATUS_SUCCESS) {//已认证
                    cls = Class.forName(ManagerMain);
                    Intent intent = new Intent(activity, cls);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                } else {//获取认证状态
                    ProgressDialogUtils.showHUD(activity, false);
                    WanApi.get().my().observe(activity, new Observer<WanResponse<CertificationResponse>>() {
                        @Override
                        public void onChanged(WanResponse<CertificationResponse> response) {
                            Class<?> cls = null;
                            int status = CertificationResponse.STATUS_NONE;
                            try {
                                if (WanResponse.isSuccess(response)) {//接口没错误
                                    if (response.data != null) {//接口返回有认证数据
                                        // Both outcomes open the manager main screen. Only a
                                        // successful status is cached, so the next call takes the
                                        // fast path above, while any other status is passed along
                                        // in the "status" extra.
                                        if (response.data.status == CertificationResponse.STATUS_SUCCESS) {//认证成功
                                            cls = Class.forName(ManagerMain);
                                            S.saveObj("staff", response.data);
                                        } else {
                                            cls = Class.forName(ManagerMain);
                                        }
                                        status = response.data.status;
                                    } else {//接口返回无认证数据，全部按未填写认证信息处理
                                        // When there is no certification data, status stays
                                        // STATUS_NONE and the identify screen is opened instead.
                                        cls = Class.forName(ManagerIdentify);
                                    }
                                } else {//接口错误，关闭当前页面
                                    ToastUtils.show("认证数据获取失败，即将关闭应用");
                                    activity.finish();
                                    return;//认证数据获取失败，则不跳转
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            ProgressDialogUtils.closeHUD();
                            Intent intent = new Intent(activity, cls);
                            intent.putExtra("status", status);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    });
                    // Returning here keeps control from falling through to the immediate start
                    // below, which would otherwise run with cls still null.
                    return;//延迟跳转，需要在接口返回回调中执行
                }
            } else {
                cls = Class.forName(AppMain);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The non-manager path reaches this point with AppMain, or with null if that class failed
        // to load.
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void jumpToLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginModuleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passing 0 for both animations suppresses the transition animation.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void jumpToAgreement(Activity activity) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        // Type "9" matches none of the title branches in AgreementActivity, so it shows under the
        // user agreement title with the button hidden.
        intent.putExtra("agreement_type", "9");
        intent.putExtra("button_visible", "0");
        activity.startActivityForResult(intent, 200);
    }

    public static void jumpToAgreementSea(Activity activity) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("agreement_type", "1");
        intent.putExtra("button_visible", "0");
        activity.startActivityForResult(intent, 200);
    }

}
