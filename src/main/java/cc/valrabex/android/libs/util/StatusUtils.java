/*
 * Makes the status bar translucent, then paints its area with the given color by adding a plain
 * view of status-bar height to the top of the decor view. It also marks the first child of the
 * content frame to fit system windows, so that child is padded below the bar instead of drawing
 * under it.
 */
package cc.valrabex.android.libs.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 页面 状态栏的沉浸
 */
public class StatusUtils {

    public static void initStatusBar(Activity act, int statusBarColor) {
        Window window = act.getWindow();
        //设置 透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 获取到平铺填充内容的 view
        ViewGroup decor = (ViewGroup) window.getDecorView();
        // create our manual status bar overlay
        View mTintView = new View(window.getContext());
        // 高度为系统 状态栏的 高度，动态获取高度
        int statusBarHeight = DisplayUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);

        params.gravity = Gravity.TOP;
        mTintView.setLayoutParams(params);
        mTintView.setBackgroundColor(statusBarColor);
        decor.addView(mTintView);
        // 这个 id为 系统定义的 ，#android.R.id.content,获取到 子视图的 第一个元素
        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        // The content frame may have no child yet; the fit-system-windows step is then skipped and
        // the layout can draw beneath the colored bar.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(true);
        }
    }

}
