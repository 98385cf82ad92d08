/*
 * Shows the self-pickup point for an order: station name, address, phone and contact user.
 * handleView finds the four text views, and handleData fills them from
 * data.orderResponse.portStation.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;

/**
 * 配送方式，当配送方式是自提时，地址（自提点提点地址）
 */
public class GoodsOrderAddressSelfViewHolder implements IBaseViewHolder<GoodsBean> {

    private TextView tvStationName;
    private TextView tvStationAddress;
    private TextView tvStationPhone;
    private TextView tvStationUser;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_address_self;
    }

    @Override
    public void handleView(View rootView) {
        tvStationName = rootView.findViewById(R.id.tv_station_name);
        tvStationAddress = rootView.findViewById(R.id.tv_station_address);
        tvStationPhone = rootView.findViewById(R.id.tv_station_phone);
        tvStationUser = rootView.findViewById(R.id.tv_station_user);
    }

    @Override
    public void handleData(GoodsBean data, int position) {
        // When there is no pickup station, all four texts are set to empty rather than keeping
        // whatever they last showed.
        if (data.orderResponse.portStation == null) {
            tvStationName.setText("");
            tvStationAddress.setText("");
            tvStationPhone.setText("");
            tvStationUser.setText("");
        } else {
            // Each field is copied as it is, so a null field in portStation clears that one line
            // and leaves the others.
            tvStationName.setText(data.orderResponse.portStation.stationName);
            tvStationAddress.setText(data.orderResponse.portStation.address);
            tvStationPhone.setText(data.orderResponse.portStation.phone);
            tvStationUser.setText(data.orderResponse.portStation.userName);
        }
    }
}
