// Stand-in for MultiStatePage's ErrorState: an icon and a message; a click on it retries.
package com.zy.multistatepage.state;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.multistatepage.MultiState;

public class ErrorState extends MultiState {
    public interface OnRetryClickListener {
        void retry();
    }

    private String msg = "加载失败，点击重试";
    private int icon;
    private OnRetryClickListener listener;
    private TextView msgView;
    private ImageView iconView;

    @Override
    protected View onCreateView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        layout.setOnClickListener(v -> {
            if (listener != null) listener.retry();
        });
        iconView = new ImageView(context);
        layout.addView(iconView);
        msgView = new TextView(context);
        msgView.setTextColor(Color.GRAY);
        layout.addView(msgView);
        setErrorMsg(msg);
        setErrorIcon(icon);
        return layout;
    }

    public void setErrorMsg(String msg) {
        this.msg = msg;
        if (msgView != null) msgView.setText(msg);
    }

    public void setErrorIcon(int icon) {
        this.icon = icon;
        if (iconView == null) return;
        iconView.setImageResource(icon);
        iconView.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
    }

    public void retry(OnRetryClickListener listener) {
        this.listener = listener;
    }
}
