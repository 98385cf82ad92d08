/*
 * Account summary for one user: identity fields plus available and frozen amounts for both balance
 * and integral, held as longs.
 */
package net.fenvozo.android.libs.network.data.request.account;

public class AccountBalanceResponse {

    public String phone;

    public String userId;

    public long balance;

    public long integral;

    public long accountId;

    public String userName;

    public long frozenIntegral;

    public long frozenBalance;
}
