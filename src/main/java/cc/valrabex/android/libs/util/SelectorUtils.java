package cc.valrabex.android.libs.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

public class SelectorUtils {
    /**
     * Get the state of the selected color
     *
     * @param state
     * @param normal
     * @param abnormal
     * @return
     */
    public static ColorStateList getColorSelectorStateList(int state,
                                                           int normal, int abnormal) {
        // The entries are matched in order. The first matches when the state is absent and uses
        // normal. The second matches when the state is present and uses abnormal.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{-state}, new int[]{state},},
                new int[]{normal, abnormal});
        return colorStateList;
    }

    /**
     * Get the state of the selected type
     *
     * @param state
     * @param normalDrawable
     * @param abnormalDrawable
     * @return
     */
    public static Drawable getDrawableSelector(int state, Drawable normalDrawable,
                                               Drawable abnormalDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable picks the first matching entry, so the negated state comes first and
        // covers every case without the state.
        stateListDrawable.addState(new int[]{-state},
                normalDrawable);
        stateListDrawable.addState(new int[]{state},
                abnormalDrawable);
        return stateListDrawable;
    }

    /**
     * Set background
     *
     * @param v
     * @param d
     */
    public static void setBackgroundDrawable(View v, Drawable d) {
        // View.setBackground exists from API 16. Before that, only setBackgroundDrawable is
        // available.
        if (Build.VERSION.SDK_INT >= 16)
            v.setBackground(d);
        else
            v.setBackgroundDrawable(d);
    }

    /**
     * 获取圆角矩形的Drawable
     *
     * @param radius
     * @param drawableColor
     * @return
     */
    public static GradientDrawable getShapeDrawable(int radius, int drawableColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels and applies to all four corners. Convert dp first, for example
        // with DisplayUtils.dp2px.
        shape.setCornerRadius(radius);
        shape.setColor(drawableColor);
        return shape;
    }
}
