/*
 * Holds the tab views in one LinearLayout inside a horizontal scroll view and tracks the pager's
 * position and fractional offset. onPageScrolled stores both, recolors every tab through the
 * transition listener, scrolls to keep the moving tab centered and invalidates. dispatchDraw then
 * reads the same two values to draw the ScrollBar's view between the current and next tab.
 */
package net.fenvozo.android.station.app.component.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 可横向滚动的 tab 条：tab 横排在 LinearLayout 中，滑块由 ScrollBar 画在当前 tab 上并随翻页移动
 */
public class ScrollIndicatorView extends HorizontalScrollView {

    private final LinearLayout tabs;
    private ScrollBar scrollBar;
    private OnTransitionTextListener onTransitionListener;
    /**
     * position and offset are written only by onPageScrolled and read by dispatchDraw, so drawing
     * follows the last scroll callback.
     */
    private int position;
    private float offset;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
    }

    public View getItemView(int item) {
        return tabs.getChildAt(item);
    }

    /**
     * 只移动指示器，不翻页
     */
    public void setCurrentItem(int item) {
        onPageScrolled(item, 0, 0);
    }

    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter, ViewPager viewPager) {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int item = i;
            View tab = adapter.getViewForTab(i, null, tabs);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(item));
            tabs.addView(tab);
        }
        setCurrentItem(viewPager.getCurrentItem());
    }

    void onPageScrolled(int position, float offset, int offsetPixels) {
        this.position = position;
        this.offset = offset;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (onTransitionListener != null) {
                // Only the current tab and the next get a nonzero fraction: at position 1 with
                // offset 0.3, tab 1 gets 0.7, tab 2 gets 0.3 and the rest 0.
                onTransitionListener.onTransition(tabs.getChildAt(i),
                        i == position ? 1 - offset : i == position + 1 ? offset : 0);
            }
        }
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, offset, offsetPixels);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Aims at the interpolated left edge minus half the spare width, which centers the
            // tab; HorizontalScrollView clamps targets outside its scroll range.
            scrollTo((int) (tab.getLeft() + tab.getWidth() * offset) - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(position);
        if (scrollBar == null || tab == null) {
            return;
        }
        View next = tabs.getChildAt(position + 1);
        float left = tab.getLeft();
        float tabWidth = tab.getWidth();
        if (next != null) {
            // Moves left and width linearly toward the next tab: lefts 0 and 100, widths 100 and
            // 140 at offset 0.5 give left 50 and width 120.
            left += (next.getLeft() - left) * offset;
            tabWidth += (next.getWidth() - tabWidth) * offset;
        }
        int width = scrollBar.getWidth((int) tabWidth);
        int height = scrollBar.getHeight(getHeight());
        View slide = scrollBar.getSlideView();
        slide.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The slide view is not a child of this layout, so it must be measured and laid out here
        // by hand before it can draw.
        slide.layout(0, 0, width, height);
        ScrollBar.Gravity gravity = scrollBar.getGravity();
        // TOP variants draw at the top, BOTTOM variants at the bottom, and any other gravity is
        // centered vertically.
        float top = gravity == ScrollBar.Gravity.TOP || gravity == ScrollBar.Gravity.TOP_FLOAT ? 0
                : gravity == ScrollBar.Gravity.BOTTOM || gravity == ScrollBar.Gravity.BOTTOM_FLOAT
                ? getHeight() - height : (getHeight() - height) / 2f;
        canvas.save();
        // Adds the container's left offset and centers a bar narrower than the tab beneath it.
        canvas.translate(tabs.getLeft() + left + (tabWidth - width) / 2, top);
        slide.draw(canvas);
        canvas.restore();
    }
}
