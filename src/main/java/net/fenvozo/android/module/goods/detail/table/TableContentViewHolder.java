/*
 * Binds one content row of the two-column spec table. handleView looks up both labels and fixes
 * the first label's width to the value given at construction, so every row lines up with the
 * header. handleData then fills both labels, so handleView must run first.
 */
package net.fenvozo.android.module.goods.detail.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class TableContentViewHolder implements IBaseViewHolder<TableData> {

    private TextView lbl1;
    private TextView lbl2;
    /**
     * Width in pixels for the first column. The same value is shared by the head and content rows
     * built from one adapter.
     */
    private final int width;

    public TableContentViewHolder(int width) {
        this.width = width;
    }

    @Override
    public Object getContentView() {
        return R.layout.table_vh_content;
    }

    @Override
    public void handleView(View itemView) {
        lbl1 = itemView.findViewById(R.id.lbl_1);
        lbl2 = itemView.findViewById(R.id.lbl_2);
        setLblWidth(lbl1, width);
    }

    @Override
    public void handleData(TableData tableData, int position) {
        // value must hold at least two strings, or get(1) throws IndexOutOfBoundsException.
        lbl1.setText(tableData.value.get(0));
        lbl2.setText(tableData.value.get(1));
    }

    /**
     * Without existing layout params, new ones are created with matching-parent height. Otherwise
     * only the width field is changed in place, and setLayoutParams is not called again.
     */
    public void setLblWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);
        } else {
            lp.width = width;
        }
    }
}
