/*
 * Ties a ScrollIndicatorView to a ViewPager through one page change listener added in the
 * constructor. Scroll progress is forwarded to the indicator, and each page selection reports the
 * previous and new page to the optional listener. setAdapter installs the adapter on the pager
 * first, then has the indicator build one tab per page from the same adapter, so tabs and pages
 * stay in step.
 */
package net.fenvozo.android.station.app.component.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 把 ScrollIndicatorView 和 ViewPager 联动：点 tab 翻页，翻页时移动滑块、渐变文字并回调
 */
public class IndicatorViewPager {

    private final ScrollIndicatorView indicatorView;
    private final ViewPager viewPager;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    /**
     * Last selected page, kept so onPageSelected can report it as preItem; setAdapter seeds it
     * from the pager.
     */
    private int currentItem;

    public IndicatorViewPager(ScrollIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Read before overwriting, so moving from page 0 to 2 reports (0, 2).
                int preItem = currentItem;
                currentItem = position;
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(preItem, position);
                }
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Read after setAdapter so it reflects the pager's page for the new adapter.
        currentItem = viewPager.getCurrentItem();
        indicatorView.setTabs(adapter, viewPager);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.onIndicatorPageChangeListener = listener;
    }

    public ScrollIndicatorView getIndicatorView() {
        return indicatorView;
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * 每页一个 Fragment，并为每页提供 tab 视图
     */
    public abstract static class IndicatorFragmentPagerAdapter extends FragmentPagerAdapter {

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        @Override
        public Fragment getItem(int position) {
            // Only delegates, so subclasses implement getFragmentForPage instead of getItem.
            return getFragmentForPage(position);
        }
    }
}
