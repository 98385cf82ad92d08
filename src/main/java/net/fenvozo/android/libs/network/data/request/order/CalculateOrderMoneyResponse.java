package net.fenvozo.android.libs.network.data.request.order;

/**
 * Result of the order money calculation; amounts are decimal strings.
 */
public class CalculateOrderMoneyResponse {
    public String amount;//金额
    public String originalAmount;//原始金额
    public Integer paymentMethod;//支付方式（ 0-圈存,1-微信,2-支付宝,3-支付宝&圈存,4-微信&圈存）
    public Integer paymentType;//支付方式(使用哪个账户支付：0默认不使用任何账号 1余额账户 2分红账户 3配货账户 4积分金账户)
    public Long relId;//订单id
}
