/*
 * Both values are longs, so bonusAmount carries no fractional part.
 */
package net.fenvozo.android.libs.network.data.request.friends;

public class BonusResponse {

    /**
     * 分红用户数量
     */
    public long userCount;

    /**
     * 分红总额
     */
    public long bonusAmount;
}
