/*
 * Shows an order's serial number, order time, payment time and payment method as label and value
 * rows. handleView styles every row once, and handleData picks the labels and which payment rows
 * show from the order status and payment time. The values are written for every order that has a
 * response.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class OrderAgencyInfoViewHolder implements IBaseViewHolder<OrderBean> {
    /**
     * These two rows are fields because handleData changes their visibility for each order.
     */
    View ly_pay_time;
    View ly_pay_func;

    TextArrowViewHolder vhSerialNumber;
    TextArrowViewHolder vhAgencyTime;
    TextArrowViewHolder vhPayTime;
    TextArrowViewHolder vhPayFunc;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_agency_info;
    }

    @Override
    public void handleView(View view) {
        View ly_serial_number = view.findViewById(R.id.ly_serial_number);
        View ly_agency_time = view.findViewById(R.id.ly_agency_time);
        ly_pay_time = view.findViewById(R.id.ly_pay_time);
        ly_pay_func = view.findViewById(R.id.ly_pay_func);

        // Both colors are read once and applied to every row, so handleData never restyles.
        int content_color = view.getResources().getColor(R.color.order_content_color);

        vhSerialNumber = new TextArrowViewHolder(ly_serial_number);
        vhAgencyTime = new TextArrowViewHolder(ly_agency_time);
        int title_color = vhSerialNumber.tvName.getResources().getColor(R.color.order_title_color);
        vhPayTime = new TextArrowViewHolder(ly_pay_time);
        vhPayFunc = new TextArrowViewHolder(ly_pay_func);

        // The arrow is hidden here on three rows; the payment time row hides its arrow in
        // handleData.
        vhSerialNumber.ivMoreArrow.setVisibility(View.GONE);
        vhAgencyTime.ivMoreArrow.setVisibility(View.GONE);
        vhSerialNumber.tvMore.setTextColor(content_color);
        vhAgencyTime.tvMore.setTextColor(content_color);

        vhSerialNumber.tvName.setTextColor(title_color);
        vhAgencyTime.tvName.setTextColor(title_color);

        vhPayTime.tvName.setTextColor(title_color);
        vhPayTime.tvMore.setTextColor(content_color);

        vhPayFunc.tvName.setTextColor(title_color);
        vhPayFunc.tvMore.setTextColor(content_color);
        vhPayFunc.ivMoreArrow.setVisibility(View.GONE);
    }

    @Override
    public void handleData(OrderBean bean, int position) {
        // With no order response, the method returns early and the previous text stays.
        if (bean.orderResponse == null) {
            return;
        }

        // Statuses above 300 get a different serial label and hide the payment time. This branch
        // sets neither payment row title nor the payment method row's visibility, so those keep
        // their earlier state. For example, status 301 takes this branch and 300 takes the else
        // branch.
        if (bean.orderResponse.orderStatus > 300) {
            vhSerialNumber.tvName.setText("代购单编号");
            vhAgencyTime.tvName.setText("下单时间");

            ly_pay_time.setVisibility(View.GONE);
        } else {
            vhSerialNumber.tvName.setText("订单编号");
            vhAgencyTime.tvName.setText("下单时间");
            vhPayTime.tvName.setText("支付时间");
            vhPayFunc.tvName.setText("支付方式");
            // paymentVo must be non-null for every order, because the payment method is also read
            // below. A set payTime shows both payment rows; otherwise only the method row shows.
            if (bean.orderResponse.paymentVo.payTime != null) {

                vhPayTime.tvMore.setText(bean.orderResponse.paymentVo.payTime);

                vhPayTime.ivMoreArrow.setVisibility(View.GONE);
                ly_pay_time.setVisibility(View.VISIBLE);
                ly_pay_func.setVisibility(View.VISIBLE);
            } else {
                ly_pay_time.setVisibility(View.GONE);
                ly_pay_func.setVisibility(View.VISIBLE);
            }
        }

        // These values are written after both branches, so every order with a response sets them.
        vhSerialNumber.tvMore.setText(bean.orderResponse.orderNo);
        vhPayFunc.tvMore.setText(bean.orderResponse.paymentVo.cashPayMethodName);
        vhAgencyTime.tvMore.setText(bean.orderResponse.orderTime);
    }
}
