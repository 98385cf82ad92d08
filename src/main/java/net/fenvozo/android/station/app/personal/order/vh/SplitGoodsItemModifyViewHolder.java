/*
 * Binds one product row of an order-splitting list and turns taps on it into calls to an
 * ISplitModify listener. handleView wires the select, reduce and add controls once. handleData
 * later stores the row's product in data, and the click handlers read and change that stored
 * product. Quantity taps only compute a new count and hand it to the listener's modify call,
 * because this holder writes the shown count only in handleData.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.SplitOrderGoodsItemModifyBinding;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/**
 * 购物车修改
 */
public class SplitGoodsItemModifyViewHolder implements IBaseViewHolder<OrderBean> {

    /**
     * Set in handleView and used by handleData, so the view must be handled before any data is
     * bound.
     */
    private SplitOrderGoodsItemModifyBinding binding;
    /**
     * Optional; when it is null a tap on the select icon still flips the local flag, but quantity
     * taps have no effect.
     */
    private ISplitModify cartModify;

    /**
     * Product of the row last bound with a product; the click handlers act on this object.
     */
    private OrderResponse.ProductsDTO data;

    /**
     * Returns this so the listener can be attached in the same expression that creates the holder.
     */
    public SplitGoodsItemModifyViewHolder setCartModify(ISplitModify cartModify) {
        this.cartModify = cartModify;
        return this;
    }

    @Override
    public Object getContentView() {
        return R.layout.split_order_goods_item_modify;
    }

    @Override
    public void handleView(View contentView) {

        binding = SplitOrderGoodsItemModifyBinding.bind(contentView);
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the product object itself, so the selection stays with the
                // model when the row is rebound.
                data.isSelected = !data.isSelected;
                binding.ivSelect.setSelected(data.isSelected);
                if(cartModify != null) {
                    cartModify.select(data);
                }
            }
        });

        binding.btnReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floors the count at 1: a count of 3 gives 2, and a count of 1 gives 1 again,
                // which is still sent to modify.
                int number = data.skuQuantities - 1 >= 1 ? data.skuQuantities - 1 : 1;
                if(cartModify != null) {
                    cartModify.modify(number, data);
                }
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the increase once the current count has reached oldQuantities, and shows
                // a toast saying the count may not exceed the quantity the user ordered.
                if(data.oldQuantities == data.skuQuantities) {
                    ToastUtils.show("数量不可以大于用户下单数量");
                    return;
                }
                // Caps the count at 99: 98 gives 99, and 99 stays 99.
                int number = data.skuQuantities + 1 <= 99 ? data.skuQuantities + 1 : 99;
                if(cartModify != null) {
                    cartModify.modify(number, data);
                }
            }
        });
    }

    @Override
    public void handleData(OrderBean itemData, int position) {
        // Items without a product are skipped and leave the row's views and data as they were.
        if(itemData.product == null ) {
            return;
        }
        this.data = itemData.product;
        Glide.with(binding.goodIcon).load(itemData.product.skuFileUrl).into(binding.goodIcon);
        binding.tvName.setText(itemData.product.skuName);
        binding.tvPrice.setText("¥" + itemData.product.unitPrice);
        binding.tvNum.setText(String.valueOf(itemData.product.skuQuantities));
        binding.ivSelect.setSelected(itemData.product.isSelected);
    }
}
