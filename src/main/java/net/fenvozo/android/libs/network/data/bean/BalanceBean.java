package net.fenvozo.android.libs.network.data.bean;

/**
 * One balance, points or bonus log entry; type "10" is income.
 */
public class BalanceBean {
    public String type;
    public String ipTypeName;
    /**
     * Amounts are kept as the server's text and are not parsed.
     */
    public String balance;
    public String happenTime;
    public String avatar;//被邀请人头像
    public String invitedPhone;//被邀请人手机号
}
