/*
 * Lays out an order-amount estimate block of three label/value rows: subtotal, delivery charge and
 * total. All of its setup happens once in handleView, which sets fixed labels, colours and a fixed
 * ¥0 delivery charge and hides each row's arrow. handleData is empty, so this holder never fills
 * in the subtotal or total values.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.SplitGoodsTotalBinding;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/**
 * 订单金额估算
 */
public class SplitGoodsTotalViewHolder implements IBaseViewHolder<OrderBean> {
    private SplitGoodsTotalBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.split_goods_total;
    }

    @Override
    public void handleView(View contentView) {
        binding = SplitGoodsTotalBinding.bind(contentView);

        // Both colours are read once from the first row's resources and then reused for all three
        // rows.
        int titleColor = binding.lySubtotal.tvName.getResources().getColor(R.color.order_title_color);
        int contentColor = binding.lySubtotal.tvName.getResources().getColor(R.color.order_content_color);

        //商品小计
        binding.lySubtotal.tvName.setTextColor(titleColor);
        binding.lySubtotal.tvName.setText("商品小计");
        binding.lySubtotal.tvMore.setTextColor(contentColor);
        binding.lySubtotal.ivMoreArrow.setVisibility(View.GONE);

        //运费
        binding.lyDeliveryCharge.tvName.setTextColor(titleColor);
        binding.lyDeliveryCharge.tvName.setText("运费");
        binding.lyDeliveryCharge.tvMore.setTextColor(contentColor);
        // The delivery charge is a fixed text and is never updated from item data.
        binding.lyDeliveryCharge.tvMore.setText("￥0");
        binding.lyDeliveryCharge.ivMoreArrow.setVisibility(View.GONE);

        //合计
        binding.lyPrice.tvName.setText("");
        binding.lyPrice.tvMore.setTextColor(contentColor);
        binding.lyPrice.ivMoreArrow.setVisibility(View.GONE);
    }

    @Override
    public void handleData(OrderBean itemData, int position) {

    }
}
