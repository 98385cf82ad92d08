/*
 * Turns an order list response into an OrderBean holding the order number, status name, payment
 * info, QR codes, products and buttons. The button list is rebuilt as new ButtonBean objects that
 * carry only the code and description.
 */
package net.fenvozo.android.module.goods.list;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.ButtonBean;
import net.fenvozo.android.libs.network.data.request.order.OrderListResponse;

public class OrderBean {
    public String orderNo;
    public String orderStatusName;
    public String totalPrice;
    public List<GoodsBean> products;
    public List<String> qrCodes;
    public OrderListResponse.PaymentVoDTO paymentVo;
    public List<ButtonBean> buttons;

    public static OrderBean parse(OrderListResponse data) {
        if (data != null) {
            OrderBean bean = new OrderBean();
            bean.orderNo = data.orderNo;
            bean.orderStatusName = data.orderStatusName;
            // The total comes from the cash amount in paymentVo, so paymentVo must not be null
            // here.
            bean.totalPrice = data.paymentVo.cashPayAmount;
            bean.products = GoodsBean.parse(data);
            bean.paymentVo = data.paymentVo;
            bean.qrCodes = data.qrCodes;
            bean.buttons = parse(data.buttons);
            return bean;
        } else {
            return null;
        }
    }

    /**
     * A null list gives null, and an empty list gives an empty list; each copy keeps only
     * buttonCode and buttonDesc.
     */
    public static List<ButtonBean> parse(List<ButtonBean> data) {
        if (data != null) {
            List<ButtonBean> beanList = new ArrayList<>();
            for (ButtonBean buttonBean : data) {
                ButtonBean bean = new ButtonBean();
                bean.buttonCode = buttonBean.buttonCode;
                bean.buttonDesc = buttonBean.buttonDesc;
                beanList.add(bean);
            }
            return beanList;
        } else {
            return null;
        }
    }

}
