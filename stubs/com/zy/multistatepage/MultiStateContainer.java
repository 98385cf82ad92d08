// Stand-in for MultiStatePage's MultiStateContainer: a FrameLayout whose children are the content,
// covered by the loading or error view while one of those states is shown.
package com.zy.multistatepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MultiStateContainer extends FrameLayout {
    private final List<View> content = new ArrayList<>();
    private View stateView;

    public MultiStateContainer(Context context) {
        super(context);
    }

    public MultiStateContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(MultiState state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView && !content.contains(child)) content.add(child);
        }
        if (stateView != null) removeView(stateView);
        // Content taken out with removeAllViews() comes back.
        for (View child : content) {
            if (child.getParent() == null) addView(child);
        }
        stateView = state.getView(getContext());
        if (stateView == null) return;
        if (stateView.getParent() != null) ((ViewGroup) stateView.getParent()).removeView(stateView);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
