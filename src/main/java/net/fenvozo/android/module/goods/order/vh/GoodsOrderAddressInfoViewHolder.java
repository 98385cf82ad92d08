/*
 * Shows the delivery address of an order as a list row bound to a GoodsBean. handleView looks up
 * the row's views and makes the whole row open the add-address page. handleData then fills three
 * text lines from data.orderResponse.contactInfo.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;

public class GoodsOrderAddressInfoViewHolder implements IBaseViewHolder<GoodsBean> {

    public ImageView ivTag;
    public ImageView ivArrow;
    public TextView tvAddress1;
    public TextView tvAddress2;
    public TextView tvAddress3;
    public ConstraintLayout lyAddressNone;

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_address_info;
    }

    @Override
    public void handleView(View rootView) {
        ivTag = rootView.findViewById(R.id.iv_tag);
        ivArrow = rootView.findViewById(R.id.iv_arrow);
        tvAddress1 = rootView.findViewById(R.id.tv_address1);
        tvAddress2 = rootView.findViewById(R.id.tv_address2);
        tvAddress3 = rootView.findViewById(R.id.tv_address3);
        lyAddressNone = rootView.findViewById(R.id.ly_address_none);
        // A tap anywhere on the row opens the add-address page, whether or not an address is
        // already shown.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到添加地址
                GoodsJump.jumpAddAddress(view.getContext());
            }
        });
    }

    @Override
    public void handleData(GoodsBean data, int position) {
        // handleData expects data.orderResponse.contactInfo to be non-null. The three parts are
        // joined with no separator, so "A", "B" and "C" show as "ABC".
        tvAddress1.setText(StringUtils.trim(data.orderResponse.contactInfo.provinceName)
                + StringUtils.trim(data.orderResponse.contactInfo.cityName)
                + StringUtils.trim(data.orderResponse.contactInfo.regionName));
        // The detail address is set as it is, without passing through StringUtils.trim.
        tvAddress2.setText(data.orderResponse.contactInfo.detailAddress);
        // Contact name and phone are also joined directly; for example "Li" and "138" show as
        // "Li138".
        tvAddress3.setText(StringUtils.trim(data.orderResponse.contactInfo.contactName)
                + StringUtils.trim(data.orderResponse.contactInfo.contactPhone));
    }
}
