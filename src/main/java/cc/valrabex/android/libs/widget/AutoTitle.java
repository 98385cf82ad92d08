/*
 * A FrameLayout with no behaviour of its own; its three constructors only pass through, so it can
 * be created in code or inflated from XML.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 标题栏的根布局，见 LayoutTitle
 */
public class AutoTitle extends FrameLayout {
    public AutoTitle(Context context) {
        super(context);
    }

    public AutoTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
