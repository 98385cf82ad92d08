package net.fenvozo.android.libs.network.data.request.order;

/**
 * Boxed types are used so that a field left null can stay out of the request instead of being sent
 * as 0 or false.
 */
public class CalculateOrderMoneyRequest {
    public Integer accountId;//账号id(0=默认不使用任何账号 1=余额账户 2=分红账户 3=配货账户 4=积分金账户
    public Long couponId;//": 0,
    public Integer orderType;//": 0,
    public String productAmount;//": "string",
    public Boolean useIntegral;///": true
}
