/*
 * Shows an order's cost summary: subtotal, coupon, star voucher, delivery charge and a computed
 * total. handleView wraps five included rows in TextArrowViewHolder and sets their labels, colors
 * and clicks. handleData stores the bean and works the total down from the order amount. The
 * coupon and star rows open choice pages through GoodsJump, passing the listener given to the
 * constructor so that a choice can be reported back. Those clicks read the stored bean, so
 * handleData must run before the rows are tapped.
 */
package net.fenvozo.android.module.goods.order.vh;

import android.content.Intent;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.libs.utils.CalUtils;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.IChooseListener;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.module.goods.order.CarriageNoteActivity;

/**
 * 订单信息
 */
public class GoodsOrderInfoViewHolder implements IBaseViewHolder<GoodsBean> {

    /**
     * These five wrappers each hold the label, value and arrow of one row.
     */
    TextArrowViewHolder vhSubtotal;
    TextArrowViewHolder vhCoupon;
    TextArrowViewHolder vhStarVoucher;
    TextArrowViewHolder vhDeliveryCharge;
    TextArrowViewHolder vhPrice;
    /**
     * Set by handleData and read by selectCoupon and selectStar.
     */
    GoodsBean data;
    IChooseListener listener;

    public GoodsOrderInfoViewHolder(IChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getContentView() {
        return R.layout.goods_order_vh_info;
    }

    @Override
    public void handleView(View rootView) {
        View lySubtotal = rootView.findViewById(R.id.ly_subtotal);
        View lyCoupon = rootView.findViewById(R.id.ly_coupon);
        View lyStarVoucher = rootView.findViewById(R.id.ly_star_voucher);
        View lyDeliveryCharge = rootView.findViewById(R.id.ly_delivery_charge);
        // Tapping the delivery-charge row opens CarriageNoteActivity with no extras.
        lyDeliveryCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), CarriageNoteActivity.class);

                v.getContext().startActivity(intent);

            }
        });
        View lyPrice = rootView.findViewById(R.id.ly_price);
        vhSubtotal = new TextArrowViewHolder(lySubtotal);
        vhCoupon = new TextArrowViewHolder(lyCoupon);
        vhStarVoucher = new TextArrowViewHolder(lyStarVoucher);
        vhDeliveryCharge = new TextArrowViewHolder(lyDeliveryCharge);
        vhPrice = new TextArrowViewHolder(lyPrice);
        // Both colors are read once from the subtotal row's resources and then reused for every
        // row.
        int colorTitle = vhSubtotal.tvName.getResources().getColor(R.color.order_title_color);
        int colorContent = vhSubtotal.tvName.getResources().getColor(R.color.order_content_color);
        vhSubtotal.tvName.setTextColor(colorTitle);
        vhSubtotal.tvName.setText("商品小计");
        vhSubtotal.tvMore.setTextColor(colorContent);

        vhCoupon.tvName.setTextColor(colorTitle);
        vhCoupon.tvName.setText("优惠券");
        vhCoupon.tvMore.setTextColor(colorContent);
        vhCoupon.tvMore.setText("");
        vhCoupon.tvMore.setHint("请选择优惠券");
        // Only the value text of the coupon row is clickable; it calls selectCoupon.
        vhCoupon.tvMore.setOnClickListener(this::selectCoupon);

        vhStarVoucher.tvName.setTextColor(colorTitle);
        vhStarVoucher.tvName.setText("海星抵用");
        vhStarVoucher.tvMore.setTextColor(colorContent);
        vhStarVoucher.tvMore.setText("");
        vhStarVoucher.tvMore.setHint("请选择");
        vhStarVoucher.tvMore.setOnClickListener(this::selectStar);

        vhDeliveryCharge.tvName.setTextColor(colorTitle);
        vhDeliveryCharge.tvName.setText("派送费");
        vhDeliveryCharge.tvMore.setTextColor(colorContent);
        vhDeliveryCharge.tvMore.setText("线下沟通");

        // The total row has no label and no arrow; handleData writes its whole text.
        vhPrice.tvName.setText("");
        vhPrice.tvMore.setTextColor(colorContent);
        vhPrice.ivMoreArrow.setVisibility(View.GONE);
    }

    /**
     * Passes the order's coupon list to the coupon choice page.
     */
    private void selectCoupon(View v) {
        GoodsJump.chooseCouponActivity(v.getContext(), listener, data.orderResponse.couponList);
    }

    /**
     * Passes the order's account balance to the star choice page.
     */
    private void selectStar(View v) {
        GoodsJump.chooseStarActivity(v.getContext(), listener, data.orderResponse.accountBalanceVo);
    }

    @Override
    public void handleData(GoodsBean data, int position) {
        this.data = data;
        // The running total starts from orderAmount. The subtotal line below shows the raw
        // orderAmount, not this computed value.
        float price = CalUtils.add(data.orderResponse.orderAmount);
        vhSubtotal.tvMore.setText("￥" + data.orderResponse.orderAmount);
        if (data.couponBean == null) {
            vhCoupon.tvMore.setText("");
        } else {
            // The price is turned into a string for CalUtils.sub. For example, 100 minus a coupon
            // faceAmount of 20 leaves 80.
            price = CalUtils.sub(price + "", data.couponBean.faceAmount);
            //价格显示的时候都是-符号
            vhCoupon.tvMore.setText("-￥" + data.couponBean.faceAmount);
        }
        // For self-pickup the delivery charge shows "0"; otherwise it shows the
        // offline-arrangement text.
        if (data.orderResponse.isSelf) {
            vhDeliveryCharge.tvMore.setText("0");
        } else {
            vhDeliveryCharge.tvMore.setText("线下沟通");
        }
        if (data.balanceBean == null) {
            vhStarVoucher.tvMore.setText("");
        } else {
            // The star voucher result is subtracted after the coupon. Continuing the example, 80
            // minus a result of 90 gives -10.
            price = CalUtils.sub(price + "", data.balanceBean.result);
            vhStarVoucher.tvMore.setText("-￥" + data.balanceBean.result);
        }
        // A negative total, such as the -10 above, is shown as "合计：￥0". Zero and positive totals
        // go through CalUtils.format.
        if (price < 0) {
            vhPrice.tvMore.setText("合计：￥0");
        } else {
            //用计算出来的price
            vhPrice.tvMore.setText("合计：￥" + CalUtils.format(price));
        }
    }


}
