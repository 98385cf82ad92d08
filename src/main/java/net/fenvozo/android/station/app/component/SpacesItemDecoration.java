/*
 * Sets each item's left, right and bottom offsets to space, and adds a top offset only for
 * positions in the first row.
 */
package net.fenvozo.android.station.app.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项四周留出 space 像素；只有第一行留上边距，避免上下两项间距翻倍
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A GridLayoutManager's span count decides how many positions form the first row; any
        // other manager counts only position 0. With 3 spans, positions 0-2 get a top margin.
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        if (parent.getChildLayoutPosition(view) < spanCount) {
            outRect.top = space;
        }
    }
}
