/*
 * Draws the letters A to Z in equal vertical cells and maps a touch's y position to one of those
 * cells. The choose field is shared by onTouchEvent and onDraw: touches set it and fire the
 * listener only when the cell changes, and lifting or cancelling clears it so nothing is
 * highlighted.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排 A-Z 字母索引条，按下或滑到某个字母时回调该字母
 */
public class SlideBar extends View {

    private static final int LETTER_COUNT = 26;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is pressed; otherwise 0 to 25, the index into A-Z.
     */
    private int choose = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTER_COUNT;
        for (int i = 0; i < LETTER_COUNT; i++) {
            paint.setColor(i == choose ? Color.parseColor("#5C64F5") : Color.parseColor("#666666"));
            // The baseline is the cell top plus half of cell height plus text size; on a 520px
            // view cells are 20px, so with 30px text letter C (i=2) sits at 40 + 25 = 65.
            canvas.drawText(String.valueOf((char) ('A' + i)), getWidth() / 2f,
                    cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y/height*26 is truncated, so on a 520px bar y=130 gives 6.5, then 6, letter G; an index
        // past 25 is dropped by the range check below.
        int index = (int) (event.getY() / getHeight() * LETTER_COUNT);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
        } else if (index != choose && index >= 0 && index < LETTER_COUNT) {
            choose = index;
            if (onTouchingLetterChangedListener != null) {
                // The offset argument is always 0 here.
                onTouchingLetterChangedListener.onTouchingLetterChanged(String.valueOf((char) ('A' + index)), 0);
            }
        }
        invalidate();
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        /**
         * offset：该字母的行滚到列表顶部后离顶部的距离
         */
        void onTouchingLetterChanged(String s, int offset);
    }
}
