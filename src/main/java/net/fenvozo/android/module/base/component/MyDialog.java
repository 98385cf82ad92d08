/*
 * Builds a reusable AlertDialog that is shown as soon as it is constructed and whose window
 * content is the inflated my_dialog layout, with an optional title, a message, and either a pair
 * of buttons or a single button. The constructor creates and shows the dialog, finds the child
 * views, then wires click handlers that forward to listeners supplied later by the setters. Each
 * button setter also switches which button area is visible, so the last setter called decides
 * whether the pair or the single button appears. The remaining helpers adjust the message text and
 * style, query the showing state, dismiss the dialog, or control whether the back key is consumed.
 */
package net.fenvozo.android.module.base.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.fenvozo.android.module.base.R;

/**
 * 创建自定义Dialog
 */
public class MyDialog {
    private TextView dialogTitleTxt;        // 标题

    private LinearLayout dialogTitleLayout;       // 标题部分
    private LinearLayout dialogBtnLL;       // 按钮部分
    private TextView dialogMessageTxt;      // 内容部分
    private Button dialogPositiveBtn;       // 双按钮肯定按钮
    private Button dialogNegativeBtn;       // 双按钮否定按钮
    private Button dialogAlonePositiveBtn;  // 单按钮

    private View dialogView;
    private Context context;                // 获取上下文
    public AlertDialog mAlertDialog;        // 创建自定义Dialog

    private OnPositiveListener mOnPositiveListener;         // 双按钮肯定按钮监听器
    private OnNegativeListenr mOnNegativeListenr;           // 双按钮否定按钮监听器
    private OnAlonePositiveListener mOnAlonePositiveListener; // 单按钮监听器

    public MyDialog(Context context) {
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
        // afterwards replaces the default alert layout instead of being overwritten by it.
        mAlertDialog.show();
        dialogView = LayoutInflater.from(context).inflate(R.layout.my_dialog, null);
        mAlertDialog.getWindow().setContentView(dialogView);
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // A transparent window background means only the inflated layout's own background is
        // drawn, not the default dialog frame behind it.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not cancel the dialog, but the back key still does unless
        // setOnkey(true) is called.
        mAlertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Every id looked up here must exist in my_dialog, or the matching field is null and the
        // later setters or setOnBtnListener throw a NullPointerException.
        dialogTitleLayout = dialogView.findViewById(R.id.dialog_title_layout);
        dialogBtnLL = dialogView.findViewById(R.id.dialog_btn_ll);
        dialogTitleTxt = dialogView.findViewById(R.id.dialog_title_txt);
        dialogMessageTxt = dialogView.findViewById(R.id.dialog_message_txt);
        dialogPositiveBtn = dialogView.findViewById(R.id.dialog_positive_btn);
        dialogNegativeBtn = dialogView.findViewById(R.id.dialog_negative_btn);
        dialogAlonePositiveBtn = dialogView.findViewById(R.id.dialog_alone_positive_btn);
    }

