/*
 * Sets offsets on each RecyclerView grid cell so that the outer edges get no gap and the cells
 * inside the grid are separated by the padding. The position of a cell within its row picks the
 * left and right offsets, and its row index, compared with the total number of rows, picks the top
 * and bottom offsets.
 */
package net.fenvozo.android.module.base.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.util.DisplayUtils;

/**
 * desc: 九宫格
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int padding;
    private int col = 3;

    public GridDecoration(int padding_px, int col) {
        // The argument is treated as dp and converted to pixels here.
        this.padding = DisplayUtils.dp2px(padding_px);
        this.col = col;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);

        int count = parent.getAdapter().getItemCount();

        // The row count is the ceiling of count / col; for example, 7 items in 3 columns give j =
        // 2 and i = 1, so row = 3.
        int i = count % col == 0 ? 0 : 1;
        int j = count / col;
        int row = i + j;

        // With col = 3 and padding = 30, column 0 gets left 0 and right 30, column 1 gets 15 and
        // 15, and column 2 gets 30 and 0.
        if (childPosition % col == 0) {
            outRect.left = 0;
            outRect.right = padding;
        } else if (childPosition % col == col - 1) {
            outRect.left = padding;
            outRect.right = 0;
        } else {
            //中间列,左右均分
            outRect.left = padding / (col - 1);
            outRect.right = padding / (col - 1);
        }

        // The first row is checked before the last row, so in a grid with a single row every cell
        // gets top 0 and bottom padding.
        if (childPosition / col == 0) {
            outRect.top = 0;
            outRect.bottom = padding;
        } else if (childPosition / col == row - 1) {
            outRect.top = padding;
            outRect.bottom = 0;
        } else {
            //中间行,上下均分
            outRect.top = padding / (col - 1);
            outRect.bottom = padding / (col - 1);
        }
    }
}
