/*
 * Finds the name text, value text and arrow image of a text-with-arrow row under a given root
 * view. The constructor does the lookups and exposes the results as public fields.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvozo.android.module.goods.R;

public class TextArrowViewHolder {

    //布局文件
    public int layoutId() {
        // Layout resource taken from the goods module's R, for callers that inflate this row
        // themselves.
        return R.layout.inclue_text_arrow;
    }

    public TextView tvName;
    public TextView tvMore;
    public ImageView ivMoreArrow;

    /**
     * The root view must contain the three ids, because findViewById returns null for any id it
     * cannot find.
     */
    public TextArrowViewHolder(View contentView) {
        handleView(contentView);
    }

    private void handleView(View contentView) {
        tvName = contentView.findViewById(R.id.tv_name);
        tvMore = contentView.findViewById(R.id.tv_more);
        ivMoreArrow = contentView.findViewById(R.id.iv_more_arrow);
    }

}
