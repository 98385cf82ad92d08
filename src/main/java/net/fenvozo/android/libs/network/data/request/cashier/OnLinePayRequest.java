/*
 * Payment request for one order and channel, with fixed defaults for user domain, source and phone
 * OS; orderType is boxed and may stay null.
 */
package net.fenvozo.android.libs.network.data.request.cashier;

import java.util.List;

public class OnLinePayRequest {

    public String userDomain = "user";
    public Integer orderType;
    public String actualPayAmount;
    public int channelSource;
    public String orderNum;
    public List<String> fileIds;

    public int source = 2;
    public String goodsName;
    public String phoneOs = "android";

}
