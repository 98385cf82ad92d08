/*
 * Outcome of a payment with type, amount, result, time and transaction id all kept as strings;
 * Serializable as a whole.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.io.Serializable;

public class PayResponse implements Serializable {

    public String payType; //支付类型
    public String payTypeName;//支付类型名称
    public String payAmount;//支付金额
    public String payResult;//支付结果
    public String payTime;//支付时间
    public String transactionId;//第三方交易流水号
}
