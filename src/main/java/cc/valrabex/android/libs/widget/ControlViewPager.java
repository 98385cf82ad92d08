/*
 * Wraps ViewPager so that an optional callback can freeze paging. While canScroll returns true,
 * touches are neither intercepted nor consumed and setCurrentItem calls are dropped; with no
 * callback, or a false result, it behaves as a plain ViewPager.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ControlViewPager extends ViewPager {

    private ControlViewPagerScroll viewPagerScroll;

    public ControlViewPager(Context context) {
        super(context);
    }

    public ControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlViewPagerScroll getViewPagerScroll() {
        return viewPagerScroll;
    }

    public void setViewPagerScroll(ControlViewPagerScroll viewPagerScroll) {
        this.viewPagerScroll = viewPagerScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false hands the event back to the parent instead of turning a page.
        if (viewPagerScroll != null && viewPagerScroll.canScroll()) {
            return false;/*不处理*/
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets the current page's children receive the whole gesture.
        if (viewPagerScroll != null && viewPagerScroll.canScroll()) {
            return false;/*不拦截*/
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Page changes made in code are dropped, not queued, while paging is frozen.
        if (viewPagerScroll != null && viewPagerScroll.canScroll()) {
            return;
        } else {
            super.setCurrentItem(item);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (viewPagerScroll != null && viewPagerScroll.canScroll()) {
            return;
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    public interface ControlViewPagerScroll {
        boolean canScroll();
    }
}
