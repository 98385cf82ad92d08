/*
 * Fills a three-line address card from the bean's contactBean, and a tap anywhere on the card
 * opens the add-address screen through GoodsJump. handleView looks up the three text views and
 * stores them in fields. handleData then writes to those fields, so it relies on handleView having
 * run first.
 */
package net.fenvozo.android.station.app.purchase.vh;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.purchase.AgentBean;

/**
 * @Description 地址信息
 */
public class AgentAddressInfoViewHolder implements IBaseViewHolder<AgentBean> {

    private TextView tvAddress1;
    private TextView tvAddress2;
    private TextView tvAddress3;

    @Override
    public Object getContentView() {
        return R.layout.agent_address_info;
    }

    @Override
    public void handleView(View holderView) {
        tvAddress1 = holderView.findViewById(R.id.tv_address1);
        tvAddress2 = holderView.findViewById(R.id.tv_address2);
        tvAddress3 = holderView.findViewById(R.id.tv_address3);
        holderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsJump.jumpAddAddress(v.getContext());
            }
        });
    }

    @Override
    public void handleData(AgentBean data, int position) {
        // Province, city and region are each trimmed and then joined with no separator, so they
        // show as one unbroken line.
        tvAddress1.setText(StringUtils.trim(data.contactBean.provinceName) + StringUtils.trim(data.contactBean.cityName) + StringUtils.trim(data.contactBean.regionName));
        // The detail line is shown as given, without trimming.
        tvAddress2.setText(data.contactBean.detailAddress);
        // Name and phone are also joined directly, with no space between them.
        tvAddress3.setText(StringUtils.trim(data.contactBean.contactName) + StringUtils.trim(data.contactBean.contactPhone));
    }
}