    private void setOnBtnListener() {
        dialogPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // None of the three buttons dismisses the dialog; each one only calls its listener
                // if one is set, so closing the dialog is up to the caller through dimiss().
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onPositiveClick(v);
                }
            }
        });

        dialogNegativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNegativeListenr != null) {
                    mOnNegativeListenr.onNegativeClick(v);
                }
            }
        });
        dialogAlonePositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAlonePositiveListener != null) {
                    mOnAlonePositiveListener.onAlonePositiveClick(v);
                }
            }
        });
        mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false consumes no key; setOnkey replaces this listener once the dialog
                // is showing.
                return false;
            }
        });
    }

    /**
     * 设置Dialog标题, 非空时显示标题部分
     */
    public void setDialogTitle(String content) {
        // The title area is only ever made visible, never hidden, so an empty title leaves the
        // layout's initial visibility and any earlier title in place.
        if (!TextUtils.isEmpty(content)) {
            dialogTitleLayout.setVisibility(View.VISIBLE);
            dialogTitleTxt.setText(content);
        }
    }

    public void setDialogMessage(String content) {
        // A null or empty message keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(content)) {
            dialogMessageTxt.setText(content);
        }
    }

    /**
     * The value is a Gravity constant, such as Gravity.CENTER, applied directly to the message
     * text view.
     */
    public void setDialogMessageGravity(int gravity) {
        dialogMessageTxt.setGravity(gravity);
    }

    public void setDialogMessageColor(int color) {
        dialogMessageTxt.setTextColor(color);
    }

    //设置单按钮背景色
    public void setAloneBackgroundColor(int color) {
        // setBackgroundColor replaces any background drawable the layout gave the single button.
        dialogAlonePositiveBtn.setBackgroundColor(color);
    }

    //设置单按钮文字颜色
    public void setAloneTextColor(int color) {
        dialogAlonePositiveBtn.setTextColor(color);
    }


    /********************************公有方法****************************************/

    //获取颜色资源
    public int getColor(Context context, int colorId) {
        // On API 23 and above the color is resolved through ContextCompat, and below that through
        // Resources.getColor; the context passed as an argument is used, not the field.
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
        // A null context counts as finishing, and a non-Activity context always reports false.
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
            // The listener is installed only while the dialog is showing, so after dimiss() this
            // call does nothing and the previous key listener remains.
            if (mAlertDialog.isShowing()) {
                mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true consumes the back key's down and up events so the dialog
                        // stays open; every other key always passes through.
                        if (keyCode == KeyEvent.KEYCODE_BACK) { //监听返回键
                            return isBack;
                        }
                        return false;
                    }
                });
            }
        }
    }

    /************************************双按钮**********************************/
    //设置双按钮肯定按钮监听器
    public void setOnPositiveListener(String btnText, OnPositiveListener onPositiveListener) {
        if (!TextUtils.isEmpty(btnText)) {
            dialogPositiveBtn.setText(btnText);
        }
        // Any call to a pair-button setter switches to the pair layout; for example, calling
        // setOnPositiveListener and then setOnAlonePositiveListener shows only the single button,
        // while the positive listener stays stored.
        isAloneBtn(false);
        this.mOnPositiveListener = onPositiveListener;
    }

    //设置双按钮否定按钮监听器
    public void setOnNegativeListenr(String btnText, OnNegativeListenr onNegativeListenr) {
        if (!TextUtils.isEmpty(btnText)) {
            dialogNegativeBtn.setText(btnText);
        }
        isAloneBtn(false);
        this.mOnNegativeListenr = onNegativeListenr;
    }

    /************************************单按钮**********************************/
    //设置单按钮监听器
    public void setOnAlonePositiveListener(String btnText, OnAlonePositiveListener onAlonePositiveListener) {
        if (!TextUtils.isEmpty(btnText)) {
            dialogAlonePositiveBtn.setText(btnText);
        }
        // Switching to single-button mode hides the whole pair container, whatever listeners were
        // set on the pair before.
        isAloneBtn(true);
        this.mOnAlonePositiveListener = onAlonePositiveListener;
    }

    /******************************************工具方法********************************************/

    // 判断显示单按钮还是双按钮
    private void isAloneBtn(boolean isAlone) {
        // The two button areas are always toggled together, so exactly one of them is visible
        // after this runs.
        if (isAlone) {
            dialogAlonePositiveBtn.setVisibility(View.VISIBLE);
            dialogBtnLL.setVisibility(View.GONE);
        } else {
            dialogAlonePositiveBtn.setVisibility(View.GONE);
            dialogBtnLL.setVisibility(View.VISIBLE);
        }
    }

    public interface OnPositiveListener {
        void onPositiveClick(View v);
    }

    public interface OnNegativeListenr {
        void onNegativeClick(View v);
    }

    /**
     * The callback receives the clicked button view as its argument.
     */
    public interface OnAlonePositiveListener {
        void onAlonePositiveClick(View v);
    }

}
