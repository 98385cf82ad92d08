/*
 * Opens the cashier for one order; the boxed orderType and isBond may stay null.
 */
package net.fenvozo.android.libs.network.data.request.cashier;

public class ShowCashierRequest {

    public Integer orderType;
    public String payAmount;
    public String orderNum;
    public long userId;
    public int source = 2;

    public Boolean isBond;//（非必填 是保证金支付则传true）
	
}
