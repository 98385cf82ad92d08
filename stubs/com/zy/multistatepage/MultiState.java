// Stand-in for MultiStatePage's state: a view that MultiStateContainer shows over its content.
package com.zy.multistatepage;

import android.content.Context;
import android.view.View;

public abstract class MultiState {
    private View view;

    /** The state's view, made once; null means the content itself. */
    protected abstract View onCreateView(Context context);

    View getView(Context context) {
        if (view == null) view = onCreateView(context);
        return view;
    }
}
