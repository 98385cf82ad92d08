/*
 * Only passes context and attributes through to the Material library's flow layout, which does all
 * measuring and wrapping.
 */
package net.fenvozo.android.station.app.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子视图按行排开，放不下就换行，子视图的 margin 计入间距
 */
public class FlowLayout extends com.google.android.material.internal.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
