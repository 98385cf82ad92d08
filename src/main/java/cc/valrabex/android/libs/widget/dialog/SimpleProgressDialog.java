/*
 * Builds a title-less dialog entirely in code: a rounded, translucent black vertical box holding a
 * spinner above a white message line, on a transparent window. The constructor ends by calling
 * setProgressMsg, so the message line starts hidden when no text is given.
 */
package cc.valrabex.android.libs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 等待dialog：转圈加可选的文字，见 ProgressDialogUtils
 */
public class SimpleProgressDialog extends Dialog {
    private final TextView msgView;

    public SimpleProgressDialog(Context context) {
        this(context, null);
    }

    public SimpleProgressDialog(Context context, String progressMsg) {
        super(context);
        // Must come before setContentView, since Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels: at density 2.0 this is 32 px, and the message line gets half of it, 16
        // px, as top padding.
        int pad = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, about 80% opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        msgView = new TextView(context);
        msgView.setTextColor(Color.WHITE);
        msgView.setPadding(0, pad / 2, 0, 0);
        layout.addView(msgView);
        setContentView(layout);
        // Clears the window's default background so only the rounded box is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setProgressMsg(progressMsg);
    }

    /**
     * 空文字时隐藏文字
     */
    public void setProgressMsg(String progressMsg) {
        msgView.setText(progressMsg);
        msgView.setVisibility(progressMsg == null || progressMsg.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        // Touch-outside cancelling stays off even when canCancel is true, so only the back key can
        // cancel.
        setCanceledOnTouchOutside(false);
    }
}
