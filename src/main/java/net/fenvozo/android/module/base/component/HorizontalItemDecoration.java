package net.fenvozo.android.module.base.component;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each item in a horizontal RecyclerView half of the space on each side, but none on the
 * left of the first item or on the right of the last item, so the gap between neighbours adds up
 * to the full space. The space is converted from dp to pixels once, in the constructor.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    public HorizontalItemDecoration(int space, Context context) {
        this.space = dip2px(space,context);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = parent.getChildAdapterPosition(view);
        // This holds the last adapter index; for a single item, position 0 matches the first
        // branch, so that item still gets space / 2 on its right.
        int childCount = parent.getAdapter().getItemCount() -1 ;
        if (p == 0) {//第一个，左侧不需要留白
            outRect.left = 0 ;
            outRect.right = space / 2;
        } else if (p == childCount) {//最后一个,右侧不需要留白
            outRect.left = space / 2;
            outRect.right = 0;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
    public int dip2px( float dpValue,Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
