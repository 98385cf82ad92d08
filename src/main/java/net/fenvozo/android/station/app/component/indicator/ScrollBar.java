/*
 * Describes a sliding indicator that supplies its view, follows pager scroll progress, derives its
 * size from the tab's size and picks its placement from Gravity.
 */
package net.fenvozo.android.station.app.component.indicator;

import android.view.View;

public interface ScrollBar {

    enum Gravity {
        TOP,
        TOP_FLOAT,
        BOTTOM,
        BOTTOM_FLOAT,
        CENTENT,
        CENTENT_BACKGROUND
    }


    View getSlideView();

    /**
     * viewPager 监听
     */
    void onPageScrolled(int position, float offset, int offsetPixels);

    /**
     * 设置自定义滑块宽度
     */

    int getWidth(int tabWidth);


    /**
     * 设置自定义滑块高度
     */
    int getHeight(int tabHeight);

    /**
     * 设置自定义滚动条位置
     */
    Gravity getGravity();
}
