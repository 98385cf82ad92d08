/*
 * Paged query for one order, filtered by skuStatus given as text such as "0".
 */
package net.fenvozo.android.libs.network.data.request.order;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class SendOrderRequest extends PageRequest {
    public String orderNo;//	String	订单号

    public String skuStatus;//商品状态（0全部 100 待收货 60 交易完成）',
}
