/*
 * Binds one port row (type 3) by showing its port name; the row's click is handled by the
 * activity's adapter listener, not here.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class PickCityViewHolder implements IBaseViewHolder<CityBean> {

    private TextView tvCityName;

    @Override
    public Object getContentView() {
        return R.layout.pickcity_city_item;
    }

    @Override
    public void handleView(View rootView) {
        tvCityName = rootView.findViewById(R.id.tv_city_name);
    }

    @Override
    public void handleData(CityBean cityBean, int position) {
        // Expects every bean of this type to carry a non-null portInfo.
        tvCityName.setText(cityBean.portInfo.portName);
    }
}
