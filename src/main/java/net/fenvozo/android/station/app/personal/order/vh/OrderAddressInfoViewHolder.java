/*
 * Shows an order's contact address in three text lines: the region names, the detail address, and
 * the contact name with phone. handleView hides the arrow and finds the views once, and handleData
 * fills them from bean.contact.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class OrderAddressInfoViewHolder implements IBaseViewHolder<OrderBean> {
    public ImageView ivTag;
    public ImageView ivArrow;
    public TextView tvAddress1;
    public TextView tvAddress2;
    public TextView tvAddress3;
    public ConstraintLayout lyAddressNone;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_address_info;
    }

    @Override
    public void handleView(View view) {
        ivTag = view.findViewById(R.id.iv_tag);
        ivArrow = view.findViewById(R.id.iv_arrow);
        // The arrow is hidden once here, and no bind shows it again.
        ivArrow.setVisibility(View.GONE);
        tvAddress1 = view.findViewById(R.id.tv_address1);
        tvAddress2 = view.findViewById(R.id.tv_address2);
        tvAddress3 = view.findViewById(R.id.tv_address3);
        lyAddressNone = view.findViewById(R.id.ly_address_none);

        // Registering a listener makes the row clickable, so taps on it are taken here and do
        // nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void handleData(OrderBean bean, int position) {
        // With no contact, the method returns early and the lines keep their previous text.
        if (bean.contact == null) {
            return;
        }

        // Province, city and region are joined with no separator between them.
        tvAddress1.setText(StringUtils.trim(bean.contact.provinceName) + StringUtils.trim(bean.contact.cityName) + StringUtils.trim(bean.contact.regionName));
        tvAddress2.setText(bean.contact.detailAddress);
        // Name and phone are joined directly, with no space between them.
        tvAddress3.setText(StringUtils.trim(bean.contact.contactName) + StringUtils.trim(bean.contact.contactPhone));
    }
}
