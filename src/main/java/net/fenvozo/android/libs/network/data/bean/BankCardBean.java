package net.fenvozo.android.libs.network.data.bean;

import java.io.Serializable;

/**
 * A user's bank card; Serializable, as it is passed to the edit screen.
 */
public class BankCardBean implements Serializable {
    /**
     * Every field must stay Serializable for the screen hand-off.
     */
    public String id;
    public String userId;
    public String name;
    public String mobile;
    public String bankName;
    public String bankBranchName;
    public String cardNo;
}
