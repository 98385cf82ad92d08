/*
 * Reads screen size, display metrics and status bar height, converts dp and sp values to pixels,
 * and looks up dimension and color resources. Most methods use the resources of the context
 * returned by AppUtils.getApp(). The overloads that take a Resources argument convert with
 * TypedValue.applyDimension instead.
 */
package cc.valrabex.android.libs.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class DisplayUtils {

    /**
     * get screen width
     *
     * @return
     */
    public static int getScreenWidth() {
        int screenWidth = 0;
        WindowManager windowManager = (WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the metrics of the default display, so the width follows the current
        // orientation.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        return screenWidth;
    }

    /**
     * get screen height
     *
     * @return
     */
    public static int getScreenHeight() {
        int screenHeight = 0;
        WindowManager windowManager = (WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        return screenHeight;
    }

    /**
     * Builds a fresh DisplayMetrics on each call, so a caller may change the result without
     * affecting other callers.
     */
    public static DisplayMetrics getDisplayMetrics(){

        WindowManager windowManager = (WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics;
    }

    /**
     * Get the height of the status bar
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // Reflection on the internal R$dimen class is tried first. Any failure, such as a missing
        // class or field, falls through to the public getIdentifier lookup.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds the resource id as an Integer, which is turned into text and then
            // parsed back to an int.
            int x = Integer.parseInt(field.get(o).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            // fall back to the public resource lookup below
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the name is not found, so the method then returns 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * dp to px
     *
     * @param dpVal
     */
    public static int dp2px(float dpVal) {
        float scale = AppUtils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel. With density
        // 2.75, 10dp gives 27.5 + 0.5 = 28.
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * dp to px
     *
     * @param resources resources
     * @param dp        dp
     */
    public static int dp2px(Resources resources, float dp) {
        // The cast truncates rather than rounds: with density 2.75, 1.5dp gives 4.125, which
        // becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * dp转px
     *
     * @param dp dp
     */
    public static int dpToPx(float dp) {
        Resources res = AppUtils.getApp().getResources();
        float density = res.getDisplayMetrics().density;
        // The half pixel takes the sign of dp, so rounding goes away from zero on both sides. With
        // density 2.75, -10dp gives -27.5 - 0.5 = -28, while dp2px(float) would give -27.
        return (int) (density * dp + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * 获取dimen资源对应的像素值
     *
     * @param dp_id
     */
    public static int dimpx(int dp_id) {
        // getDimensionPixelSize rounds the dimension to whole pixels and keeps a non-zero size at
        // one pixel or more.
        return AppUtils.getApp().getResources().getDimensionPixelSize(dp_id);
    }





    /**
     * 获取资源文件的颜色
     *
     * @param color_id
     * @return
     */
    public static int getColor(int color_id) {
        // The color is resolved without a theme.
        return AppUtils.getApp().getResources().getColor(color_id);
    }

    // --------------sp--------------
    public static int sp2px(float spValue) {
        float fontScale = AppUtils.getApp().getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font size setting. With density 2 and font scale 1.3
        // it is 2.6, so 14sp gives 36.4 + 0.5, which becomes 36.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * sp to px
     *
     * @param resources resources
     * @param sp        sp
     */
    public static int sp2px(Resources resources, float sp) {
        // Truncates like dp2px(Resources, float) and does not round.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }


}
