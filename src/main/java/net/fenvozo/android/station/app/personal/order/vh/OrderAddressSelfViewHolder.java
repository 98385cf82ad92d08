/*
 * Finds the station name, address, phone and user text views of its layout once in handleView.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class OrderAddressSelfViewHolder implements IBaseViewHolder<OrderBean> {
    private TextView tvStationName;
    private TextView tvStationAddress;
    private TextView tvStationPhone;
    private TextView tvStationUser;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_address_self;
    }

    @Override
    public void handleView(View view) {
        tvStationName = view.findViewById(R.id.tv_station_name);
        tvStationAddress = view.findViewById(R.id.tv_station_address);
        tvStationPhone = view.findViewById(R.id.tv_station_phone);
        tvStationUser = view.findViewById(R.id.tv_station_user);
    }

    /**
     * No bean data is written, so these views show only what the layout defines.
     */
    @Override
    public void handleData(OrderBean bean, int position) {
    }
}
