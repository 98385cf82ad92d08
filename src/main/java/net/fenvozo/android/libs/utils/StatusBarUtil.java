/*
 * Lets page content draw under a semi-transparent status bar, and moves a chosen view down by the
 * status bar height so the bar does not cover it.
 */
package net.fenvozo.android.libs.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cc.valrabex.android.libs.util.DisplayUtils;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtil {
    /**
     * 页面内容延伸到半透明的状态栏下，needOffsetView（如标题栏）下移一个状态栏高度
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        // The translucent-status flag is cleared and the system-bar-background flag added, because
        // setStatusBarColor only applies with that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Alpha 112 of 255 is about 44% black.
        window.setStatusBarColor(Color.argb(112, 0, 0, 0));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Adds to the existing margin, so calling this twice on the same view shifts it down
            // by two bar heights.
            lp.topMargin += DisplayUtils.getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }
}
