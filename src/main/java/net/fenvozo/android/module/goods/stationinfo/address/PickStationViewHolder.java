/*
 * Binds one station row by showing its stationName, reusing the port row's item layout and its
 * tv_city_name view.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.bean.user.StationInfo;
import net.fenvozo.android.module.goods.R;

public class PickStationViewHolder implements IBaseViewHolder<StationInfo> {

    private TextView tvCityName;

    @Override
    public Object getContentView() {
        return R.layout.pickcity_city_item;
    }

    @Override
    public void handleView(View rootView) {
        // The view is looked up once per holder and reused on every bind.
        tvCityName = rootView.findViewById(R.id.tv_city_name);
    }

    @Override
    public void handleData(StationInfo stationInfo, int position) {
        tvCityName.setText(stationInfo.stationName);
    }
}
