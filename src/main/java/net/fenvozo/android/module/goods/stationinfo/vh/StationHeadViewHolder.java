/*
 * Fills the header of the station info screen. getContentView names the layout, handleView caches
 * the image and four text views, and handleData binds the station name, address, contact number
 * and description from the GoodsBean's stationInfo.
 */
package net.fenvozo.android.module.goods.stationinfo.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.Test;
import net.fenvozo.android.module.goods.list.GoodsBean;

public class StationHeadViewHolder implements IBaseViewHolder<GoodsBean> {

    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvAddress;
    private TextView tvPhone;
    private TextView tvIntro;

    @Override
    public Object getContentView() {
        return R.layout.station_info_vh_head;
    }

    @Override
    public void handleView(View view) {
        ivHeader = view.findViewById(R.id.iv_header);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAddress = view.findViewById(R.id.tv_address);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvIntro = view.findViewById(R.id.tv_intro);
    }

    @Override
    public void handleData(GoodsBean data, int position) {
        // The header image is loaded from the fixed Test.picHeadUrl rather than from the bound
        // data, so the same picture appears for every station.
        Glide.with(ivHeader).load(Test.picHeadUrl).into(ivHeader);
        // stationInfo is dereferenced here without a check, so it must be non-null.
        tvTitle.setText(data.stationInfo.stationName);
        tvAddress.setText(data.stationInfo.address);
        tvPhone.setText(data.stationInfo.contactNumber);
        tvIntro.setText(data.stationInfo.stationDesc);
    }
}
