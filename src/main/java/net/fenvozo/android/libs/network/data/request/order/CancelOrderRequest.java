/*
 * Names an order and a cancel reason; as a PageRequest it also carries paging fields.
 */
package net.fenvozo.android.libs.network.data.request.order;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class CancelOrderRequest extends PageRequest {
    /**
     * 订单id
     */
    public String orderNo;

    /**
     * 取消原因
     */
    public String remark;

}
