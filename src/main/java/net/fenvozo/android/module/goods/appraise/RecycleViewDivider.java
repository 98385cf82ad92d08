/*
 * Item decoration that reserves a strip of mDividerHeight below every child and draws a full-width
 * line of that height in the strip under each attached child except the last. getItemOffsets makes
 * the room and onDrawOver paints into it after the children are drawn.
 */
package net.fenvozo.android.module.goods.appraise;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.util.DisplayUtils;

/**
 * 评价详情分割线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only for the line under the second-to-last attached child; it gets the same colour and
     * fill as mPaint, so that line looks like the others.
     */
    private final Paint mPaintTran;
    private final int mDividerHeight;

    public RecycleViewDivider() {
        mPaint.setColor(0xffdfe0e6);   //分割线颜色
        mPaint.setStyle(Paint.Style.FILL);  //实心
        mPaintTran = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTran.setColor(0xffdfe0e6);   //分割线颜色
        mPaintTran.setStyle(Paint.Style.FILL);  //实心
        mDividerHeight = DisplayUtils.dp2px(1); //分割线高度
    }

    /**
     * 设置item的offset属性。设置这个偏移量就是为了绘制分割线
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offset is added below every item, including the last, so the last row also has a
        // blank strip under it.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 在每个子view底部绘制分割线，最后一个子view不绘制
        final int childCount = parent.getChildCount();
        // Loops over attached children, not adapter items, e.g. with 5 children lines go under
        // children 0 to 3; with 0 or 1 child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View view = parent.getChildAt(i);
            if (i == childCount - 2) {
                if (mPaintTran != null) {
                    c.drawRect(view.getLeft(),
                            view.getBottom(),
                            view.getRight(),
                            view.getBottom() + mDividerHeight,
                            mPaintTran);
                }
            } else {
                if (mPaint != null) {
                    c.drawRect(view.getLeft(),
                            view.getBottom(),
                            view.getRight(),
                            view.getBottom() + mDividerHeight,
                            mPaint);
                }
            }

        }
    }
}
