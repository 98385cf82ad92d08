// Stand-in for MultiStatePage's SuccessState: shows the container's own content.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.View;

import com.zy.multistatepage.MultiState;

public class SuccessState extends MultiState {
    @Override
    protected View onCreateView(Context context) {
        return null;
    }
}
