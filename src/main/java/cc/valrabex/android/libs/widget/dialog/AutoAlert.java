/*
 * Wraps a centred Dialog built from a layout. It looks up a title, content text, up to three
 * buttons and two dividers by id, and exposes chaining setters for them. Button clicks go through
 * onClick, which may dismiss the dialog and then forwards the click to an OnClick callback. The
 * getAlert overloads that take a callback share one cached alert through static soft references,
 * reusing it while the same callback is passed and the instance has not been collected.
 */
package cc.valrabex.android.libs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cc.valrabex.android.libs.widget.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;

/**
 * 仿造系统封装的dialog 使用方法 : AutoAlert.getAlert(context).setTitle("标题").show();
 */

public class AutoAlert implements View.OnClickListener {

    /**
     * 一个按钮
     */
    public static final int MODE_OK = 1;
    /**
     * 两个按钮
     */
    public static final int MODE_TWO = 2;

    /**
     * 三个按钮
     */
    public static final int MODE_THREE = 3;

    /**
     * Views are looked up once in the constructor; any of them is null if the layout lacks that
     * id.
     */
    TextView tv_title;
    TextView tv_content;
    Button btn_ok;
    Button btn_cancel;
    View v_divide_line;
    Dialog dialog;
    OnClick click;

    /**
     * Soft references let the garbage collector drop the cached callback and alert under memory
     * pressure, after which getAlert builds a new alert.
     */
    private static SoftReference<OnClick> s_click;
    private static SoftReference<AutoAlert> s_dialog;

    public interface OnClick {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);

        void onMiddle(Dialog dialog);
    }

    /**
     * When true, any button click dismisses the dialog before the callback runs.
     */
    boolean defaultDismiss = true;
    private View v_divide_line2;
    private Button btn_middle;

    public AutoAlert(Context context, int layout_id) {
        dialog = DialogUtils.getCenterDialog(context, layout_id);

        tv_title = dialog.findViewById(R.id.tv_title);
        tv_content = dialog.findViewById(R.id.tv_content);
        btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_cancel = dialog.findViewById(R.id.btn_cancel);
        v_divide_line = dialog.findViewById(R.id.v_divide_line);
        btn_middle = dialog.findViewById(R.id.btn_middle);
        v_divide_line2 = dialog.findViewById(R.id.v_divide_line2);

        // The null checks let layouts omit buttons; a missing button simply never reports a click.
        if (btn_ok != null)
            btn_ok.setOnClickListener(this);

        if (btn_cancel != null)
            btn_cancel.setOnClickListener(this);

        if (btn_middle != null)
            btn_middle.setOnClickListener(this);
    }

    public static AutoAlert getAlert(Context context) {
        return new AutoAlert(context, R.layout.autoalert_linearlayout);
    }

    public static AutoAlert getAlert(Context context, int layout_id) {
        return new AutoAlert(context, layout_id);
    }

    public static AutoAlert getAlert(Context context, OnClick c) {
        return getAlert(context, R.layout.autoalert_linearlayout, c);
    }

    public static AutoAlert getAlert(Context context, int layout_id, OnClick c) {
        // Reuse needs a live cached alert, a non-null c, and c being the same instance as the
        // cached callback. A null c always yields a fresh alert. On reuse, context and layout_id
        // are ignored and the cached alert keeps its original ones.
        if (s_dialog == null || s_dialog.get() == null || c == null || s_click == null || s_click.get() != c) {
            s_click = new SoftReference<>(c);
            AutoAlert autoAlert = new AutoAlert(context, layout_id);
            autoAlert.setOnClick(c);
            s_dialog = new SoftReference<>(autoAlert);
        }
        return s_dialog.get();
    }

    public AutoAlert setMode(int mode) {
        // MODE_OK and MODE_TWO only toggle the cancel button and the first divider. MODE_THREE
        // only shows the middle button and the second divider, leaving cancel as it was. No mode
        // hides the middle button, and any other value changes nothing.
        if (mode == AutoAlert.MODE_OK) {
            btn_cancel.setVisibility(View.GONE);
            v_divide_line.setVisibility(View.GONE);

        } else if (mode == AutoAlert.MODE_TWO) {
            btn_cancel.setVisibility(View.VISIBLE);
            v_divide_line.setVisibility(View.VISIBLE);

        } else if (mode == AutoAlert.MODE_THREE) {
            btn_middle.setVisibility(View.VISIBLE);
            v_divide_line2.setVisibility(View.VISIBLE);

        }
        return this;
    }

    public AutoAlert setCanceledOnTouchOutside(boolean flag) {
        // Both flags are set together, so cancelling with the back key follows the touch-outside
        // setting.
        dialog.setCanceledOnTouchOutside(flag);
        dialog.setCancelable(flag);
        return this;
    }

    public AutoAlert setTitle(int res) {
        tv_title.setText(res);
        return this;
    }

    public AutoAlert setTitle(String content) {
        tv_title.setText(content);
        return this;
    }

    public AutoAlert setCancelText(int res) {
        btn_cancel.setText(res);
        return this;
    }

    public AutoAlert setCancelText(String content) {
        btn_cancel.setText(content);
        return this;
    }

    public AutoAlert setCancelTextColor(int color) {
        btn_cancel.setTextColor(color);
        return this;
    }

    public AutoAlert setConfirmText(int res) {
        btn_ok.setText(res);
        return this;
    }

    public AutoAlert setConfirmText(String content) {
        btn_ok.setText(content);
        return this;
    }

    public AutoAlert setConfirmTextColor(int color) {
        btn_ok.setTextColor(color);
        return this;
    }

    public AutoAlert setMiddleText(int res) {
        btn_middle.setText(res);
        return this;
    }

    public AutoAlert setMiddleText(String content) {
        btn_middle.setText(content);
        return this;
    }

    public AutoAlert setMiddleTextColor(int color) {
        btn_middle.setTextColor(color);
        return this;
    }

    /**
     * Unlike the String overload, this leaves the content view's visibility unchanged.
     */
    public AutoAlert setContentText(int res) {
        tv_content.setText(res);
        return this;
    }

    public AutoAlert setContentText(String content) {
        // Null or empty text hides the content view instead of leaving a blank area.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        return this;
    }

    public AutoAlert setOnClick(OnClick click) {
        this.click = click;

        return this;
    }

    public boolean isDefaultDismiss() {
        return defaultDismiss;
    }

    public AutoAlert setDefaultDismiss(boolean defaultDismiss) {
        this.defaultDismiss = defaultDismiss;
        return this;
    }

    public AutoAlert setContentTextGravity(int gravity) {
        tv_content.setGravity(gravity);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public TextView getContentView() {
        return tv_content;
    }

    public View findViewById(int id) {
        return dialog.findViewById(id);
    }

    public <T> T findViewById(int id, Class<T> clz) {
        // Class.cast passes null through and throws ClassCastException when the found view has
        // another type.
        return clz.cast(dialog.findViewById(id));
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens first, so callbacks receive an already dismissed dialog and may show
        // it again.
        if (defaultDismiss) {
            dialog.dismiss();
        }

        // Clicks from views with any other id fall through with no callback.
        int id = v.getId();
        if (id == R.id.btn_ok) {
            if (click != null) {
                click.onConfirm(dialog);
            }
        } else if (id == R.id.btn_cancel) {
            if (click != null) {
                click.onCancel(dialog);
            }
        } else if (id == R.id.btn_middle) {
            if (click != null) {
                click.onMiddle(dialog);
            }
        }
    }

    public AutoAlert show() {
        // Any exception from show() is printed and swallowed, so the chain continues and this is
        // still returned.
        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }
}
