/*
 * Renders the order cost summary: goods subtotal, coupon, voucher deduction, delivery fee and
 * total, with each row built on a shared TextArrowViewHolder layout. handleView runs first: it
 * finds the five row containers, wraps each one, and sets the fixed labels, colours and arrow
 * visibility once. handleData then fills in only the amounts from orderResponse and its paymentVo,
 * so it relies on the fields that handleView assigned. Amounts are joined after a yuan sign as
 * they are, with no number formatting.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.graphics.Typeface;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

/**
 * 商品小计、优惠券、海星抵用、派送费、订单总额
 */
public class OrderInfoViewHolder implements IBaseViewHolder<OrderBean> {

    /**
     * The five row holders are package-private and are assigned in handleView; they are null until
     * that call.
     */
    TextArrowViewHolder vhSubtotal;
    TextArrowViewHolder vhCoupon;
    TextArrowViewHolder vhStarVoucher;
    TextArrowViewHolder vhDeliveryCharge;
    TextArrowViewHolder vhPrice;
    /**
     * The row containers are kept as fields so that handleData can hide whole rows and not just
     * their text.
     */
    private View ly_coupon;
    private View ly_star_voucher;
    private View ly_delivery_charge;
    private View ly_price;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_info;
    }

    @Override
    public void handleView(View view) {
        View ly_subtotal = view.findViewById(R.id.ly_subtotal);
        ly_coupon = view.findViewById(R.id.ly_coupon);
        ly_star_voucher = view.findViewById(R.id.ly_star_voucher);
        ly_delivery_charge = view.findViewById(R.id.ly_delivery_charge);
        ly_price = view.findViewById(R.id.ly_price);
        vhSubtotal = new TextArrowViewHolder(ly_subtotal);
        vhCoupon = new TextArrowViewHolder(ly_coupon);
        vhStarVoucher = new TextArrowViewHolder(ly_star_voucher);
        vhDeliveryCharge = new TextArrowViewHolder(ly_delivery_charge);
        vhPrice = new TextArrowViewHolder(ly_price);
        // Both colours are read through the subtotal name view's resources; every row view shares
        // the same Context.
        int orderTitleColor = vhSubtotal.tvName.getResources().getColor(R.color.order_title_color);
        int orderContentColor = vhSubtotal.tvName.getResources().getColor(R.color.order_content_color);

        vhSubtotal.tvName.setTextColor(orderTitleColor);
        vhSubtotal.tvName.setText("商品小计");
        vhSubtotal.tvMore.setTextColor(orderContentColor);
        vhSubtotal.ivMoreArrow.setVisibility(View.GONE);

        vhCoupon.tvName.setTextColor(orderTitleColor);
        vhCoupon.tvName.setText("优惠券");
        vhCoupon.tvMore.setTextColor(orderContentColor);
        vhCoupon.ivMoreArrow.setVisibility(View.GONE);

        vhStarVoucher.tvName.setTextColor(orderTitleColor);
        vhStarVoucher.tvName.setText("海星抵用");
        vhStarVoucher.tvMore.setTextColor(orderContentColor);
        vhStarVoucher.ivMoreArrow.setVisibility(View.GONE);

        // Unlike the other rows, the delivery row keeps its arrow and shows a fixed text that
        // handleData never overwrites.
        vhDeliveryCharge.tvName.setTextColor(orderTitleColor);
        vhDeliveryCharge.tvName.setText("派送费");
        vhDeliveryCharge.tvMore.setTextColor(orderContentColor);
        vhDeliveryCharge.tvMore.setText("线下沟通");

        // The total row has an empty label; its whole text, including the "合计" prefix, is written
        // into tvMore in handleData.
        vhPrice.tvName.setText("");
        vhPrice.tvMore.setTextColor(orderContentColor);
        vhPrice.ivMoreArrow.setVisibility(View.GONE);
    }

    @Override
    public void handleData(OrderBean orderBean, int i) {
        // 订单状态大于300时隐藏优惠券、海星抵用、派送费
        if(orderBean.orderResponse.orderStatus > 300) {
            // GONE removes the rows from the layout so they take no space, and in this branch the
            // coupon and voucher amounts are not written.
            ly_coupon.setVisibility(View.GONE);
            ly_star_voucher.setVisibility(View.GONE);
            ly_delivery_charge.setVisibility(View.GONE);
        } else {
            // The field is appended in its string form, so a value of 5.5 shows as "¥5.5".
            vhCoupon.tvMore.setText("¥" + orderBean.orderResponse.paymentVo.couponAmount);
            vhStarVoucher.tvMore.setText("¥" + orderBean.orderResponse.paymentVo.integralAmount);
        }
        vhSubtotal.tvMore.setText("¥" + orderBean.orderResponse.orderAmount);

        // The total shows paymentVo.cashPayAmount rather than the orderAmount used for the
        // subtotal, and the bold typeface is applied again on every bind.
        vhPrice.tvMore.setText("合计：¥" + orderBean.orderResponse.paymentVo.cashPayAmount);
        vhPrice.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }
}
