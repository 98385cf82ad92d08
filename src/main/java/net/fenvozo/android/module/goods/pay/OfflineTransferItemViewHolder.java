/*
 * Label-value row for the transfer details. Unlike adapter-driven holders, it inflates itself in
 * the constructor and calls handleView to find its views. It is filled through update instead of
 * handleData, which does nothing.
 */
package net.fenvozo.android.module.goods.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class OfflineTransferItemViewHolder implements IBaseViewHolder {
    private TextView lbl;
    private TextView tvValue;
    private View vLine;
    private final View rootView;

    public OfflineTransferItemViewHolder(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, so the caller must add getRootView() to the container, as
        // showNext does.
        rootView = inflater.inflate((Integer) getContentView(), container, false);
        handleView(rootView);
    }

    @Override
    public Object getContentView() {
        return R.layout.include_offline_transfer_item;
    }

    @Override
    public void handleView(View view) {
        lbl = view.findViewById(R.id.lbl);
        tvValue = view.findViewById(R.id.tv_value);
        vLine = view.findViewById(R.id.v_line);
    }

    /**
     * showLine chooses between a visible and a gone divider; GONE also frees the divider's space.
     */
    public void update(String lbl, String value, boolean showLine) {
        this.lbl.setText(lbl);
        tvValue.setText(value);
        if (showLine) {
            vLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleData(Object o, int position) {

    }

    public View getRootView() {
        return rootView;
    }
}
