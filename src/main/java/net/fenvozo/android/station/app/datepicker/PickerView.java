/*
 * A NumberPicker whose values are shown as labeled strings and whose wrap choice is kept across
 * range changes.
 */
package net.fenvozo.android.station.app.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮选择器，只能滑动选择，不能键入
 */
public class PickerView extends NumberPicker {

    private boolean canScrollLoop = true;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 可选 min 到 max，显示为数字加单位，如 "5月"
     */
    public void setRange(int min, int max, String unit) {
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (min + i) + unit;
        }
        // Cleared before the bounds change because NumberPicker checks the displayed array against
        // the value range; it is set again once both bounds are in place.
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(max);
        setDisplayedValues(values);
        // Reapplied after each range change so the loop choice holds for the new values.
        setWrapSelectorWheel(canScrollLoop);
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
        setWrapSelectorWheel(canScrollLoop);
    }
}
