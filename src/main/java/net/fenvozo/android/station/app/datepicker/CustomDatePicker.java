/*
 * Builds a bottom dialog with a year wheel and a month wheel bounded by the begin and end
 * timestamps. The year range is set once; updateMonth recomputes the month range whenever the year
 * changes. show sets the year, then updateMonth, then the month, so the month value lands inside
 * the right range.
 */
package net.fenvozo.android.station.app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import cc.valrabex.android.libs.widget.dialog.DialogUtils;

import java.util.Calendar;

import net.fenvozo.android.station.app.databinding.DialogDatePickerBinding;

/**
 * 底部弹出的年月选择框，可选范围为开始到结束时间戳所在的月份，确定后回调所选月份第一天的时间戳
 */
public class CustomDatePicker {

    private final Dialog dialog;
    private final DialogDatePickerBinding binding;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean canShowPreciseTime = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);
        binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog = DialogUtils.getBottomDialog(context, binding.getRoot());
        binding.dpvYear.setRange(begin.get(Calendar.YEAR), end.get(Calendar.YEAR), "年");
        binding.dpvYear.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonth());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            Calendar selected = Calendar.getInstance();
            // clear() wipes every field, so the result is midnight on day 1 rather than the
            // current time of day.
            selected.clear();
            // Calendar months are 0-based while the wheel shows 1 to 12, hence the minus one.
            selected.set(binding.dpvYear.getValue(), binding.dpvMonth.getValue() - 1, 1);
            callback.onTimeSelected(selected.getTimeInMillis());
            dialog.dismiss();
        });
    }

    private void updateMonth() {
        int year = binding.dpvYear.getValue();
        // Only the boundary years are cut: with begin in March 2022 and end in June 2024, 2022
        // allows 3-12, 2023 allows 1-12 and 2024 allows 1-6.
        binding.dpvMonth.setRange(year == begin.get(Calendar.YEAR) ? begin.get(Calendar.MONTH) + 1 : 1,
                year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12, "月");
    }

    /**
     * 选中 dateStr 所在的年月后弹出；dateStr 的格式见 setCanShowPreciseTime
     */
    public void show(String dateStr) {
        Calendar selected = Calendar.getInstance();
        // str2Long gives 0 for an unparsable string, and that 0 is read as a timestamp like any
        // other.
        selected.setTimeInMillis(DateFormatUtils.str2Long(dateStr, canShowPreciseTime));
        binding.dpvYear.setValue(selected.get(Calendar.YEAR));
        updateMonth();
        binding.dpvMonth.setValue(selected.get(Calendar.MONTH) + 1);
        dialog.show();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * 只有年月两列，这里只决定 show 传入的日期是否带时分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean canLoop) {
        binding.dpvYear.setCanScrollLoop(canLoop);
        binding.dpvMonth.setCanScrollLoop(canLoop);
    }

    /**
     * 滚轮换值本就没有动画，保留调用入口
     */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
