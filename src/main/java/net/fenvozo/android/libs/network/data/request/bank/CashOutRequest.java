/*
 * Withdrawal request in which the amount and all ids travel as strings.
 */
package net.fenvozo.android.libs.network.data.request.bank;

public class CashOutRequest {

    public String domainKey;
    public String userId;
    public String amount;
    public String bankCardId;
    public String accountId;

}
