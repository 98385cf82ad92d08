/*
 * Paged order query filtered by a status string and a numeric orderType.
 */
package net.fenvozo.android.libs.network.data.request.order;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class OrderListRequest  extends PageRequest{
    public String status;
    public int orderType;//积分兑换列表传100 ，普通订单我的团购传3
}
