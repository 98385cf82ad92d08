/*
 * Paged body naming an order and one of its delivery orders.
 */
package net.fenvozo.android.libs.network.data.request.order;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class SignOrderRequest extends PageRequest {
    //订单编号
    public String orderNo;
    //发货订单编号
    public String deliveryOrderNo;
}
