/*
 * Wraps an existing row view that has a label, a value text and an arrow, and finds those three
 * views once so the callers can set them directly.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvozo.android.module.goods.R;

public class TextArrowViewHolder {

    public TextView tvName;
    public TextView tvMore;
    public ImageView ivMoreArrow;

    /**
     * Names the layout this row uses. The constructor does not inflate it; it expects a view that
     * is already inflated.
     */
    public int layoutId() {
        return R.layout.inclue_text_arrow;
    }

    public TextArrowViewHolder(View rootView) {
        handleView(rootView);
    }

    private void handleView(View rootView) {
        tvName = rootView.findViewById(R.id.tv_name);
        tvMore = rootView.findViewById(R.id.tv_more);
        ivMoreArrow = rootView.findViewById(R.id.iv_more_arrow);
    }

}
