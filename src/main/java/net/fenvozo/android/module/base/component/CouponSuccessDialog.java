/*
 * Builds an AlertDialog, shows it at once and replaces its window content with the inflated coupon
 * layout, which holds a single confirm button. The constructor runs three steps in a fixed order:
 * create and show the dialog, look up the button in the inflated view, then wire the listeners.
 * Clicks on the button are passed to a listener that callers supply later through
 * setOnAlonePositiveListener. The public helpers query the showing state, dismiss the dialog, or
 * replace the key listener so the back key can be consumed.
 */
package net.fenvozo.android.module.base.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import net.fenvozo.android.module.base.R;

/**
 * 创建自定义Dialog
 */
public class CouponSuccessDialog {

    private View dialogView;
    private Context context;                // 获取上下文
    public AlertDialog mAlertDialog;        // 创建自定义Dialog

    private Button confirmButton;            // 单按钮

    private OnConfirmButtonListener onConfirmButtonListener;// 单按钮监听器

    public CouponSuccessDialog(Context context) {
        this.context = context;
        initCreate();
        initView();
        setOnBtnListener();
    }

    /**
     * 初始化Dialog
     * 创建Dialog,初始化Dialog布局
     */
    private void initCreate() {
        // 得到Dialog
        mAlertDialog = new AlertDialog.Builder(context).create();
        // show() runs the dialog's creation first, so the content view set on the window
        // afterwards replaces the default alert layout instead of being overwritten by it; as a
        // result, constructing this object displays the dialog immediately.
        mAlertDialog.show();
        dialogView = LayoutInflater.from(context).inflate(R.layout.coupon_success_dialog, null);
        mAlertDialog.getWindow().setContentView(dialogView);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the custom layout interact with the input method,
        // while the next line still keeps the soft keyboard hidden when the dialog opens.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Only outside touches are blocked; the back key still cancels the dialog unless
        // setOnkey(true) is called.
        mAlertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The coupon_success_dialog layout must contain a view with id confirm, or confirmButton
        // is null and setOnBtnListener fails with a NullPointerException.
        confirmButton = dialogView.findViewById(R.id.confirm);
    }

    private void setOnBtnListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before setOnAlonePositiveListener is called does nothing, and the button
                // never dismisses the dialog itself, so the listener must call dimiss() if the
                // dialog should close.
                if (onConfirmButtonListener != null) {
                    onConfirmButtonListener.onAlonePositiveClick(v);
                }
            }
        });
        mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false consumes no key, so the back key keeps its default cancel
                // behaviour; setOnkey installs a listener that replaces this one.
                return false;
            }
        });
    }


    /********************************公有方法****************************************/

    //获取颜色资源
    public int getColor(Context context, int colorId) {
        // On API 23 and above the color is resolved through ContextCompat, and below that through
        // Resources.getColor; the context passed as an argument is used, not the dialog's own
        // context.
        int version = Build.VERSION.SDK_INT;
        if (version >= 23) {
            return ContextCompat.getColor(context, colorId);
        } else {
            return context.getResources().getColor(colorId);
        }
    }

    /**
     * 判断当前的Activity是否被销毁
     */
    public Boolean isActivityFinishing() {
        // A null context counts as finishing, and a non-Activity context, such as an application
        // context, always reports false.
        if (context == null) {
            return true;
        } else if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        } else {
            return false;
        }
    }

    /**
     * 判断弹框状态
     */
    public void isDialogDismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.isShowing();
        }
    }

    // 判断当前显示
    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }

    // 关闭对话框
    public void dimiss() {
        mAlertDialog.dismiss();
    }

    // 对话框显示时设置返回键处理: isBack = true 则拦截返回键, isBack = false 则返回键照常处理
    public void setOnkey(final boolean isBack) {
        if (mAlertDialog != null) {
            // The listener is installed only while the dialog is showing; the constructor has
            // already shown it, but after dimiss() this call has no effect and the previous key
            // listener stays in place.
            if (mAlertDialog.isShowing()) {
                mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true consumes the back key's down and up events, so the dialog
                        // stays open; returning false lets the default cancel happen, and every
                        // other key always passes through.
                        if (keyCode == KeyEvent.KEYCODE_BACK) { //监听返回键
                            return isBack;
                        }
                        return false;
                    }
                });
            }
        }
    }


    // 设置单按钮监听器
    public void setOnAlonePositiveListener(String btnText, OnConfirmButtonListener onConfirmButtonListener) {
        // A null or empty text keeps the label from the layout, but the listener is always
        // assigned, so passing null clears any earlier listener.
        if (!TextUtils.isEmpty(btnText)) {
            confirmButton.setText(btnText);
        }
        this.onConfirmButtonListener = onConfirmButtonListener;
    }

    public interface OnPositiveListener {
        void onPositiveClick(View v);
    }

    public interface OnNegativeListenr {
        void onNegativeClick(View v);
    }

    public interface OnConfirmButtonListener {
        void onAlonePositiveClick(View v);
    }

}
