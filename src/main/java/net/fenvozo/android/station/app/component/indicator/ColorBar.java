/*
 * A ScrollBar that supplies one colored View for ScrollIndicatorView to measure, lay out and draw
 * under the current tab. It ignores scroll progress, so its movement comes only from the
 * indicator.
 */
package net.fenvozo.android.station.app.component.indicator;

import android.content.Context;
import android.view.View;

/**
 * 纯色滑块；宽高为 0 时取 tab 的宽高
 */
public class ColorBar implements ScrollBar {

    private final View view;
    private int width;
    private int height;
    /**
     * Defaults to BOTTOM until setGravity changes it.
     */
    private Gravity gravity = Gravity.BOTTOM;

    public ColorBar(Context context, int color, int height) {
        view = new View(context);
        view.setBackgroundColor(color);
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public int getWidth(int tabWidth) {
        // 0 means not set: width starts at 0 and only setWidth changes it, so by default the bar
        // spans the tab width passed in.
        return width == 0 ? tabWidth : width;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height == 0 ? tabHeight : height;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}
