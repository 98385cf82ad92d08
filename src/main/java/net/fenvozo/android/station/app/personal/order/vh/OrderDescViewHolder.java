/*
 * Shows a title and a fixed description text, and ignores the item it is bound to.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;

public class OrderDescViewHolder implements IBaseViewHolder {
    private TextView tvTitle;
    private TextView tvDesc;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_desc;
    }

    @Override
    public void handleView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvDesc = view.findViewById(R.id.tv_desc);
        // The description comes from a string resource and is set once when the view is bound, not
        // on each item.
        tvDesc.setText(R.string.delivery_desc);
    }

    @Override
    public void handleData(Object item, int position) {

    }
}
