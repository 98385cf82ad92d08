/*
 * Works like RecycleViewDivider, but each line is inset by padding from both sides of the child.
 * getItemOffsets reserves a strip of mDividerHeight below every child, and onDrawOver draws a line
 * in the strip under each attached child except the last. GoodsAppraiseActivity attaches this
 * decoration to its list.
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
public class RecycleViewDivider2 extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintTran;
    private final int mDividerHeight;
    /**
     * Horizontal inset applied to both ends of each line, taken from DisplayUtils.dp2px(16).
     */
    private final int padding;

    public RecycleViewDivider2() {
        mPaint.setColor(0xffdfe0e6);   //分割线颜色
        mPaint.setStyle(Paint.Style.FILL);  //实心
        mPaintTran = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTran.setColor(0xffdfe0e6);   //分割线颜色
        mPaintTran.setStyle(Paint.Style.FILL);  //实心
        mDividerHeight = DisplayUtils.dp2px(1); //分割线高度
        padding = DisplayUtils.dp2px(16);//margin
    }

    /**
     * 设置item的offset属性。设置这个偏移量就是为了绘制分割线
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets the blank strip below it, even though no line is
        // drawn under the last attached child.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 在每个子view底部绘制左右留白的分割线，最后一个子view不绘制
        final int childCount = parent.getChildCount();
        // E.g. with 3 attached children, lines go under children 0 and 1, and the one under child
        // 1 is drawn with mPaintTran.
        for (int i = 0; i < childCount - 1; i++) {
            final View view = parent.getChildAt(i);
            if (i == childCount - 2) {
                if (mPaintTran != null) {
                    // If padding were 48 and a child spanned 0 to 1080, the line would run from 48
                    // to 1032.
                    c.drawRect(view.getLeft() + padding ,
                            view.getBottom(),
                            view.getRight() - padding,
                            view.getBottom() + mDividerHeight,
                            mPaintTran);
                }
            } else {
                if (mPaint != null) {
                    c.drawRect(view.getLeft() + padding,
                            view.getBottom(),
                            view.getRight() - padding,
                            view.getBottom() + mDividerHeight,
                            mPaint);
                }

            }
        }

    }
}
