package net.fenvozo.android.libs.network.data.bean;

/**
 * The platform's bank account for offline transfers.
 */
public class BankAccount {
    public String bankName;
    public String accountName;
    public String accountNo;
    /**
     * Kept as text.
     */
    public String cnapsCode;//行号
}
