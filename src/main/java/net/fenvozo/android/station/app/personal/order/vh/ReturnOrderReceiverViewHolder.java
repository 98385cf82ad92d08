/*
 * Shows the return address and logistics rows for an after-sale order. handleView labels six
 * reused rows once with initRow, which the info view holder also calls. handleData fills them from
 * the station address when there is one, otherwise from the merchant address, and fills the
 * logistics rows from the response in both cases.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.network.data.request.order.ReturnOrderResponse;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.databinding.InclueTextArrowBinding;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ReturnOrderVhReceiverBinding;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderBean;

/*
 * 退货收货地址和退货物流：退到驿站时显示驿站地址，否则显示商家的退货地址
 * */
public class ReturnOrderReceiverViewHolder implements IBaseViewHolder<ReturnOrderBean> {

    private ReturnOrderVhReceiverBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.return_order_vh_receiver;
    }

    @Override
    public void handleView(View view) {
        binding = ReturnOrderVhReceiverBinding.bind(view);
        initRow(binding.lyContact, "收货人");
        initRow(binding.lyPhone, "联系电话");
        initRow(binding.lyCity, "所在地区");
        initRow(binding.lyAddress, "详细地址");
        initRow(binding.lyLogisticsCompany, "物流公司");
        initRow(binding.lyLogisticsNum, "物流单号");
    }

    /**
     * Package-private so the other view holder here can reuse it; sets the label, applies title
     * and content colors and hides the arrow so the row reads as plain text.
     */
    static void initRow(InclueTextArrowBinding row, String name) {
        row.tvName.setText(name);
        row.tvName.setTextColor(row.tvName.getResources().getColor(R.color.order_title_color));
        row.tvMore.setTextColor(row.tvName.getResources().getColor(R.color.order_content_color));
        row.ivMoreArrow.setVisibility(View.GONE);
    }

    @Override
    public void handleData(ReturnOrderBean returnOrderBean, int i) {
        ReturnOrderResponse.StationAddress station = returnOrderBean.stationAddress;
        // The region row shows only for a station address, since the merchant branch has no region
        // fields to fill.
        binding.lyCity.getRoot().setVisibility(station != null ? View.VISIBLE : View.GONE);
        if (station != null) {
            binding.lyContact.tvMore.setText(station.userName);
            binding.lyPhone.tvMore.setText(station.phone);
            binding.lyCity.tvMore.setText(StringUtils.trim(station.provinceName) + StringUtils.trim(station.cityName) + StringUtils.trim(station.districtName));
            binding.lyAddress.tvMore.setText(station.address);
        } else if (returnOrderBean.address != null) {
            binding.lyContact.tvMore.setText(returnOrderBean.address.linkmanName);
            binding.lyPhone.tvMore.setText(returnOrderBean.address.linkmanMobile);
            binding.lyAddress.tvMore.setText(returnOrderBean.address.returnAddress);
        }
        // Read from response whichever address branch ran.
        binding.lyLogisticsCompany.tvMore.setText(returnOrderBean.response.logisticsCompany);
        binding.lyLogisticsNum.tvMore.setText(returnOrderBean.response.logisticsNum);
    }
}
