/*
 * Blends a tab's text color, and optionally its pixel text size, between unselected and selected
 * values by a 0-1 fraction that ScrollIndicatorView supplies.
 */
package net.fenvozo.android.station.app.component.indicator;

import android.animation.ArgbEvaluator;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * 滑动时按选中比例渐变 tab 文字的颜色；两个字号都大于 0 时也渐变字号（px）
 */
public class OnTransitionTextListener {

    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final float selectSize;
    private final float unSelectSize;
    private final int selectColor;
    private final int unSelectColor;

    public OnTransitionTextListener(float selectSize, float unSelectSize, int selectColor, int unSelectColor) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
    }

    /**
     * tab 的根视图即文字；selectPercent 为 1 时完全选中
     */
    public void onTransition(View tab, float selectPercent) {
        TextView textView = (TextView) tab;
        // ArgbEvaluator blends each channel separately; at 0.5 every channel is the average of the
        // two colors.
        textView.setTextColor((int) evaluator.evaluate(selectPercent, unSelectColor, selectColor));
        if (selectSize > 0 && unSelectSize > 0) {
            // Linear blend: unselected 14px and selected 18px at 0.5 give 14 + 4 * 0.5 = 16px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }
}
