/*
 * Binds the header row of the two-column spec table. It works like the content holder but inflates
 * the head layout. The first label is widened to the shared column width in handleView, before
 * handleData writes the two header strings.
 */
package net.fenvozo.android.module.goods.detail.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class TableHeadViewHolder implements IBaseViewHolder<TableData> {
    private TextView lbl1;
    private TextView lbl2;

    /**
     * Column width in pixels, measured once by the owning standards holder for all rows.
     */
    private final int width;

    public TableHeadViewHolder(int width) {
        this.width = width;
    }

    @Override
    public Object getContentView() {
        return R.layout.table_vh_head;
    }

    @Override
    public void handleView(View convertView) {
        lbl1 = convertView.findViewById(R.id.lbl_1);
        lbl2 = convertView.findViewById(R.id.lbl_2);
        setLblWidth(lbl1, width);
    }

    /**
     * Creates params with matching-parent height when the label has none. Otherwise it only
     * overwrites the width of the params already attached.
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

    @Override
    public void handleData(TableData tableData, int position) {
        // The head row's value list is expected to hold the two column titles at indexes 0 and 1.
        lbl1.setText(tableData.value.get(0));
        lbl2.setText(tableData.value.get(1));
    }
}
